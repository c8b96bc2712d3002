// Stand-in for org.opensourcephysics.drawing2d.PlottingPanel2D: a drawing panel with a framed pair of axes, ticks, a title and axis titles.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

public class PlottingPanel2D extends DrawingPanel2D {
  private String title = "", titleX = "", titleY = "";

  public PlottingPanel2D() {
    left = 60;
    right = 15;
    top = 25;
    bottom = 40;
  }

  public void setTitle(String text) { title = text; repaint(); }
  public void setTitleX(String text) { titleX = text; repaint(); }
  public void setTitleY(String text) { titleY = text; repaint(); }

  @Override protected void paintAxes(Graphics2D g, double[] limits) {
    int x1 = left, x2 = getWidth() - right, y1 = top, y2 = getHeight() - bottom;
    g.setColor(Color.BLACK);
    g.drawRect(x1, y1, x2 - x1, y2 - y1);
    for (int axis = 0; axis < 2; axis++) {
      double low = limits[2 * axis], high = limits[2 * axis + 1];
      double step = Math.pow(10, Math.floor(Math.log10((high - low) / 5)));
      if ((high - low) / step > 20) step *= 5;
      else if ((high - low) / step > 10) step *= 2;
      for (double tick = Math.ceil(low / step) * step; tick <= high; tick += step) {
        String label = String.format("%.4g", Math.abs(tick) < step / 1000 ? 0.0 : tick).replaceAll("\\.?0+$", "");
        if (axis == 0) {
          g.drawLine(xToPix(tick), y2, xToPix(tick), y2 - 4);
          g.drawString(label, xToPix(tick) - g.getFontMetrics().stringWidth(label) / 2, y2 + 14);
        } else {
          g.drawLine(x1, yToPix(tick), x1 + 4, yToPix(tick));
          g.drawString(label, x1 - 4 - g.getFontMetrics().stringWidth(label), yToPix(tick) + 4);
        }
      }
    }
    g.drawString(title, (x1 + x2 - g.getFontMetrics().stringWidth(title)) / 2, y1 - 8);
    g.drawString(titleX, (x1 + x2 - g.getFontMetrics().stringWidth(titleX)) / 2, y2 + 32);
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(y1 + y2 + g.getFontMetrics().stringWidth(titleY)) / 2, 14);
    g.rotate(Math.PI / 2);
  }
}
