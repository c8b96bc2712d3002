// Stand-in for org.colos.ejs.library.control.ControlElement: a named view element whose properties are constants or follow the view's variables.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

public abstract class ControlElement {
  private static final Set<String> BINDABLE = new HashSet<String>(Arrays.asList("variable", "visible", "editable", "enabled",
      "selected", "x", "y", "sizeX", "sizeY", "minimumX", "maximumX", "minimumY", "maximumY", "inputX", "inputY"));
  private static final Set<String> ACTIONS = new HashSet<String>(Arrays.asList("action", "actionOn", "actionOff", "dragaction",
      "onExit", "_ejs_SecondAction_"));
  protected EjsControl control;
  protected String name;
  private final Map<String, String> bindings = new LinkedHashMap<String, String>();
  private final Map<String, String> actions = new HashMap<String, String>();
  private String position = "center";
  private ControlElement parent;
  private boolean applying;

  void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    init();
  }

  /** Called once the element knows its control and name. */
  protected void init() { }

  /** The Swing or drawing object of this element. */
  public abstract Object getObject();

  /** Sets one property to a constant or to the current value of its binding. */
  protected abstract void set(String property, Object value);

  public Component getComponent() { return (Component) getObject(); }

  /** The container that the children of this element go into. */
  protected Container getContainer() { return (Container) getObject(); }

  protected void addChild(ControlElement child, String position) {
    Container container = getContainer();
    container.remove(child.getComponent());
    if (container.getLayout() instanceof BorderLayout)
      container.add(child.getComponent(), position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase());
    else container.add(child.getComponent());
    container.revalidate();
  }

  /** A constant, a view variable (bound), "%name%" (bound) or "%target.method()%" (evaluated at every update). */
  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if ("parent".equals(property)) (parent = control.getElement(value)).addChild(this, position);
    else if ("position".equals(property)) {
      position = value;
      if (parent != null) parent.addChild(this, position);
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) bind(property, value.substring(1, value.length() - 1));
    else if (BINDABLE.contains(property) && control.hasVariable(value)) bind(property, value);
    else {
      bindings.remove(property);
      setSafely(property, value);
    }
    return this;
  }

  private void bind(String property, String expression) {
    bindings.put(property, expression);
    setSafely(property, control.evaluate(expression));
  }

  /** Sets a property from the program, not from the user: the component's listeners pass the change on to nobody. */
  protected void setSafely(String property, Object value) {
    applying = true;
    try { set(property, value); } finally { applying = false; }
  }

  /** Re-applies every binding; called at each update. */
  void refresh() {
    for (Map.Entry<String, String> binding : bindings.entrySet()) setSafely(binding.getKey(), control.evaluate(binding.getValue()));
    updated();
  }

  void apply(String variable) {
    for (Map.Entry<String, String> binding : bindings.entrySet())
      if (binding.getValue().equals(variable)) setSafely(binding.getKey(), control.evaluate(variable));
  }

  /** Called after each update's bindings are applied. */
  protected void updated() { }

  /** Back to the start state at a reset. */
  protected void reset() { clear(); }

  /** Empties the element's data. */
  protected void clear() { }

  protected String getVariable(String property) { return bindings.get(property); }

  protected Object getVariableValue(String property) {
    String variable = bindings.get(property);
    return variable == null ? null : control.evaluate(variable);
  }

  /** The user changed the property: set its variable, let the model read it, then run the action and the second action. */
  protected void userChange(String property, Object value, String action) {
    if (applying || !control.isUpdateSimulation()) return;
    String variable = bindings.get(property);
    if (variable != null && !variable.contains("(")) {
      control.store(variable, value);
      control.read(variable);
    }
    if (action != null) runAction(action);
  }

  protected void runAction(String action) {
    if (applying || !control.isUpdateSimulation()) return;
    control.invoke(actions.get(action));
    control.invoke(actions.get("_ejs_SecondAction_"));
  }

  protected void blockVariable(String property) {
    if (bindings.containsKey(property)) control.block(bindings.get(property));
  }

  /** Ends a block: the model reads the view's value of the property's variable again. */
  protected void unblockVariable(String property) {
    if (bindings.containsKey(property)) control.read(bindings.get(property));
  }

  protected boolean isMainWindow() { return name.equals(control.mainWindowName) && control.parentFrame != null; }
  protected boolean isResetDone() { return control.resetDone; }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value).trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equals(String.valueOf(value).trim());
  }

  protected static int[] ints(Object value) {
    String[] parts = String.valueOf(value).split(",");
    int[] result = new int[parts.length];
    for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
    return result;
  }

  /** "GRAY", "red" or "255,128,0". */
  protected static Color color(Object value) {
    String text = String.valueOf(value).trim();
    if (text.contains(",")) {
      int[] rgb = ints(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (Exception exc) {
      return Color.BLACK;
    }
  }

  /** "BORDER:0,0", "border", "FLOW:left,0,0", "VBOX" or "GRID:0,4,0,10". */
  protected static LayoutManager layout(Object value, Container container) {
    String[] spec = String.valueOf(value).split(":");
    String kind = spec[0].toUpperCase();
    String[] args = spec.length > 1 ? spec[1].split(",") : new String[0];
    if (kind.equals("VBOX")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (kind.equals("FLOW")) {
      int align = args.length > 0 && args[0].equals("left") ? FlowLayout.LEFT : FlowLayout.CENTER;
      return args.length > 2 ? new FlowLayout(align, Integer.parseInt(args[1]), Integer.parseInt(args[2])) : new FlowLayout(align);
    }
    if (kind.equals("GRID")) {
      int[] n = ints(spec[1]);
      return new GridLayout(n[0], n[1], n.length > 2 ? n[2] : 0, n.length > 3 ? n[3] : 0);
    }
    int[] gaps = args.length > 1 ? ints(spec[1]) : new int[] { 0, 0 };
    return new BorderLayout(gaps[0], gaps[1]);
  }

  /** Shows "$\theta$" and "$\omega$" as the Greek letters. */
  protected static String text(Object value) {
    return String.valueOf(value).replace("$\\theta$", "\u03b8").replace("$\\omega$", "\u03c9");
  }

  protected static void setSize(JComponent component, Object value) {
    int[] size = ints(value);
    component.setPreferredSize(new java.awt.Dimension(size[0], size[1]));
  }
}
