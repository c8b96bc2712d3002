// Stand-in for org.colos.ejs.library.control.drawing2d.ControlSegment2D: a segment from (x, y) to (x + sizeX, y + sizeY).
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement {
  protected final ElementSegment element;

  public ControlSegment2D() { this(new ElementSegment()); }
  protected ControlSegment2D(ElementSegment element) { this.element = element; }

  @Override public Object getObject() { return element; }

  @Override protected void set(String property, Object value) {
    if (property.equals("x")) element.x = toDouble(value);
    else if (property.equals("y")) element.y = toDouble(value);
    else if (property.equals("sizeX")) element.sizeX = toDouble(value);
    else if (property.equals("sizeY")) element.sizeY = toDouble(value);
  }
}
