// Stand-in for org.colos.ejs.library.Simulation: joins a model and its view and runs the animation with a Swing timer.
package org.colos.ejs.library;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  private static final ResourceBundle STRINGS = ResourceBundle.getBundle("org.colos.ejs.library.resources.ejs_res");
  private static String pathToLibrary;
  public VideoUtil videoUtil;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay, exited;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(100, e -> runFrame());

  public static void setPathToLibrary(String path) { pathToLibrary = path; }
  public static String getEjsString(String key) { return STRINGS.getString(key); }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void initEmersion() { }

  public void play() { if (!exited) timer.start(); }
  public void pause() { timer.stop(); }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    update();
  }

  /** The model's fixed relations run, then the view shows the model's values. */
  public void update() {
    model._updateModel();
    view.update();
  }

  /** One frame: steps per display steps, each followed by a view update; an event that pauses ends the frame. */
  private void runFrame() {
    for (int i = 0; i < stepsPerDisplay && isPlaying(); i++) {
      model._stepModel();
      update();
    }
  }

  /** Pauses for good, frees the model and closes the windows. */
  public void exit() {
    pause();
    exited = true;
    model._freeMemory();
    ((EjsControl) view).dispose();
  }

  /** Offers the model's page of that title in the view's popup menu, shown in a window of that size. */
  public void addDescriptionPage(String title, int width, int height) {
    JMenuItem item = new JMenuItem(title);
    item.addActionListener(e -> {
      HtmlPageInfo page = model._getHtmlPageInfo(title, getLocaleItem());
      try {
        JEditorPane pane = new JEditorPane(ResourceLoader.getResource(page.getLink()));
        pane.setEditable(false);
        JFrame frame = new JFrame(title);
        frame.getContentPane().add(new JScrollPane(pane));
        frame.setSize(width, height);
        frame.setVisible(true);
      } catch (Exception exc) {
        System.err.println("Page not found: " + title);
      }
    });
    ((EjsControl) view).getPopupMenu().add(item);
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean notify) {
    localeItem = item;
    setViewLocale();
  }

  /** The base has no texts of its own to translate; a model's override sets its elements' texts. */
  protected void setViewLocale() { }

  /** Parses "-name value" pairs into the model variables of those names; other arguments are left alone. */
  public void processArguments(String[] args) {
    if (args == null) return;
    boolean changed = false;
    for (int i = 0; i + 1 < args.length; i++) {
      if (!args[i].startsWith("-")) continue;
      try {
        Field field = model.getClass().getField(args[i].substring(1));
        String value = args[i + 1];
        Class<?> type = field.getType();
        if (type == double.class) field.setDouble(model, Double.parseDouble(value));
        else if (type == int.class) field.setInt(model, Integer.parseInt(value));
        else if (type == boolean.class) field.setBoolean(model, Boolean.parseBoolean(value));
        else if (type == String.class) field.set(model, value);
        else continue;
        changed = true;
        i++;
      } catch (Exception exc) { }
    }
    if (changed) initialize();
  }
}
