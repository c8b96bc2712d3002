// Stand-in for org.opensourcephysics.drawing2d.ElementSegment: a line from (x, y) to (x + sizeX, y + sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public class ElementSegment implements DrawingPanel2D.Drawable {
  public double x, y, sizeX, sizeY;
  public Color color = Color.BLACK;

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.drawLine(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizeX), panel.yToPix(y + sizeY));
  }
}
