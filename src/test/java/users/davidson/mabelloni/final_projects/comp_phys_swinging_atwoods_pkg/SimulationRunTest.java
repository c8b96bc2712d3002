/*
 * Checks the running model: play and pause through the button, the motion and energy against
 * reference numbers, the events that store Poincaré values or pause the run, switching pages and
 * solvers, and the dialog after a solver failure. Most tests call step on the test thread, so
 * their results do not depend on timer timing; the others play and wait with awaitPause.
 */
package users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg.MainWindowTest.awaitPause;
import static users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg.MainWindowTest.onEdt;
import static users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg.MainWindowTest.start;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.rk.Dopri853;

class SimulationRunTest {
  /**
   * One solver step followed by the fixed relations, like one iteration of a frame but without the
   * view update.
   */
  static void step(comp_phys_swinging_atwoods model) {
    model._stepModel();
    model._updateModel();
  }

  @Test
  void playMovesTheMachineAndPauseStopsIt() throws Exception {
    comp_phys_swinging_atwoods model = start();
    comp_phys_swinging_atwoodsView view = model._view;
    Object playFace = view.playPauseButton.getIcon();
    onEdt(() -> view.playPauseButton.doClick());
    Thread.sleep(600);
    assertTrue(model._simulation.isPlaying());
    assertNotEquals(playFace, view.playPauseButton.getIcon());
    onEdt(() -> view.playPauseButton.doClick());
    // t is read right after the pause has run on the event thread, so it must stay the same over
    // the following 300 ms.
    double t = model.t;
    Thread.sleep(300);
    assertEquals(t, model.t);
    assertEquals(playFace, view.playPauseButton.getIcon());
    assertTrue(t >= 0.1, "time " + t);
    assertEquals(-7 + model.r, model.R, 1e-12);
    assertTrue(view.mTrace.getNumberOfPoints() > 5);
  }

  @Test
  void theRunFollowsTheEquationsAndKeepsTheEnergy() {
    comp_phys_swinging_atwoods model = start();
    // The 1e-9 margin matters because a hundred additions of 0.01 can come to just under 1, which
    // would otherwise take one more step.
    while (model.t < 1 - 1e-9) {
      step(model);
      // Energy is checked after every step; 10.9613 is its value for the start values, kept within
      // 5e-4.
      assertEquals(10.9613, model.Energy, 5e-4);
    }
    // Events end some steps early, so t lands a little past 1: go back along the rates.
    assertEquals(1.661, model.r - model.rDot * (model.t - 1), 0.002);
    assertEquals(1.443, model.rDot - model.rDotDot * (model.t - 1), 0.002);
    assertEquals(-0.947, model.theta - model.thetaDot * (model.t - 1), 0.002);
    while (model.t < 2 - 1e-9) step(model);
    assertEquals(2.900, model.r - model.rDot * (model.t - 2), 0.002);
    assertEquals(10.9613, model.Energy, 5e-4);
  }

  @Test
  void theStringEndPausesTheRun() throws Exception {
    comp_phys_swinging_atwoods model = start();
    model.RSTORE = -5;
    model._setSPD(100);
    model._play();
    awaitPause(model);
    assertEquals(3.63, model.t, 0.01);
    assertEquals(0, model.R, 0.05);
  }

  @Test
  void poincareEventsStoreTheValuesAtEachCrossingEitherWay() {
    comp_phys_swinging_atwoods model = start();
    int crossings = 0;
    double lastTheta = model.theta, lastRSTORE = model.rSTORE;
    while (model.t < 4) {
      step(model);
      // A sign change of theta between two steps means a crossing inside that step, in either
      // direction; the event is expected to have stored r and rDot there, with the looser 1e-2 for
      // rDot.
      if (Math.signum(model.theta) != Math.signum(lastTheta)) {
        crossings++;
        assertEquals(model.r, model.rSTORE, 1e-3);
        assertEquals(model.rDot, model.rDotSTORE, 1e-2);
        assertNotEquals(lastRSTORE, model.rSTORE);
      }
      lastTheta = model.theta;
      lastRSTORE = model.rSTORE;
    }
    assertTrue(crossings >= 2, "crossings " + crossings);
  }

