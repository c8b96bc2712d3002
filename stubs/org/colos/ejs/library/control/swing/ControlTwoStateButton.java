// Stand-in for org.colos.ejs.library.control.swing.ControlTwoStateButton: a button bound to a boolean; true shows the On face, false the Off face.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

public class ControlTwoStateButton extends ControlButton {
  private boolean state = true;
  private Icon imageOn, imageOff;
  private String textOn = "", textOff = "";

  /** A click flips the variable and runs the action of the face shown. */
  @Override protected void clicked() {
    boolean shown = state;
    state = !shown;
    showFace();
    userChange("variable", state, null);
    runAction(shown ? "actionOn" : "actionOff");
  }

  private void showFace() {
    button.setIcon(state ? imageOn : imageOff);
    button.setText(state ? textOn : textOff);
  }

  @Override protected void set(String property, Object value) {
    if (property.equals("variable")) state = toBoolean(value);
    else if (property.equals("imageOn")) imageOn = icon(value);
    else if (property.equals("imageOff")) imageOff = icon(value);
    else if (property.equals("textOn")) textOn = String.valueOf(value);
    else if (property.equals("textOff")) textOff = String.valueOf(value);
    else super.set(property, value);
    showFace();
  }
}
