// Stand-in for org.opensourcephysics.numerics.EJSODE: an ODE that owns its event solver.
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  void initializeSolver();

  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);
}
