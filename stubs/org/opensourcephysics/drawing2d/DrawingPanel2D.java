// Stand-in for org.opensourcephysics.drawing2d.DrawingPanel2D: a Swing panel that paints its elements between world limits.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** What a panel draws. */
  public interface Drawable {
    void draw(DrawingPanel2D panel, Graphics2D g);
    /** The minimum and maximum x and y of its data, or null when it has none. */
    default double[] getExtent() { return null; }
  }

  private final List<Drawable> drawables = new CopyOnWriteArrayList<Drawable>();
  private double minX = -1, maxX = 1, minY = -1, maxY = 1;
  private boolean autoscaleX, autoscaleY, square;
  protected int left = 5, right = 5, top = 5, bottom = 5;
  private double x0, y0, scaleX = 1, scaleY = 1;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    setPreferredSize(new Dimension(300, 300));
  }

  public void addDrawable(Drawable drawable) { drawables.add(drawable); }
  public void setAutoscaleX(boolean autoscale) { autoscaleX = autoscale; }
  public void setAutoscaleY(boolean autoscale) { autoscaleY = autoscale; }
  public void setMinimumX(double value) { minX = value; }
  public void setMaximumX(double value) { maxX = value; }
  public void setMinimumY(double value) { minY = value; }
  public void setMaximumY(double value) { maxY = value; }
  public void setSquare(boolean isSquare) { square = isSquare; }

  public int xToPix(double x) { return (int) Math.round(left + (x - x0) * scaleX); }
  public int yToPix(double y) { return (int) Math.round(getHeight() - bottom - (y - y0) * scaleY); }
  public double getScaleX() { return scaleX; }
  public double getScaleY() { return scaleY; }

  /** The limits shown: the set ones, or, when autoscaled, those of the data with a little room. */
  public double[] getLimits() {
    double[] limits = { minX, maxX, minY, maxY };
    double[] data = null;
    for (Drawable drawable : drawables) {
      double[] extent = drawable.getExtent();
      if (extent == null) continue;
      if (data == null) data = extent.clone();
      else for (int i = 0; i < 4; i++) data[i] = i % 2 == 0 ? Math.min(data[i], extent[i]) : Math.max(data[i], extent[i]);
    }
    for (int axis = 0; axis < 2 && data != null; axis++) {
      if (!(axis == 0 ? autoscaleX : autoscaleY)) continue;
      double low = data[2 * axis], high = data[2 * axis + 1], room = high > low ? (high - low) * 0.05 : 0.5;
      limits[2 * axis] = low - room;
      limits[2 * axis + 1] = high + room;
    }
    return limits;
  }

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    double[] limits = getLimits();
    int width = getWidth() - left - right, height = getHeight() - top - bottom;
    scaleX = width / (limits[1] - limits[0]);
    scaleY = height / (limits[3] - limits[2]);
    x0 = limits[0];
    y0 = limits[2];
    if (square) {
      double scale = Math.min(scaleX, scaleY);
      x0 -= (width / scale - (limits[1] - limits[0])) / 2;
      y0 -= (height / scale - (limits[3] - limits[2])) / 2;
      scaleX = scaleY = scale;
    }
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    paintAxes(g, limits);
    for (Drawable drawable : drawables) drawable.draw(this, g);
    g.dispose();
  }

  /** A plain drawing panel has no axes. */
  protected void paintAxes(Graphics2D g, double[] limits) { }
}
