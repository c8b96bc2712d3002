// Stand-in for org.opensourcephysics.drawing2d.ElementTrail: the points given one at a time, drawn as a line or as markers.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

public class ElementTrail implements DrawingPanel2D.Drawable {
  private final List<double[]> points = new ArrayList<double[]>();
  /** At most this many points are kept, the oldest going first; 0 keeps all. */
  public int maximumPoints;
  /** Skips a point equal to the last one. */
  public boolean norepeat;
  public boolean connected = true;
  public Color color = Color.BLACK;
  public float stroke = 1;
  public int markerSize = 3;

  public synchronized void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] { x, y });
    if (maximumPoints > 0 && points.size() > maximumPoints) points.remove(0);
  }

  public synchronized void clear() { points.clear(); }
  public synchronized int getNumberOfPoints() { return points.size(); }

  @Override public synchronized double[] getExtent() {
    if (points.isEmpty()) return null;
    double[] extent = { Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE };
    for (double[] point : points) {
      extent[0] = Math.min(extent[0], point[0]);
      extent[1] = Math.max(extent[1], point[0]);
      extent[2] = Math.min(extent[2], point[1]);
      extent[3] = Math.max(extent[3], point[1]);
    }
    return extent;
  }

  @Override public synchronized void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    Path2D path = new Path2D.Double();
    for (double[] point : points) {
      double px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
      if (!connected) g.draw(new Ellipse2D.Double(px - markerSize / 2.0, py - markerSize / 2.0, markerSize, markerSize));
      else if (path.getCurrentPoint() == null) path.moveTo(px, py);
      else path.lineTo(px, py);
    }
    if (connected) g.draw(path);
    g.setStroke(new BasicStroke(1));
  }
}
