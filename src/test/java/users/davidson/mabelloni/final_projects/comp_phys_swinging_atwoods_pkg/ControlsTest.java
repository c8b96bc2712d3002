/*
 * Drives the simulation's controls the way a user would and checks the model variables and view
 * fields that follow. JUnit makes a new instance for each test, so the field initializers give
 * every test its own freshly started model and window. Each helper wraps one user action in onEdt,
 * which returns only after the event thread ran it, so asserts right after it see its effects.
 * play toggles the play/pause button and then sleeps, so play(0) pauses a running model or starts
 * a paused one without waiting.
 */
package users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg.MainWindowTest.awaitPause;
import static users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg.MainWindowTest.onEdt;
import static users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg.MainWindowTest.start;

import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;

class ControlsTest {
  comp_phys_swinging_atwoods model = start();
  comp_phys_swinging_atwoodsView view = model._view;

  /**
   * postActionEvent fires the field's action listeners as pressing Enter would, which is what
   * commits the typed text.
   */
  void type(JTextField field, String text) throws Exception {
    onEdt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  /**
   * With release false the slider stays marked as adjusting, so a test can check what a drag
   * changes before the value is let go.
   */
  void drag(JSliderDouble slider, double value, boolean release) throws Exception {
    onEdt(() -> {
      slider.setValueIsAdjusting(true);
      slider.setDoubleValue(value);
      if (release) slider.setValueIsAdjusting(false);
    });
  }

  /**
   * The sleep lets the timer-driven run advance for that long when the click started it.
   */
  void play(int millis) throws Exception {
    onEdt(() -> view.playPauseButton.doClick());
    Thread.sleep(millis);
  }

  void choose(String preset) throws Exception { onEdt(() -> view.comboBox2.setSelectedItem(preset)); }

  @Test
  void typedInitialValuesRestartTheRunAndOtherTextIsIgnored() throws Exception {
    play(400);
    // The asserts run in the same event-thread task as the edit: the model is still playing, and
    // its Swing timer fires on that thread too, so no frame can advance t between the edit and the
    // checks.
    onEdt(() -> {
      view.rField.setText("2");
      view.rField.postActionEvent();
      assertEquals(0, model.t);
      assertEquals(2, model.r);
      assertTrue(view.mTrace.getNumberOfPoints() <= 1);
    });
    assertEquals("2.00", view.rField.getText());
    // Text that is not a number is expected to leave mu at its start value 1.1185, shown to three
    // decimals as 1.119.
    type(view.MuField, "abc");
    assertEquals(1.1185, model.mu);
    assertEquals("1.119", view.MuField.getText());
    assertTrue(view.MuField.isEditable());
    choose("Heart");
    assertFalse(view.MuField.isEditable());
  }

  @Test
  void aPresetSetsItsValuesTracesItsFigureAndPausesWhenRReturns() throws Exception {
    play(300);
    choose("Rabbit Ears");
    assertFalse(model._simulation.isPlaying());
    assertEquals(0, model.t);
    assertEquals(3, model.mu);
    assertEquals(0.0001, model.r);
    assertEquals(6, model.rDot);
    assertEquals(3.0, model.theta);
    assertEquals("3.00", view.RField.getText());
    assertEquals("2", view.dtField2.getText());
    // 100 steps per frame lets the preset run reach its own pause, expected near t = 2.45, within
    // awaitPause's ten seconds.
    drag(view.dtSlider2, 100, true);
    play(0);
    awaitPause(model);
    assertEquals(2.45, model.t, 0.01);
    assertTrue(view.mTrace.getNumberOfPoints() > 100);
    choose("User Defined");
    assertEquals(1.1185, model.mu);
    assertEquals(Math.PI / 2, model.theta);
    assertEquals(10, model.SPD);
  }

  @Test
  void theUnitButtonShowsDegreesAndTypedDegreesRunAsTheSameAngle() throws Exception {
    onEdt(() -> view.rad_degButton.doClick());
    // The start angle π/2 rad shows as 90.000 deg; typed 45 deg is stored in radians as 45·π/180 =
    // 0.7854, shown as 0.785 once the button switches back to rad.
    assertEquals("90.000", view.thetaField.getText());
    assertEquals("deg", view.thetaLabel.getText());
    assertEquals("deg/s", view.omegaLabel.getText());
    type(view.thetaField, "45");
    assertEquals(Math.PI / 4, model.theta, 1e-12);
    onEdt(() -> view.rad_degButton.doClick());
    assertEquals("0.785", view.thetaField.getText());
    assertEquals("rad", view.thetaLabel.getText());
  }

  @Test
  void theStringSliderMovesMWhilePausedOnly() throws Exception {
    assertTrue(view.RSlider.isEnabled());
    drag(view.RSlider, -5, false);
    assertEquals(-5, model.RSTORE, 0.01);
    assertEquals(model.RSTORE, view.SwingingAtwoodsMachine.getLimits()[2]);
    drag(view.RSlider, -5, true);
    assertEquals(model.RSTORE + model.r, model.R);
    assertEquals(model.R, view.MShape.y);
    assertEquals("5.00", view.RField.getText());
    double before = model.R;
    play(300);
    assertFalse(view.RSlider.isEnabled());
    // The slider is disabled while playing; the 0.5 tolerance allows R to move with r during the
    // 300 ms.
    assertEquals(before, model.R, 0.5);
  }

  @Test
  void theSpeedSliderSetsTheStepsPerFrame() throws Exception {
    drag(view.dtSlider2, 20, true);
    assertEquals(20, model.SPD);
    assertEquals("20", view.dtField2.getText());
    play(1000);
    // At 0.01 per step, 20 steps per frame advance t by 0.2 per frame, so t > 0.6 needs at least
    // four frames within the second.
    assertTrue(model.t > 0.6, "t = " + model.t);
  }

  @Test
  void clearTracesKeepsTheValuesAndResetRestoresTheStart() throws Exception {
    onEdt(() -> view.rVersusTimeCheckBox22.doClick());
    onEdt(() -> view.rad_degButton.doClick());
    play(500);
    play(0);
    double t = model.t;
    onEdt(() -> view.resetTraces.doClick());
    assertEquals(t, model.t);
    assertTrue(view.mTrace.getNumberOfPoints() <= 1 && view.r_versus_tTrail.getNumberOfPoints() <= 1);
    choose("Heart");
    onEdt(() -> view.resetButton.doClick());
    assertEquals(0, model.t);
    assertEquals(1.1185, model.mu);
    assertTrue(model.radians);
    assertEquals("1.571", view.thetaField.getText());
    assertEquals("rad", view.thetaLabel.getText());
    assertEquals("User Defined", view.comboBox2.getSelectedItem());
    assertFalse(view.rVersusTimeCheckBox22.isSelected() || view.rVersusTime.isVisible());
    assertTrue(view.MuField.isEditable());
  }

  @Test
  void aCheckBoxOpensItsPlotWhichFillsAndClosingItClearsTheBox() throws Exception {
    onEdt(() -> view.rVersusTimeCheckBox22.doClick());
    JFrame window = (JFrame) view.rVersusTime;
    assertTrue(window.isVisible());
    assertEquals("r vs. Time", window.getTitle());
    drag(view.dtSlider2, 100, true);
    play(0);
    for (int i = 0; i < 200 && model.t < 6; i++) Thread.sleep(50);
    play(0);
    // At 0.01 per step, t = 6 takes at least 600 steps, so the expected count of exactly 500
    // implies a limit on the trail's length.
    assertEquals(500, view.r_versus_tTrail.getNumberOfPoints());
    double[] limits = view.r_versus_tPlot.getLimits();
    assertTrue(limits[0] > 0 && limits[1] >= model.t && limits[3] >= model.r);
    // Sending WINDOW_CLOSING acts as the user closing the plot window; the check box and
    // model.rVersusTime are expected to follow.
    onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
    assertFalse(window.isVisible());
    assertFalse(view.rVersusTimeCheckBox22.isSelected());
    assertFalse(model.rVersusTime);
  }
}
