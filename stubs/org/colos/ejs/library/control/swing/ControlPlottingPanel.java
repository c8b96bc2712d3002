// Stand-in for org.colos.ejs.library.control.swing.ControlPlottingPanel: a drawing panel with axes and titles.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override protected void set(String property, Object value) {
    PlottingPanel2D plot = (PlottingPanel2D) panel;
    if (property.equals("title")) plot.setTitle(String.valueOf(value));
    else if (property.equals("titleX")) plot.setTitleX(String.valueOf(value));
    else if (property.equals("titleY")) plot.setTitleY(String.valueOf(value));
    else super.set(property, value);
  }
}
