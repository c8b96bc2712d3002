// Stand-in for org.opensourcephysics.numerics.ODEInterpolatorEventSolver: steps an
// ODESolverInterpolator and finds state events by bisection on its dense output.
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.List;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private final List<GeneralStateEvent> events = new ArrayList<>();
  // Each event's value at the end of the last step (or the last initialize/reinitialize).
  private double[] previous = new double[0];
  private double stepSize;
  private int errorCode;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }
  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double stepSize) { solver.setInternalStepSize(stepSize); }
  public void setMaximumInternalSteps(int maxSteps) { solver.setMaximumInternalSteps(maxSteps); }
  public void setTolerances(double absTol, double relTol) { solver.setTolerances(absTol, relTol); }
  // The first step is always the internal step size, the interpolation always the solver's
  // dense output, and errors are always reported through the error code: these are no-ops.
  public void setEstimateFirstStep(boolean estimate) { }
  public void setBestInterpolation(boolean best) { }
  public void setEnableExceptions(boolean enable) { }
  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    double[] state = solver.getODE().getState();
    return state[state.length - 1];
  }

  public void addEvent(GeneralStateEvent event) {
    events.add(event);
    reevaluate();
  }

  public void removeAllEvents() {
    events.clear();
    previous = new double[0];
  }

  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.setInternalStepSize(stepSize);
    reinitialize();
  }

  public void reinitialize() {
    errorCode = 0;
    errorMessage = "";
    reevaluate();
  }

  public double step() { return advance(stepSize); }

  public double maxStep() { return advance(solver.getInternalStepSize()); }

  private void reevaluate() {
    double[] state = solver.getODE().getState();
    previous = new double[events.size()];
    for (int i = 0; i < previous.length; i++) previous[i] = events.get(i).evaluate(state);
  }

  // A crossing: the value was nonzero and is now zero or of the other sign.
  private boolean crossed(int i, double t, double[] buffer) {
    double p = previous[i], v = events.get(i).evaluate(solver.getInterpolatedState(t, buffer));
    return p != 0 && (v == 0 || (p > 0) != (v > 0));
  }

  /** Advances the ODE's state array in place by h, or to the first event whose action returns true. */
  private double advance(double h) {
    double[] state = solver.getODE().getState(), start = state.clone(), buffer = state.clone();
    double[] previousAtStart = previous;
    int last = state.length - 1;
    double tEnd = state[last] + h;
    errorCode = 0;
    errorMessage = "";
    try {
      while (true) {
        double t0 = state[last], tEvent = tEnd;
        int fired = -1;
        solver.integrate(tEnd);
        double[] times = solver.getStepTimes();
        times[times.length - 1] = tEnd;
        for (int i = 0; i < events.size(); i++) {
          // The first internal step at whose end the value has crossed brackets the crossing.
          double lo = t0, hi = Double.NaN;
          for (double t : times) {
            if (crossed(i, t, buffer)) { hi = t; break; }
            lo = t;
          }
          if (Double.isNaN(hi)) continue;
          GeneralStateEvent event = events.get(i);
          // Always bisects, whatever getRootFindingMethod returns, and getTypeOfEvent is never
          // read, unlike the library, which takes the root finder from the event.
          for (int k = 0; k < event.getMaxIterations() && hi - lo > event.getTolerance(); k++) {
            double mid = 0.5 * (lo + hi);
            if (crossed(i, mid, buffer)) hi = mid; else lo = mid;
          }
          // hi is on the far side of the crossing; the earliest event fires first.
          if (fired < 0 || hi < tEvent) { fired = i; tEvent = hi; }
        }
        solver.getInterpolatedState(tEvent, state);
        if (fired < 0) {
          reevaluate();
          return tEnd - start[last];
        }
        boolean stop = events.get(fired).action();
        reevaluate();
        if (stop || state[last] >= tEnd) return state[last] - start[last];
      }
    } catch (RuntimeException ex) {
      errorCode = 1;
      errorMessage = "ODE solver failed at t = " + state[last] + ": " + ex.getMessage();
      System.arraycopy(start, 0, state, 0, state.length);
      previous = previousAtStart;
      return 0;
    }
  }
}
