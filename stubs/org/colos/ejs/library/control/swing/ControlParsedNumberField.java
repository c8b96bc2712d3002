// Stand-in for org.colos.ejs.library.control.swing.ControlParsedNumberField: a text field that shows a number variable in a format and sets it on Enter.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.US));
  private Object value = 0.0;

  public ControlParsedNumberField() {
    field.setHorizontalAlignment(JTextField.RIGHT);
    field.addKeyListener(new KeyAdapter() {
      @Override public void keyTyped(KeyEvent event) { if (event.getKeyChar() != '\n') blockVariable("variable"); }
    });
    field.addActionListener(event -> enter());
  }

  /** A number sets the variable and runs the action; other text shows the variable's value again. */
  private void enter() {
    try {
      userChange("variable", Double.parseDouble(field.getText().trim()), "action");
    } catch (NumberFormatException exc) {
      setSafely("variable", value);
      unblockVariable("variable");
    }
  }

  @Override public Object getObject() { return field; }

  @Override protected void set(String property, Object newValue) {
    if (property.equals("variable")) {
      value = newValue;
      field.setText(format.format(toDouble(newValue)));
    } else if (property.equals("format")) {
      format = new DecimalFormat(String.valueOf(newValue), DecimalFormatSymbols.getInstance(Locale.US));
      field.setText(format.format(toDouble(value)));
    } else if (property.equals("editable")) field.setEditable(toBoolean(newValue));
    else if (property.equals("columns")) field.setColumns(Integer.parseInt(String.valueOf(newValue)));
  }
}
