// Stand-in for org.colos.ejs.library.View: what the stand-ins call on a simulation's view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void reset();
  void update();
  ControlElement getElement(String name);
  java.awt.Component getComponent(String name);
}
