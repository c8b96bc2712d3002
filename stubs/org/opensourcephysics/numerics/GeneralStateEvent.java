// Stand-in for org.opensourcephysics.numerics.GeneralStateEvent: a function of the state whose
// sign change is an event.
package org.opensourcephysics.numerics;

public interface GeneralStateEvent {
  /** 2: a crossing either way (the only kind the stand-in event solver handles). */
  int getTypeOfEvent();

  int getRootFindingMethod();

  int getMaxIterations();

  /** Time interval to which the crossing is located. */
  double getTolerance();

  double evaluate(double[] state);

  /** Returns true to end the step at the event. */
  boolean action();
}
