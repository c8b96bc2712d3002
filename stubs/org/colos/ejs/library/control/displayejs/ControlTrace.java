// Stand-in for org.colos.ejs.library.control.displayejs.ControlTrace: a trace that takes the point (x, y) at every update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlTrail2D {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override protected void set(String property, Object value) {
    if (property.equals("x")) super.set("inputX", value);
    else if (property.equals("y")) super.set("inputY", value);
    else if (property.equals("connected")) trail.connected = toBoolean(value);
    else if (property.equals("color")) trail.color = color(value);
    else if (property.equals("stroke")) trail.stroke = Float.parseFloat(String.valueOf(value));
    else if (property.equals("markersize")) trail.markerSize = Integer.parseInt(String.valueOf(value));
    else super.set(property, value);
  }
}
