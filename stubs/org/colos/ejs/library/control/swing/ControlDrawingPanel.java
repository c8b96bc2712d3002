// Stand-in for org.colos.ejs.library.control.swing.ControlDrawingPanel: a panel that draws its child elements between world limits.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }
  protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

  @Override public Object getObject() { return panel; }

  @Override protected void addChild(ControlElement child, String position) {
    panel.addDrawable((DrawingPanel2D.Drawable) child.getObject());
  }

  @Override protected void updated() { panel.repaint(); }

  @Override protected void set(String property, Object value) {
    if (property.equals("autoscaleX")) panel.setAutoscaleX(toBoolean(value));
    else if (property.equals("autoscaleY")) panel.setAutoscaleY(toBoolean(value));
    else if (property.equals("minimumX")) panel.setMinimumX(toDouble(value));
    else if (property.equals("maximumX")) panel.setMaximumX(toDouble(value));
    else if (property.equals("minimumY")) panel.setMinimumY(toDouble(value));
    else if (property.equals("maximumY")) panel.setMaximumY(toDouble(value));
    else if (property.equals("square")) panel.setSquare(toBoolean(value));
    panel.repaint();
  }
}
