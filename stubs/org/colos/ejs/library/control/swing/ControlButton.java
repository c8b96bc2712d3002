// Stand-in for org.colos.ejs.library.control.swing.ControlButton: a button with an image that runs an action.
package org.colos.ejs.library.control.swing;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> clicked()); }

  protected void clicked() { runAction("action"); }

  @Override public Object getObject() { return button; }

  @Override protected void set(String property, Object value) {
    if (property.equals("image")) button.setIcon(icon(value));
    else if (property.equals("tooltip")) button.setToolTipText(String.valueOf(value));
    else if (property.equals("enabled")) button.setEnabled(toBoolean(value));
  }

  protected static ImageIcon icon(Object path) { return new ImageIcon(ResourceLoader.getResource(String.valueOf(path))); }
}
