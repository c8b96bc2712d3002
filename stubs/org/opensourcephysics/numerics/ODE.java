// Stand-in for org.opensourcephysics.numerics.ODE: a system of first-order equations whose state
// array ends with the time (rate 1).
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
