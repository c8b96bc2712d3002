// Stand-in for org.colos.ejs.library.control.swing.ControlSlider: a slider bound to a double or int variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  /** Dragging sets the variable, runs the drag action and keeps updates from moving the slider; the release runs the action. */
  public ControlSlider() {
    slider.addChangeListener(event -> {
      double value = slider.getDoubleValue();
      Object newValue = getVariableValue("variable") instanceof Integer ? (Object) (int) Math.round(value) : (Object) value;
      if (slider.getValueIsAdjusting()) {
        userChange("variable", newValue, "dragaction");
        blockVariable("variable");
      } else userChange("variable", newValue, "action");
    });
  }

  @Override public Object getObject() { return slider; }

  @Override protected void set(String property, Object value) {
    if (property.equals("variable") || property.equals("value")) slider.setDoubleValue(toDouble(value));
    else if (property.equals("minimum")) slider.setDoubleMinimum(toDouble(value));
    else if (property.equals("maximum")) slider.setDoubleMaximum(toDouble(value));
    else if (property.equals("orientation")) slider.setOrientation("VERTICAL".equals(value) ? JSliderDouble.VERTICAL : JSliderDouble.HORIZONTAL);
    else if (property.equals("ticks")) slider.setTicks(Integer.parseInt(String.valueOf(value)));
    else if (property.equals("enabled")) slider.setEnabled(toBoolean(value));
    else if (property.equals("size")) setSize(slider, value);
  }
}
