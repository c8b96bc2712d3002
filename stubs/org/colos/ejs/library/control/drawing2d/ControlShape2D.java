// Stand-in for org.colos.ejs.library.control.drawing2d.ControlShape2D: a filled shape at (x, y) of size (sizeX, sizeY).
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlSegment2D {
  public ControlShape2D() { super(new ElementShape()); }

  @Override protected void set(String property, Object value) {
    ElementShape shape = (ElementShape) element;
    if (property.equals("pixelSize")) shape.pixelSize = toBoolean(value);
    else if (property.equals("fillColor")) shape.fillColor = color(value);
    else super.set(property, value);
  }
}
