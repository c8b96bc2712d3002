// Stand-in for org.colos.ejs.library.control.swing.ControlFrame: a window, or, as the main window of a view with a parent frame, just its content panel.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame;
  private boolean visible, waitForReset, exit;

  @Override protected void init() {
    if (isMainWindow()) return;
    GraphicsDevice[] devices = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    frame = new JFrame(screen >= 0 && screen < devices.length ? devices[screen].getDefaultConfiguration() : null);
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        frame.setVisible(false);
        userChange("visible", false, "onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override public Object getObject() { return frame != null ? frame : content; }
  @Override public Component getComponent() { return content; }
  @Override protected Container getContainer() { return content; }

  @Override protected void set(String property, Object value) {
    if (property.equals("title") && frame != null) frame.setTitle(text(value));
    else if (property.equals("layout")) content.setLayout(layout(value, content));
    else if (property.equals("background")) content.setBackground(color(value));
    else if (property.equals("exit")) exit = toBoolean(value);
    else if (property.equals("waitForReset")) waitForReset = toBoolean(value);
    else if (property.equals("visible")) {
      visible = toBoolean(value);
      show();
    } else if (property.equals("size")) {
      int[] size = ints(value);
      if (frame != null) frame.setSize(size[0], size[1]);
      else content.setPreferredSize(new java.awt.Dimension(size[0], size[1]));
    } else if (property.equals("location") && frame != null) {
      int[] location = ints(value);
      Rectangle screen = frame.getGraphicsConfiguration().getBounds();
      frame.setLocation(screen.x + location[0], screen.y + location[1]);
    }
  }

  /** A window that waits for the reset opens only once the view has been reset. */
  private void show() {
    if (frame != null && (!waitForReset || isResetDone()) && frame.isVisible() != visible) frame.setVisible(visible);
  }

  @Override protected void reset() { show(); }
}
