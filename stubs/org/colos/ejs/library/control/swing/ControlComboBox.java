// Stand-in for org.colos.ejs.library.control.swing.ControlComboBox: a list of options bound to a String variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlComboBox extends ControlElement {
  private final JComboBox<String> combo = new JComboBox<String>();

  public ControlComboBox() {
    combo.addActionListener(event -> userChange("variable", combo.getSelectedItem(), "action"));
  }

  @Override public Object getObject() { return combo; }

  @Override protected void set(String property, Object value) {
    if (property.equals("options")) {
      combo.removeAllItems();
      for (String option : String.valueOf(value).split(";")) combo.addItem(option);
    } else if (property.equals("variable") || property.equals("value")) combo.setSelectedItem(String.valueOf(value));
  }
}
