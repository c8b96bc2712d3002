// Stand-in for org.colos.ejs.library.control.EjsControl: a view's table of variables, its named elements and their bindings.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  final String mainWindowName;
  final Frame parentFrame;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private final Map<String, String> listeners = new HashMap<String, String>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final JPopupMenu popupMenu = new JPopupMenu();
  private boolean updateSimulation = true, updating;
  boolean resetDone;
  private URL userCodebase;

  public EjsControl(Simulation simulation, String mainWindowName, Frame parentFrame) {
    this.simulation = simulation;
    this.mainWindowName = mainWindowName;
    this.parentFrame = parentFrame;
  }

  /** Windows open on this screen. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void initialize() { values.clear(); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  boolean isUpdateSimulation() { return updateSimulation; }
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }
  public JPopupMenu getPopupMenu() { return popupMenu; }

  /** Sends the model's values to the view, then lets every element follow its bindings (so listeners wait meanwhile). */
  public void update() {
    updating = true;
    try {
      if (this instanceof View) ((View) this).propagateValues();
    } finally {
      updating = false;
    }
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** After a user's change in the view: the model's fixed relations run, then the view is refreshed. */
  public void updateAfterModelAction() { simulation.update(); }

  /** Offers the popup menu on every drawing panel. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof DrawingPanel2D) ((JComponent) element.getObject()).setComponentPopupMenu(popupMenu);
  }

  /** A change of the variable runs the action. */
  public void addListener(String variable, String action) { listeners.put(variable, action); }

  /** Re-applies the variable to the elements bound to it. */
  public void apply(String variable) {
    for (ControlElement element : elements.values()) element.apply(variable);
  }

  public double getDouble(String variable) { return ControlElement.toDouble(values.getOrDefault(variable, 0.0)); }
  public int getInt(String variable) { return (int) Math.round(getDouble(variable)); }
  public boolean getBoolean(String variable) { return ControlElement.toBoolean(values.get(variable)); }
  public String getString(String variable) { return Objects.toString(values.get(variable), ""); }

  public void setValue(String variable, double value) { store(variable, value); }
  public void setValue(String variable, int value) { store(variable, value); }
  public void setValue(String variable, boolean value) { store(variable, value); }
  public void setValue(String variable, String value) { store(variable, value); }

  void store(String variable, Object value) {
    Object old = values.put(variable, value);
    if (!updating && !value.equals(old) && listeners.containsKey(variable)) invoke(listeners.get(variable));
  }

  boolean hasVariable(String name) { return values.containsKey(name); }

  /** A variable's value, or the result of a "target.method()" expression. */
  Object evaluate(String expression) {
    return expression.contains("(") ? invoke(expression) : values.get(expression);
  }

  /** Runs "target.method()" on an added target, or "method()" / "method(\"arg\")" on this control. */
  Object invoke(String action) {
    if (action == null) return null;
    int paren = action.indexOf('('), dot = action.indexOf('.');
    String method = action.substring(dot >= 0 && dot < paren ? dot + 1 : 0, paren);
    String arg = action.substring(paren + 1, action.lastIndexOf(')')).replace("\"", "").trim();
    try {
      if (dot >= 0 && dot < paren) {
        Object target = targets.get(action.substring(0, dot));
        return target.getClass().getMethod(method).invoke(target);
      }
      if (arg.isEmpty()) return getClass().getMethod(method).invoke(this);
      return getClass().getMethod(method, String.class).invoke(this, arg);
    } catch (InvocationTargetException exc) {
      exc.getCause().printStackTrace();
    } catch (Exception exc) {
      System.err.println("Action failed: " + action + " (" + exc + ")");
    }
    return null;
  }

  void read(String variable) { if (this instanceof View) ((View) this).read(variable); }
  void block(String variable) { if (this instanceof View) ((View) this).blockVariable(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.attach(this, name);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** The element's Swing component; for a window, the panel that holds its content. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  /** Empties every trace and trail and shows the windows that waited for it. */
  public void reset() {
    resetDone = true;
    for (ControlElement element : elements.values()) element.reset();
  }

  public void clearData() { resetTraces(); }

  public void resetTraces() {
    for (ControlElement element : elements.values()) element.clear();
  }

  /** Closes every window of the view. */
  public void dispose() {
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
  }
}
