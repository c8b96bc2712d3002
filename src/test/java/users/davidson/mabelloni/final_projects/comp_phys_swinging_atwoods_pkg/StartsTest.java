/*
 * Checks the other ways the model starts: inside an applet, as a pane for another program's frame,
 * through the drawing's popup menu, and with command-line arguments. Each test builds its own
 * model, and the look-and-feel test restores the default so later tests keep it.
 */
package users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg.MainWindowTest.find;
import static users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg.MainWindowTest.onEdt;
import static users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg.MainWindowTest.start;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.Frame;
import java.io.File;
import java.net.URL;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class StartsTest {
  @Test
  void theAppletBuildsTheModelAroundItsFrameAndStopEndsIt() throws Exception {
    comp_phys_swinging_atwoodsApplet applet = new comp_phys_swinging_atwoodsApplet();
    // A minimal stub: the code base and document base are the working directory, there are no
    // parameters and no applet context.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return getCodeBase(); }
      public URL getCodeBase() {
        try { return new File(".").toURI().toURL(); } catch (Exception e) { throw new IllegalStateException(e); }
      }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    // The host JFrame gives the applet a parent frame to build the model around.
    JFrame host = new JFrame();
    host.add(applet);
    // init and start build Swing components, so they run on the event thread.
    onEdt(() -> {
      applet.init();
      applet.start();
    });
    comp_phys_swinging_atwoods model = (comp_phys_swinging_atwoods) applet._model;
    // The main window's content is expected to be moved into the applet, and in this mode
    // drawingFrame is not a top-level Frame.
    assertSame(model._view.getComponent("drawingFrame"), applet.getContentPane().getComponent(0));
    assertFalse(model._view.drawingFrame instanceof Frame);
    onEdt(() -> model._view.rVersusTimeCheckBox22.doClick());
    onEdt(() -> model._view.playPauseButton.doClick());
    assertTrue(model._simulation.isPlaying() && model._view.rVersusTime.isVisible());
    onEdt(() -> applet.stop());
    assertFalse(model._simulation.isPlaying() || model._view.rVersusTime.isDisplayable());
    // After stop the run cannot be started again: play is expected to have no effect.
    model._play();
    assertFalse(model._simulation.isPlaying());
  }

  @Test
  void theModelPaneIsTheMainWindowsContent() {
    JFrame frame = new JFrame();
    JComponent pane = comp_phys_swinging_atwoods.getModelPane(new String[0], frame);
    assertEquals(new Dimension(717, 505), pane.getPreferredSize());
    // Index 1 is the theta field, since find keeps component order; π/2 shows as 1.571.
    assertEquals("1.571", find(pane, javax.swing.JTextField.class).get(1).getText());
  }

  @Test
  void theDrawingsMenuOpensTheIntroPage() throws Exception {
    comp_phys_swinging_atwoods model = start();
    JMenuItem item = (JMenuItem) model._view.SwingingAtwoodsMachine.getComponentPopupMenu().getComponent(0);
    assertEquals("Intro Page", item.getText());
    onEdt(() -> item.doClick());
    JFrame page = null;
    // The page window is found among all frames by title and visibility, since the menu action
    // creates it.
    for (Frame frame : Frame.getFrames()) if ("Intro Page".equals(frame.getTitle()) && frame.isVisible()) page = (JFrame) frame;
    assertNotNull(page);
    assertEquals(new Dimension(875, 530), page.getSize());
    assertTrue(find(page, JEditorPane.class).get(0).getPage().toString().endsWith("/student01/final_projects/sam.html"));
  }

  @Test
  void argumentsSetTheLookAndFeelAndTheModelsStartValues() throws Exception {
    String defaultLook = UIManager.getLookAndFeel().getClass().getName();
    // An unknown look-and-feel name is expected to leave the current one in place, while "-mu 2"
    // sets mu and M follows it.
    comp_phys_swinging_atwoods model = start("-_lookAndFeel", "NoSuchLook", "-mu", "2");
    assertEquals(defaultLook, UIManager.getLookAndFeel().getClass().getName());
    assertEquals("2.000", model._view.MuField.getText());
    assertEquals(2, model.M);
    start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    // Restores the default so later tests in the same JVM do not run under Nimbus.
    UIManager.setLookAndFeel(defaultLook);
  }
}
