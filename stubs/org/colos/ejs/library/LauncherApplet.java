// Stand-in for org.colos.ejs.library.LauncherApplet: an applet that holds a model and shows its main window.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

public class LauncherApplet extends javax.swing.JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame the applet sits in, or null. */
  public Frame getParentFrame() {
    Container parent = getParent();
    while (parent != null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /** Puts the content of the model's named main window into the applet. */
  public void captureWindow(Model model, String name) {
    getContentPane().removeAll();
    getContentPane().add(model._getView().getComponent(name), BorderLayout.CENTER);
    validate();
  }
}
