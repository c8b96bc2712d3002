// Stand-in for org.opensourcephysics.numerics.ODESolverInterpolator: an adaptive solver that
// keeps dense output of its last integration, as the event solver needs it.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  ODE getODE();

  double getInternalStepSize();

  void setInternalStepSize(double stepSize);

  void setTolerances(double absTol, double relTol);

  void setMaximumInternalSteps(int maxSteps);

  /**
   * Integrates from the ODE's current state (left untouched) to time t1, keeping dense output.
   * Throws a RuntimeException if the integration fails.
   */
  void integrate(double t1);

  /** The end times of the internal steps of the last integration (the last one is t1). */
  double[] getStepTimes();

  /** Writes the state at time t, within the last integrated interval, into into (time last). */
  double[] getInterpolatedState(double t, double[] into);
}
