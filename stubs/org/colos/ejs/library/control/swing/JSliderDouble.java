// Stand-in for org.colos.ejs.library.control.swing.JSliderDouble: a slider over a range of doubles; the maximum may be below the minimum.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  public void setDoubleValue(double newValue) {
    value = newValue;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
  }

  public void setDoubleMinimum(double newMinimum) {
    minimum = newMinimum;
    setDoubleValue(value);
  }

  public void setDoubleMaximum(double newMaximum) {
    maximum = newMaximum;
    setDoubleValue(value);
  }

  /** Ticks evenly spread along the slider. */
  public void setTicks(int ticks) {
    setMajorTickSpacing(ticks > 1 ? STEPS / (ticks - 1) : 0);
    setPaintTicks(ticks > 1);
  }
}
