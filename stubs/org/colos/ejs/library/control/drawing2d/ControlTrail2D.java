// Stand-in for org.colos.ejs.library.control.drawing2d.ControlTrail2D: a trail that takes the point (inputX, inputY) at every update.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement {
  protected final ElementTrail trail;
  private double x, y;

  public ControlTrail2D() { this(new ElementTrail()); }
  protected ControlTrail2D(ElementTrail trail) { this.trail = trail; }

  @Override public Object getObject() { return trail; }

  @Override protected void set(String property, Object value) {
    if (property.equals("inputX")) x = toDouble(value);
    else if (property.equals("inputY")) y = toDouble(value);
    else if (property.equals("maximumPoints")) trail.maximumPoints = Integer.parseInt(String.valueOf(value));
    else if (property.equals("norepeat")) trail.norepeat = toBoolean(value);
  }

  @Override protected void updated() { trail.addPoint(x, y); }
  @Override protected void clear() { trail.clear(); }
}
