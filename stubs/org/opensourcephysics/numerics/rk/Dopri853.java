// Stand-in for org.opensourcephysics.numerics.rk.Dopri853: Dormand-Prince 8(5,3) stepping handed
// on to commons-math3's DormandPrince853Integrator, with dense output of the last integration.
package org.opensourcephysics.numerics.rk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.math3.exception.MaxCountExceededException;
import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;
import org.apache.commons.math3.ode.sampling.StepHandler;
import org.apache.commons.math3.ode.sampling.StepInterpolator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class Dopri853 implements ODESolverInterpolator {
  private final ODE ode;
  private final int n;
  private final double[] s, r;
  private final List<StepInterpolator> steps = new ArrayList<>();
  private double stepSize = 0.01, absTol = 1.0e-6, relTol = 1.0e-6;
  private int maxSteps = 10000;

  // All entries but the last (the time) are integrated; the time is passed in as t.
  private final FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
    public int getDimension() { return n - 1; }

    public void computeDerivatives(double t, double[] y, double[] yDot) {
      System.arraycopy(y, 0, s, 0, n - 1);
      s[n - 1] = t;
      ode.getRate(s, r);
      System.arraycopy(r, 0, yDot, 0, n - 1);
    }
  };

  // Keeps a copy of every accepted step; fails on too many steps or a non-finite state.
  private final StepHandler handler = new StepHandler() {
    public void init(double t0, double[] y0, double t) { steps.clear(); }

    public void handleStep(StepInterpolator interpolator, boolean isLast) {
      if (steps.size() >= maxSteps) throw new MaxCountExceededException(maxSteps);
      StepInterpolator copy = interpolator.copy();
      copy.setInterpolatedTime(copy.getCurrentTime());
      for (double v : copy.getInterpolatedState()) {
        if (!Double.isFinite(v)) throw new IllegalStateException("Non-finite state at t = " + copy.getCurrentTime());
      }
      steps.add(copy);
    }
  };

  public Dopri853(ODE ode) {
    this.ode = ode;
    n = ode.getState().length;
    s = new double[n];
    r = new double[n];
  }

  public ODE getODE() { return ode; }
  public double getInternalStepSize() { return stepSize; }
  public void setInternalStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setTolerances(double absTol, double relTol) { this.absTol = absTol; this.relTol = relTol; }
  public void setMaximumInternalSteps(int maxSteps) { this.maxSteps = maxSteps; }

  public void integrate(double t1) {
    double[] state = ode.getState();
    // The internal step size is both the first and the largest step.
    DormandPrince853Integrator integrator = new DormandPrince853Integrator(1.0e-12, stepSize, absTol, relTol);
    integrator.setInitialStepSize(stepSize);
    integrator.addStepHandler(handler);
    integrator.integrate(equations, state[n - 1], Arrays.copyOf(state, n - 1), t1, new double[n - 1]);
  }

  public double[] getStepTimes() {
    double[] times = new double[steps.size()];
    for (int i = 0; i < times.length; i++) times[i] = steps.get(i).getCurrentTime();
    return times;
  }

  public double[] getInterpolatedState(double t, double[] into) {
    StepInterpolator step = steps.get(steps.size() - 1);
    for (StepInterpolator candidate : steps) {
      if (t <= candidate.getCurrentTime()) { step = candidate; break; }
    }
    step.setInterpolatedTime(t);
    System.arraycopy(step.getInterpolatedState(), 0, into, 0, n - 1);
    into[n - 1] = t;
    return into;
  }
}
