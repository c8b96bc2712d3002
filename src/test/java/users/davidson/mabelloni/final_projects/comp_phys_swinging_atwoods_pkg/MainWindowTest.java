/*
 * Holds the helpers the other test classes import, plus one test that main opens a single window
 * with the start values. find collects matching components depth-first, start builds a model the
 * way main does, onEdt runs an action on the Swing event thread and waits for it, and awaitPause
 * polls until the timer stops.
 */
package users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class MainWindowTest {
  /**
   * A match that is itself a container is still searched, and the pre-order walk keeps results in
   * component order, which the tests' indexed lookups and field-order checks rely on.
   */
  static <T> List<T> find(Container container, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) found.add(type.cast(child));
      if (child instanceof Container) found.addAll(find((Container) child, type));
    }
    return found;
  }

  /** Starts the model as main does. */
  static comp_phys_swinging_atwoods start(String... args) {
    comp_phys_swinging_atwoods._common_initialization(args);
    return new comp_phys_swinging_atwoods(args);
  }

  /**
   * invokeAndWait blocks until the action has finished and must not be called from the event
   * thread itself.
   */
  static void onEdt(Runnable action) throws Exception { javax.swing.SwingUtilities.invokeAndWait(action); }

  /** Waits up to ten seconds for the simulation to pause. */
  static void awaitPause(comp_phys_swinging_atwoods model) throws InterruptedException {
    // 200 × 50 ms gives the ten seconds; on timeout it returns quietly, leaving the caller's
    // asserts to fail.
    for (int i = 0; i < 200 && model._simulation.isPlaying(); i++) Thread.sleep(50);
  }

  @Test
  void mainOpensOneWindowShowingTheStartValues() {
    // Only frames that are both new and visible count, so windows left by earlier tests in the
    // same JVM are ignored.
    List<Frame> before = Arrays.asList(Frame.getFrames());
    comp_phys_swinging_atwoods.main(new String[0]);
    List<Frame> opened = new ArrayList<Frame>();
    for (Frame frame : Frame.getFrames()) if (frame.isVisible() && !before.contains(frame)) opened.add(frame);
    assertEquals(1, opened.size());
    Frame main = opened.get(0);
    assertEquals("Swinging Atwood's Machine", main.getTitle());
    assertEquals(new Dimension(717, 505), main.getSize());
    List<String> fields = new ArrayList<String>();
    for (JTextField field : find(main, JTextField.class)) fields.add(field.getText());
    assertEquals(Arrays.asList("1.119", "1.571", "0.000", "1.00", "0.000", "7.00", "0.000", "5"), fields);
    List<String> labels = new ArrayList<String>();
    for (JLabel label : find(main, JLabel.class)) labels.add(label.getText().trim());
    assertTrue(labels.containsAll(Arrays.asList("\u03b8 =", "rad", "\u03c9 =", "rad/s", "String L", "Time =")));
    assertEquals("User Defined", find(main, JComboBox.class).get(0).getSelectedItem());
  }
}
