// Stand-in for org.opensourcephysics.display.OSPRuntime: runtime flags and the look and feel.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadExportTool = true;

  /** Sets the look and feel by class name or installed name; an unknown one leaves the default. */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    String className = lookAndFeel;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
      if (info.getName().equalsIgnoreCase(lookAndFeel)) className = info.getClassName();
    try {
      UIManager.setLookAndFeel(className);
      JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
      JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + lookAndFeel);
    }
  }

  /** Programs here are never run from a launcher. */
  public static boolean isLauncherMode() { return false; }
}