  @Test
  void theEarlierOfTwoEventsInOneStepFiresFirst() {
    comp_phys_swinging_atwoods model = start();
    // theta starts at 0.001 and moves at -1 rad/s, so it reaches zero after about 0.001 s, inside
    // the 0.01 step; that event should end the step early and store r, while thetaSTORE waits for
    // the other event near 0.0013.
    model.thetaIN = 0.001;
    model.thetaDotIN = -1;
    model.rDotIN = 0.0001;
    model.initialValues();
    double thetaSTORE = model.thetaSTORE;
    step(model);
    assertEquals(0.001, model.t, 1e-4);
    assertEquals(model.r, model.rSTORE, 1e-6);
    assertEquals(thetaSTORE, model.thetaSTORE);
    step(model);
    assertEquals(0.0013, model.t, 1e-4);
    assertEquals(model.theta, model.thetaSTORE, 1e-6);
  }

  @Test
  void simpleAtwoodPausesWhenRReachesZeroWithRStopDisabled() throws Exception {
    comp_phys_swinging_atwoods model = start();
    // With rStop off and theta 0 the mass does not swing, and the run is expected to pause when r
    // reaches 0.
    model._setPageEnabled("rStop", false);
    model.thetaIN = 0;
    model.initialValues();
    model._setSPD(100);
    model._play();
    awaitPause(model);
    assertEquals(0, model.r, 1e-3);
    assertEquals(0, model.theta);
  }

  @Test
  void pagesOdeAndSolverCallsActOnTheNamedParts() {
    comp_phys_swinging_atwoods model = start();
    assertNotNull(model._getODE("SAM ODE"));
    assertNotNull(model._getEventSolver("SAM ODE"));
    assertNull(model._getODE("other"));
    assertNull(model._getEventSolver("other"));
    // A disabled ODE page makes a step leave t at 0; re-enabled with Dopri853, one step is
    // expected to advance t by exactly 0.01.
    model._setPageEnabled("SAM ODE", false);
    step(model);
    assertEquals(0, model.t);
    model._setPageEnabled("SAM ODE", true);
    model._setSolverClass("SAM ODE", Dopri853.class);
    step(model);
    assertEquals(0.01, model.t, 1e-12);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is swapped to capture the message for an unknown page and put back before the
    // assert, so a failure still prints normally.
    System.setOut(new PrintStream(printed));
    model._setPageEnabled("No Page", true);
    System.setOut(out);
    assertTrue(printed.toString().contains("Page not found: No Page"));
  }

  @Test
  void aSolverFailureAsksWhetherToGoOn() throws Exception {
    comp_phys_swinging_atwoods model = start();
    model.mu = -1;
    String[] seen = new String[2];
    // step is expected to wait while the modal error dialog is open, so a second thread polls for
    // up to ten seconds, records the dialog's title and message, and presses Yes, found by the
    // look-and-feel's own label so the locale does not matter.
    Thread answer = new Thread(() -> {
      for (int i = 0; i < 200 && seen[0] == null; i++) {
        for (Window window : Window.getWindows()) {
          if (window instanceof JDialog && window.isShowing()) {
            JOptionPane pane = MainWindowTest.find((JDialog) window, JOptionPane.class).get(0);
            seen[0] = ((JDialog) window).getTitle();
            seen[1] = String.valueOf(pane.getMessage());
            for (JButton button : MainWindowTest.find(pane, JButton.class))
              if (button.getText().equals(javax.swing.UIManager.getString("OptionPane.yesButtonText"))) button.doClick();
          }
        }
        try { Thread.sleep(50); } catch (InterruptedException e) { return; }
      }
    });
    answer.start();
    step(model);
    // join also makes the thread's writes to seen visible here.
    answer.join();
    assertEquals(Simulation.getEjsString("Error"), seen[0]);
    assertEquals(Simulation.getEjsString("ODEError.Continue"), seen[1]);
    assertNotEquals(0, model._getEventSolver("SAM ODE").getErrorCode());
    step(model);
    assertFalse(model._simulation.isPlaying());
  }
}
