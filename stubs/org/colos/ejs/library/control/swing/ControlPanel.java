// Stand-in for org.colos.ejs.library.control.swing.ControlPanel: a panel with a layout, a size and a border.
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private int width, height;
  private String borderType = "", borderTitle = "";
  /** A size of 0 takes that side from the layout. */
  private final JPanel panel = new JPanel() {
    @Override public Dimension getPreferredSize() {
      Dimension size = super.getPreferredSize();
      if (width > 0) size.width = width;
      if (height > 0) size.height = height;
      return size;
    }
  };

  @Override public Object getObject() { return panel; }

  @Override protected void set(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(value, panel));
    else if (property.equals("visible")) panel.setVisible(toBoolean(value));
    else if (property.equals("size")) {
      int[] size = ints(value);
      width = size[0];
      height = size[1];
      panel.revalidate();
    } else if (property.equals("borderType") || property.equals("borderTitle")) {
      if (property.equals("borderType")) borderType = String.valueOf(value);
      else borderTitle = String.valueOf(value);
      if (borderType.equals("LOWERED_ETCHED")) panel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
      else if (borderType.equals("ROUNDED_TITLED")) panel.setBorder(new TitledBorder(new LineBorder(Color.GRAY, 1, true), borderTitle));
    }
  }
}
