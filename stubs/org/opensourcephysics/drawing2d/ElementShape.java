// Stand-in for org.opensourcephysics.drawing2d.ElementShape: a filled ellipse centred at (x, y), sized in world units or in pixels.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape extends ElementSegment {
  public boolean pixelSize;
  public Color fillColor = Color.BLUE;

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    double width = pixelSize ? sizeX : sizeX * panel.getScaleX(), height = pixelSize ? sizeY : sizeY * panel.getScaleY();
    Ellipse2D shape = new Ellipse2D.Double(panel.xToPix(x) - width / 2, panel.yToPix(y) - height / 2, width, height);
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(color);
    g.draw(shape);
  }
}
