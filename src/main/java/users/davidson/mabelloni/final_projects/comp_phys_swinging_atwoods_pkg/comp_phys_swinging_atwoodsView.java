/*
 * Builds and runs the window for a swinging Atwood's machine simulation. It holds a main frame
 * with initial-value fields, a preset selector and a string-length slider. It also holds the
 * animated drawing of the two masses and pegs, the playback controls and four optional plot
 * windows. The constructor links itself to the simulation's model, creates every element on the
 * Swing event thread, then registers a listener for each model variable. Data flows through one
 * boolean flag per variable: read(String) copies a named view value into the model and sets the
 * flag, propagateValues() pushes each flagged model field to the view, blockVariable() clears a
 * flag, and reset() restores constant element properties and sets all flags before calling the
 * library reset.
 */
package users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class contains the visualization as defined with EJS
 */
@SuppressWarnings("all")
class comp_phys_swinging_atwoodsView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor; propagateValues() asks it for the playing and paused
   * state on every call.
   */
  private comp_phys_swinging_atwoodsSimulation  _simulation;
  /**
   * Model taken from the simulation and cast to this program's model class. read(String) writes
   * its public fields and propagateValues() reads them, so the field names must match the variable
   * names used in the listener, read, propagate and block methods.
   */
  private comp_phys_swinging_atwoods _model;

  /**
   * Typed handles to the widgets and drawing elements. Each is assigned from
   * addElement(...).getObject() in createControl() or createControl50(), so all of them stay null
   * until those methods have run during construction.
   */
  public Component drawingFrame;
  public JPanel inputPanel;
  public JLabel muText;
  public JTextField MuField;
  public JLabel thetaText;
  public JTextField thetaField;
  public JLabel thetaLabel;
  public JLabel omegaText;
  public JTextField omegaField;
  public JLabel omegaLabel;
  public JLabel rText;
  public JTextField rField;
  public JLabel rDotText;
  public JTextField rDotField;
  public JLabel spacer;
  public JComboBox comboBox2;
  public JPanel sliderPanel;
  public JSliderDouble RSlider;
  public JLabel RText;
  public JTextField RField;
  /**
   * Panel where the machine is animated; the elements placed in it use world coordinates, with the
   * left peg at x = -3 and the right peg at the origin.
   */
  public DrawingPanel2D SwingingAtwoodsMachine;
  public InteractiveTrace mTrace;
  public ElementSegment RSegment;
  public ElementSegment middleSegment;
  public ElementSegment rSegment;
  public ElementShape mShape;
  public ElementShape MShape;
  public ElementShape LPeg;
  public ElementShape RPeg;
  public JPanel bottomPanel;
  public JPanel buttonsPanel2;
  public JButton playPauseButton;
  public JButton resetButton;
  public JButton resetTraces;
  public JLabel spacer2;
  public JButton rad_degButton;
  public JLabel timeText2;
  public JTextField timeField2;
  public JLabel dtText2;
  public JSliderDouble dtSlider2;
  public JTextField dtField2;
  public JPanel viewPanel22;
  public JCheckBox rPoincareCheckBox22;
  public JCheckBox thetaPoincareCheckBox22;
  public JCheckBox rVersusTimeCheckBox22;
  public JCheckBox thetaVersusTimeCheckBox22;
  /**
   * The four plot windows with their panels and traces. Each window's visible property is bound to
   * the boolean that one of the check boxes in viewPanel22 sets.
   */
  public Component PoincareMap_r;
  public PlottingPanel2D Poincare_r;
  public InteractiveTrace Poincare_r_trace;
  public Component PoincareMap_theta;
  public PlottingPanel2D Poincare_theta;
  public InteractiveTrace Poincare_theta_trace;
  public Component rVersusTime;
  public PlottingPanel2D r_versus_tPlot;
  public ElementTrail r_versus_tTrail;
  public Component thetaVersusTime;
  public PlottingPanel2D theta_versus_timePlot;
  public ElementTrail theta_versus_timeTrail;

  // --------------------------
  // Constructor
  // --------------------------
  public comp_phys_swinging_atwoodsView(comp_phys_swinging_atwoodsSimulation simulation, String _ref, Frame _frame) {
    // Hands the reference string and parent frame to EjsControl before any target or element is
    // registered here.
    super(simulation, _ref, _frame);
    _simulation = simulation;
    // The cast requires the simulation's model to be this program's model class; any other type
    // throws ClassCastException at this point.
    _model = (comp_phys_swinging_atwoods) _simulation.getModel();
    _model._view = this; // Notifies the model who the view is
    // Registers both objects under the names used in the action strings of createControl(), such
    // as "_model._method_for_MuField_action()", so those expressions have objects to resolve
    // against.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize() and the first update(), so the values first shown
    // come from a freshly reset model.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the elements are built. They are switched back on only
    // after the second update() below.
    setUpdateSimulation(false);
    try {
      // When jnlp.codebase is absent or not a valid URL, the URL constructor throws. The empty
      // catch swallows the exception, construction goes on, and no user codebase is set.
      setUserCodebase( new URL(System.getProperty("jnlp.codebase")) );
    } catch (Exception ex) {
    }
    update();
    // Swing components have to be created on the event dispatch thread. If construction already
    // runs there, createControl() is called directly. Otherwise invokeAndWait blocks this thread
    // until createControl() returns, so the element fields are assigned before the next lines run.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
      SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
      });
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    // Runs only after createControl() has returned, so every element exists when the menu entries
    // are added.
    addElementsMenuEntries();
    // This second update() runs with all elements in place, so the widgets get the model's values
    // before simulation updates are switched back on.
    update();
    // From this point on, changes made through the view may again update the simulation.
    setUpdateSimulation(true);

    // One listener per model variable, with the same names that read(String), propagateValues()
    // and blockVariable() handle. Each action string passes the variable's own name to apply. A
    // new model variable needs an entry here, in those three methods, in reset() and a flag field.
    addListener("r","apply(\"r\")");
    addListener("rDot","apply(\"rDot\")");
    addListener("rDotDot","apply(\"rDotDot\")");
    addListener("theta","apply(\"theta\")");
    addListener("thetaDot","apply(\"thetaDot\")");
    addListener("thetaDotDot","apply(\"thetaDotDot\")");
    addListener("xm","apply(\"xm\")");
    addListener("ym","apply(\"ym\")");
    addListener("R","apply(\"R\")");
    addListener("M","apply(\"M\")");
    addListener("m","apply(\"m\")");
    addListener("mu","apply(\"mu\")");
    addListener("g","apply(\"g\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("Energy","apply(\"Energy\")");
    addListener("rSTORE","apply(\"rSTORE\")");
    addListener("rDotSTORE","apply(\"rDotSTORE\")");
    addListener("thetaSTORE","apply(\"thetaSTORE\")");
    addListener("thetaDotSTORE","apply(\"thetaDotSTORE\")");
    addListener("RSTORE","apply(\"RSTORE\")");
    addListener("rPoincare","apply(\"rPoincare\")");
    addListener("ThetaPoincare","apply(\"ThetaPoincare\")");
    addListener("rVersusTime","apply(\"rVersusTime\")");
    addListener("thetaVersusTime","apply(\"thetaVersusTime\")");
    addListener("phaseSpace","apply(\"phaseSpace\")");
    addListener("newCondition","apply(\"newCondition\")");
    addListener("userDefined","apply(\"userDefined\")");
    addListener("radians","apply(\"radians\")");
    addListener("thetaUnitLabel","apply(\"thetaUnitLabel\")");
    addListener("thetaDotUnitLabel","apply(\"thetaDotUnitLabel\")");
    addListener("thetaIN","apply(\"thetaIN\")");
    addListener("thetaDotIN","apply(\"thetaDotIN\")");
    addListener("rIN","apply(\"rIN\")");
    addListener("rDotIN","apply(\"rDotIN\")");
    addListener("SPD","apply(\"SPD\")");
  }

  // --------------------------
  // Reads data from the view
  // --------------------------
  public void read() {
  }

  /**
   * Copies one named view value into the matching model field, using the getter for its type. SPD
   * uses getInt. newCondition, thetaUnitLabel and thetaDotUnitLabel use getString. The plot
   * switches, userDefined and radians use getBoolean, and the rest use getDouble. The checks are
   * separate if statements, so every call tests all names; an unknown or null name matches none
   * and changes nothing.
   */
  public void read(String _vname) {
    if("r".equals(_vname)) {
      _model.r = getDouble("r");
      // Setting the flag back to true undoes an earlier blockVariable("r"), so propagateValues()
      // sends r to the view again; every branch below does the same for its own variable.
      __r_canBeChanged__ = true;
    }
    if("rDot".equals(_vname)) {
      _model.rDot = getDouble("rDot");
      __rDot_canBeChanged__ = true;
    }
    if("rDotDot".equals(_vname)) {
      _model.rDotDot = getDouble("rDotDot");
      __rDotDot_canBeChanged__ = true;
    }
    if("theta".equals(_vname)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if("thetaDot".equals(_vname)) {
      _model.thetaDot = getDouble("thetaDot");
      __thetaDot_canBeChanged__ = true;
    }
    if("thetaDotDot".equals(_vname)) {
      _model.thetaDotDot = getDouble("thetaDotDot");
      __thetaDotDot_canBeChanged__ = true;
    }
    if("xm".equals(_vname)) {
      _model.xm = getDouble("xm");
      __xm_canBeChanged__ = true;
    }
    if("ym".equals(_vname)) {
      _model.ym = getDouble("ym");
      __ym_canBeChanged__ = true;
    }
    if("R".equals(_vname)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if("M".equals(_vname)) {
      _model.M = getDouble("M");
      __M_canBeChanged__ = true;
    }
    if("m".equals(_vname)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if("mu".equals(_vname)) {
      _model.mu = getDouble("mu");
      __mu_canBeChanged__ = true;
    }
    if("g".equals(_vname)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("t".equals(_vname)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_vname)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("Energy".equals(_vname)) {
      _model.Energy = getDouble("Energy");
      __Energy_canBeChanged__ = true;
    }
    if("rSTORE".equals(_vname)) {
      _model.rSTORE = getDouble("rSTORE");
      __rSTORE_canBeChanged__ = true;
    }
    if("rDotSTORE".equals(_vname)) {
      _model.rDotSTORE = getDouble("rDotSTORE");
      __rDotSTORE_canBeChanged__ = true;
    }
    if("thetaSTORE".equals(_vname)) {
      _model.thetaSTORE = getDouble("thetaSTORE");
      __thetaSTORE_canBeChanged__ = true;
    }
    if("thetaDotSTORE".equals(_vname)) {
      _model.thetaDotSTORE = getDouble("thetaDotSTORE");
      __thetaDotSTORE_canBeChanged__ = true;
    }
    if("RSTORE".equals(_vname)) {
      _model.RSTORE = getDouble("RSTORE");
      __RSTORE_canBeChanged__ = true;
    }
    if("rPoincare".equals(_vname)) {
      // The five plot switches rPoincare, ThetaPoincare, rVersusTime, thetaVersusTime and
      // phaseSpace are read as booleans.
      _model.rPoincare = getBoolean("rPoincare");
      __rPoincare_canBeChanged__ = true;
    }
    if("ThetaPoincare".equals(_vname)) {
      _model.ThetaPoincare = getBoolean("ThetaPoincare");
      __ThetaPoincare_canBeChanged__ = true;
    }
    if("rVersusTime".equals(_vname)) {
      _model.rVersusTime = getBoolean("rVersusTime");
      __rVersusTime_canBeChanged__ = true;
    }
    if("thetaVersusTime".equals(_vname)) {
      _model.thetaVersusTime = getBoolean("thetaVersusTime");
      __thetaVersusTime_canBeChanged__ = true;
    }
    if("phaseSpace".equals(_vname)) {
      _model.phaseSpace = getBoolean("phaseSpace");
      __phaseSpace_canBeChanged__ = true;
    }
    if("newCondition".equals(_vname)) {
      // comboBox2 is bound to newCondition, so this string carries the text of the selected
      // option, for example "Heart".
      _model.newCondition = getString("newCondition");
      __newCondition_canBeChanged__ = true;
    }
    if("userDefined".equals(_vname)) {
      _model.userDefined = getBoolean("userDefined");
      __userDefined_canBeChanged__ = true;
    }
    if("radians".equals(_vname)) {
      _model.radians = getBoolean("radians");
      __radians_canBeChanged__ = true;
    }
    if("thetaUnitLabel".equals(_vname)) {
      _model.thetaUnitLabel = getString("thetaUnitLabel");
      __thetaUnitLabel_canBeChanged__ = true;
    }
    if("thetaDotUnitLabel".equals(_vname)) {
      _model.thetaDotUnitLabel = getString("thetaDotUnitLabel");
      __thetaDotUnitLabel_canBeChanged__ = true;
    }
    if("thetaIN".equals(_vname)) {
      _model.thetaIN = getDouble("thetaIN");
      __thetaIN_canBeChanged__ = true;
    }
    if("thetaDotIN".equals(_vname)) {
      _model.thetaDotIN = getDouble("thetaDotIN");
      __thetaDotIN_canBeChanged__ = true;
    }
    if("rIN".equals(_vname)) {
      _model.rIN = getDouble("rIN");
      __rIN_canBeChanged__ = true;
    }
    if("rDotIN".equals(_vname)) {
      _model.rDotIN = getDouble("rDotIN");
      __rDotIN_canBeChanged__ = true;
    }
    if("SPD".equals(_vname)) {
      // SPD is the only integer variable; dtSlider2 and dtField2 are both bound to it.
      _model.SPD = getInt("SPD");
      __SPD_canBeChanged__ = true;
    }
  }

  // --------------------------
  // Sends data to the view
  // --------------------------
  public void propagateValues() {
    // _isPlaying and _isPaused have no flag and are sent on every call. playPauseButton is bound
    // to _isPaused, so its image follows the simulation's actual state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Every other variable is sent only while its flag is true. After blockVariable("r"), for
    // example, the model's r is no longer pushed to the view until read("r") or reset() sets the
    // flag again.
    if(__r_canBeChanged__) setValue("r",_model.r);
    if(__rDot_canBeChanged__) setValue("rDot",_model.rDot);
    if(__rDotDot_canBeChanged__) setValue("rDotDot",_model.rDotDot);
    if(__theta_canBeChanged__) setValue("theta",_model.theta);
    if(__thetaDot_canBeChanged__) setValue("thetaDot",_model.thetaDot);
    if(__thetaDotDot_canBeChanged__) setValue("thetaDotDot",_model.thetaDotDot);
    if(__xm_canBeChanged__) setValue("xm",_model.xm);
    if(__ym_canBeChanged__) setValue("ym",_model.ym);
    if(__R_canBeChanged__) setValue("R",_model.R);
    if(__M_canBeChanged__) setValue("M",_model.M);
    if(__m_canBeChanged__) setValue("m",_model.m);
    if(__mu_canBeChanged__) setValue("mu",_model.mu);
    if(__g_canBeChanged__) setValue("g",_model.g);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__Energy_canBeChanged__) setValue("Energy",_model.Energy);
    if(__rSTORE_canBeChanged__) setValue("rSTORE",_model.rSTORE);
    if(__rDotSTORE_canBeChanged__) setValue("rDotSTORE",_model.rDotSTORE);
    if(__thetaSTORE_canBeChanged__) setValue("thetaSTORE",_model.thetaSTORE);
    if(__thetaDotSTORE_canBeChanged__) setValue("thetaDotSTORE",_model.thetaDotSTORE);
    if(__RSTORE_canBeChanged__) setValue("RSTORE",_model.RSTORE);
    if(__rPoincare_canBeChanged__) setValue("rPoincare",_model.rPoincare);
    if(__ThetaPoincare_canBeChanged__) setValue("ThetaPoincare",_model.ThetaPoincare);
    if(__rVersusTime_canBeChanged__) setValue("rVersusTime",_model.rVersusTime);
    if(__thetaVersusTime_canBeChanged__) setValue("thetaVersusTime",_model.thetaVersusTime);
    if(__phaseSpace_canBeChanged__) setValue("phaseSpace",_model.phaseSpace);
    if(__newCondition_canBeChanged__) setValue("newCondition",_model.newCondition);
    if(__userDefined_canBeChanged__) setValue("userDefined",_model.userDefined);
    if(__radians_canBeChanged__) setValue("radians",_model.radians);
    if(__thetaUnitLabel_canBeChanged__) setValue("thetaUnitLabel",_model.thetaUnitLabel);
    if(__thetaDotUnitLabel_canBeChanged__) setValue("thetaDotUnitLabel",_model.thetaDotUnitLabel);
    if(__thetaIN_canBeChanged__) setValue("thetaIN",_model.thetaIN);
    if(__thetaDotIN_canBeChanged__) setValue("thetaDotIN",_model.thetaDotIN);
    if(__rIN_canBeChanged__) setValue("rIN",_model.rIN);
    if(__rDotIN_canBeChanged__) setValue("rDotIN",_model.rDotIN);
    if(__SPD_canBeChanged__) setValue("SPD",_model.SPD);
  }

  /**
   * Clears the flag of the named variable so propagateValues() stops overwriting the view's value
   * with the model's. Names that match none of the checks, including null, are ignored.
   * read(String) restores the flag for that one name, and reset() restores all of them.
   */
  public void blockVariable(String _vname) {
    if("r".equals(_vname)) __r_canBeChanged__=false;
    if("rDot".equals(_vname)) __rDot_canBeChanged__=false;
    if("rDotDot".equals(_vname)) __rDotDot_canBeChanged__=false;
    if("theta".equals(_vname)) __theta_canBeChanged__=false;
    if("thetaDot".equals(_vname)) __thetaDot_canBeChanged__=false;
    if("thetaDotDot".equals(_vname)) __thetaDotDot_canBeChanged__=false;
    if("xm".equals(_vname)) __xm_canBeChanged__=false;
    if("ym".equals(_vname)) __ym_canBeChanged__=false;
    if("R".equals(_vname)) __R_canBeChanged__=false;
    if("M".equals(_vname)) __M_canBeChanged__=false;
    if("m".equals(_vname)) __m_canBeChanged__=false;
    if("mu".equals(_vname)) __mu_canBeChanged__=false;
    if("g".equals(_vname)) __g_canBeChanged__=false;
    if("t".equals(_vname)) __t_canBeChanged__=false;
    if("dt".equals(_vname)) __dt_canBeChanged__=false;
    if("Energy".equals(_vname)) __Energy_canBeChanged__=false;
    if("rSTORE".equals(_vname)) __rSTORE_canBeChanged__=false;
    if("rDotSTORE".equals(_vname)) __rDotSTORE_canBeChanged__=false;
    if("thetaSTORE".equals(_vname)) __thetaSTORE_canBeChanged__=false;
    if("thetaDotSTORE".equals(_vname)) __thetaDotSTORE_canBeChanged__=false;
    if("RSTORE".equals(_vname)) __RSTORE_canBeChanged__=false;
    if("rPoincare".equals(_vname)) __rPoincare_canBeChanged__=false;
    if("ThetaPoincare".equals(_vname)) __ThetaPoincare_canBeChanged__=false;
    if("rVersusTime".equals(_vname)) __rVersusTime_canBeChanged__=false;
    if("thetaVersusTime".equals(_vname)) __thetaVersusTime_canBeChanged__=false;
    if("phaseSpace".equals(_vname)) __phaseSpace_canBeChanged__=false;
    if("newCondition".equals(_vname)) __newCondition_canBeChanged__=false;
    if("userDefined".equals(_vname)) __userDefined_canBeChanged__=false;
    if("radians".equals(_vname)) __radians_canBeChanged__=false;
    if("thetaUnitLabel".equals(_vname)) __thetaUnitLabel_canBeChanged__=false;
    if("thetaDotUnitLabel".equals(_vname)) __thetaDotUnitLabel_canBeChanged__=false;
    if("thetaIN".equals(_vname)) __thetaIN_canBeChanged__=false;
    if("thetaDotIN".equals(_vname)) __thetaDotIN_canBeChanged__=false;
    if("rIN".equals(_vname)) __rIN_canBeChanged__=false;
    if("rDotIN".equals(_vname)) __rDotIN_canBeChanged__=false;
    if("SPD".equals(_vname)) __SPD_canBeChanged__=false;
  }

  // --------------------------
  // Creates the view elements
  // --------------------------
  private void createControl() {
    // Creates the view elements
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window, 717 by 505 pixels at screen position (0,5), with exit set and onExit naming the
    // model's _onExit(). Every element gets the same _ejs_SecondAction_, updateAfterModelAction(),
    // to run after its own action. The border layout puts inputPanel north, sliderPanel west, the
    // drawing in the center and bottomPanel south.
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Swinging Atwood's Machine").setProperty("layout","BORDER:0,0").setProperty("visible","true").setProperty("location","0,5").setProperty("size","717,505").getObject();
    // Left-aligned flow layout with no gaps, so the labels and fields below appear left to right
    // in the order they are added.
    inputPanel = (JPanel) addElement(new ControlPanel(),"inputPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","drawingFrame").setProperty("layout","FLOW:left,0,0").setProperty("visible","true").setProperty("size","0,56").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Initial Values").getObject();
    muText = (JLabel) addElement(new ControlLabel(),"muText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("text"," Mass Ratio = ").getObject();
    // Property values that are plain variable names, like mu and userDefined here, bind to model
    // variables. The field shows mu with three decimals and can be edited only while userDefined
    // is true. The same editable rule holds for the theta, omega, r and rDot fields.
    MuField = (JTextField) addElement(new ControlParsedNumberField(),"MuField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","inputPanel").setProperty("variable","mu").setProperty("format","0.000").setProperty("editable","userDefined").setProperty("action","_model._method_for_MuField_action()").setProperty("columns","4").getObject();
    thetaText = (JLabel) addElement(new ControlLabel(),"thetaText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("text","   $\\theta$ = ").getObject();
    // Edits go to the initial-value variable thetaIN, not to theta. Any effect on the running
    // state is left to _method_for_thetaField_action().
    thetaField = (JTextField) addElement(new ControlParsedNumberField(),"thetaField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("variable","thetaIN").setProperty("format","0.000").setProperty("editable","userDefined").setProperty("action","_model._method_for_thetaField_action()").setProperty("columns","4").getObject();
    // Text wrapped in percent signs is taken from the model variable thetaUnitLabel, so the unit
    // after the angle can change at run time; omegaLabel does the same with thetaDotUnitLabel.
    thetaLabel = (JLabel) addElement(new ControlLabel(),"thetaLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("text","%thetaUnitLabel%").getObject();
    omegaText = (JLabel) addElement(new ControlLabel(),"omegaText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("text","   $\\omega$ = ").getObject();
    omegaField = (JTextField) addElement(new ControlParsedNumberField(),"omegaField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("variable","thetaDotIN").setProperty("format","0.000").setProperty("editable","userDefined").setProperty("action","_model._method_for_omegaField_action()").setProperty("columns","4").getObject();
    omegaLabel = (JLabel) addElement(new ControlLabel(),"omegaLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("text","%thetaDotUnitLabel%").getObject();
    rText = (JLabel) addElement(new ControlLabel(),"rText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("text","   r = ").getObject();
    // r is shown with two decimals, while the other initial-value fields use three.
    rField = (JTextField) addElement(new ControlParsedNumberField(),"rField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("variable","rIN").setProperty("format","0.00").setProperty("editable","userDefined").setProperty("action","_model._method_for_rField_action()").setProperty("columns","4").getObject();
    rDotText = (JLabel) addElement(new ControlLabel(),"rDotText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("text","   rDot = ").getObject();
    rDotField = (JTextField) addElement(new ControlParsedNumberField(),"rDotField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("variable","rDotIN").setProperty("format","0.000").setProperty("editable","userDefined").setProperty("action","_model._method_for_rDotField_action()").setProperty("columns","4").getObject();
    spacer = (JLabel) addElement(new ControlLabel(),"spacer").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("text","     ").getObject();
    // Semicolons separate the options, giving four choices, with "User Defined" selected at start.
    // The selection is tied to newCondition, and _method_for_comboBox2_action() handles a change.
    comboBox2 = (JComboBox) addElement(new ControlComboBox(),"comboBox2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","inputPanel").setProperty("options","User Defined;Tear Drop;Heart;Rabbit Ears").setProperty("variable","%newCondition%").setProperty("value","User Defined").setProperty("action","_model._method_for_comboBox2_action()").getObject();
    sliderPanel = (JPanel) addElement(new ControlPanel(),"sliderPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","drawingFrame").setProperty("layout","border").getObject();
    // Vertical slider bound to RSTORE, with minimum 0.0 and maximum -10.0. Its 11 ticks split the
    // 10-unit range into 10 steps of 1.0. Whether it is enabled comes from the model method in the
    // percent-wrapped value, and dragging calls _method_for_RSlider_dragaction().
    RSlider = (JSliderDouble) addElement(new ControlSlider(),"RSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","sliderPanel").setProperty("variable","RSTORE").setProperty("minimum","0.0").setProperty("maximum","-10.0").setProperty("orientation","VERTICAL").setProperty("ticks","11").setProperty("enabled","%_model._method_for_RSlider_enabled()%").setProperty("dragaction","_model._method_for_RSlider_dragaction()").getObject();
    RText = (JLabel) addElement(new ControlLabel(),"RText").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","sliderPanel").setProperty("text","String L").getObject();
    // Read-only display whose bound variable is given by _method_for_RField_variable(), not by a
    // fixed name.
    RField = (JTextField) addElement(new ControlParsedNumberField(),"RField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","sliderPanel").setProperty("variable","%_model._method_for_RField_variable()%").setProperty("format","0.00").setProperty("editable","false").setProperty("columns","3").getObject();
    // The x range is fixed at -6 to 4 with autoscaling off. The lower y limit follows RSTORE and
    // the upper one is 2.0, and square keeps equal scales on both axes. For example, with RSTORE
    // at -8 the y span is 10 units, the same as the 10-unit x span.
    SwingingAtwoodsMachine = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"SwingingAtwoodsMachine").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-6.0").setProperty("maximumX","4.0").setProperty("minimumY","RSTORE").setProperty("maximumY","2.0").setProperty("square","true").getObject();
    // Red, connected path through (xm, ym), the moving mass's position, drawn with stroke width 2
    // and with norepeat set.
    mTrace = (InteractiveTrace) addElement(new ControlTrace(),"mTrace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SwingingAtwoodsMachine").setProperty("x","xm").setProperty("y","ym").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2").getObject();
    // Vertical string piece starting at the left peg (-3,0) with vertical extent R, so it ends
    // where MShape is drawn at (-3, R).
    RSegment = (ElementSegment) addElement(new ControlSegment2D(),"RSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SwingingAtwoodsMachine").setProperty("x","-3.0").setProperty("y","0.0").setProperty("sizeX","0.0").setProperty("sizeY","R").getObject();
    // Horizontal string piece of length 3 from x = -3 to x = 0, joining the two pegs.
    middleSegment = (ElementSegment) addElement(new ControlSegment2D(),"middleSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SwingingAtwoodsMachine").setProperty("x","-3.0").setProperty("sizeX","3.0").setProperty("sizeY","0.0").getObject();
    // String piece from the right peg at the origin with extent (xm, ym), so its free end sits on
    // mShape at (xm, ym).
    rSegment = (ElementSegment) addElement(new ControlSegment2D(),"rSegment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SwingingAtwoodsMachine").setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","xm").setProperty("sizeY","ym").getObject();
    // With pixelSize set, 15 is a size in screen pixels, so the masses keep one on-screen size at
    // any scale. The pegs' 0.15 is in world units instead.
    mShape = (ElementShape) addElement(new ControlShape2D(),"mShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SwingingAtwoodsMachine").setProperty("x","xm").setProperty("y","ym").setProperty("sizeX","15").setProperty("sizeY","15").setProperty("pixelSize","true").getObject();
    // Orange mass (RGB 255,128,0) at the lower end of the left string, x = -3 and y = R.
    MShape = (ElementShape) addElement(new ControlShape2D(),"MShape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SwingingAtwoodsMachine").setProperty("x","-3.0").setProperty("y","R").setProperty("sizeX","15").setProperty("sizeY","15").setProperty("pixelSize","true").setProperty("fillColor","255,128,0").getObject();
    // Gray pegs of 0.15 world units mark the two pivot points, (-3,0) here and (0,0) for RPeg.
    LPeg = (ElementShape) addElement(new ControlShape2D(),"LPeg").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SwingingAtwoodsMachine").setProperty("x","-3.0").setProperty("y","0.0").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("fillColor","GRAY").getObject();
    RPeg = (ElementShape) addElement(new ControlShape2D(),"RPeg").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","SwingingAtwoodsMachine").setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("fillColor","GRAY").getObject();
    // Vertical box: viewPanel22 holds the check boxes and buttonsPanel2 the playback controls.
    bottomPanel = (JPanel) addElement(new ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","VBOX").getObject();
    buttonsPanel2 = (JPanel) addElement(new ControlPanel(),"buttonsPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("layout","FLOW:center,0,0").setProperty("size","585,30").setProperty("borderType","LOWERED_ETCHED").getObject();
    // Two-state button bound to _isPaused, which propagateValues() refreshes from the simulation
    // on every call. actionOn and actionOff call separate model methods for the two states.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel2").setProperty("variable","_isPaused").setProperty("tooltip","play/pause").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    // The reset and clear-traces buttons each call their own model method; what they reset or
    // erase is decided in the model.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel2").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton_action()").setProperty("tooltip","reset").getObject();
    resetTraces = (JButton) addElement(new ControlButton(),"resetTraces").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel2").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("action","_model._method_for_resetTraces_action()").setProperty("tooltip","clear traces").getObject();
    spacer2 = (JLabel) addElement(new ControlLabel(),"spacer2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel2").setProperty("text","     ").getObject();
    // Two-state button bound to radians. Both states show the same text, so the label alone does
    // not tell which unit is active.
    rad_degButton = (JButton) addElement(new ControlTwoStateButton(),"rad_degButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel2").setProperty("variable","radians").setProperty("enabled","true").setProperty("tooltip","degree/radian").setProperty("textOn","Radians / Degrees").setProperty("actionOn","_model._method_for_rad_degButton_actionOn()").setProperty("textOff","Radians / Degrees").setProperty("actionOff","_model._method_for_rad_degButton_actionOff()").getObject();
    timeText2 = (JLabel) addElement(new ControlLabel(),"timeText2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel2").setProperty("text","  Time = ").getObject();
    // Read-only time display, three decimals in five columns.
    timeField2 = (JTextField) addElement(new ControlParsedNumberField(),"timeField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel2").setProperty("variable","t").setProperty("format","0.000").setProperty("editable","false").setProperty("columns","5").getObject();
    dtText2 = (JLabel) addElement(new ControlLabel(),"dtText2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel2").setProperty("text"," Speed (SPD)  ").getObject();
    // Slider for the integer SPD from 1 to 100, starting at 5. dragaction and action call two
    // separate model methods.
    dtSlider2 = (JSliderDouble) addElement(new ControlSlider(),"dtSlider2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel2").setProperty("variable","SPD").setProperty("value","5").setProperty("minimum","1").setProperty("maximum","100").setProperty("dragaction","_model._method_for_dtSlider2_dragaction()").setProperty("action","_model._method_for_dtSlider2_action()").setProperty("size","100,20").getObject();
    // Read-only copy of SPD with no decimals, so the number beside the slider matches its
    // position.
    dtField2 = (JTextField) addElement(new ControlParsedNumberField(),"dtField2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel2").setProperty("variable","SPD").setProperty("format","0").setProperty("editable","false").setProperty("columns","3").getObject();
    // GRID:0,4 lays the four plot check boxes out in four columns.
    viewPanel22 = (JPanel) addElement(new ControlPanel(),"viewPanel22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","bottomPanel").setProperty("layout","GRID:0,4,0,10").setProperty("borderType","LOWERED_ETCHED").getObject();
    // Each check box writes a boolean that is also the visible property of one plot frame, so
    // ticking a box opens its window and clearing it hides it. Only this box sets an initial
    // selected value, false.
    rPoincareCheckBox22 = (JCheckBox) addElement(new ControlCheckBox(),"rPoincareCheckBox22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","viewPanel22").setProperty("variable","rPoincare").setProperty("selected","false").setProperty("text","r Poincare").getObject();
    thetaPoincareCheckBox22 = (JCheckBox) addElement(new ControlCheckBox(),"thetaPoincareCheckBox22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","viewPanel22").setProperty("variable","ThetaPoincare").setProperty("text","$\\theta$ Poincare").getObject();
    rVersusTimeCheckBox22 = (JCheckBox) addElement(new ControlCheckBox(),"rVersusTimeCheckBox22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","viewPanel22").setProperty("variable","rVersusTime").setProperty("text","r vs.Time").getObject();
    thetaVersusTimeCheckBox22 = (JCheckBox) addElement(new ControlCheckBox(),"thetaVersusTimeCheckBox22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","viewPanel22").setProperty("variable","thetaVersusTime").setProperty("text","$\\theta$ vs. Time").getObject();
    // The r Poincare frame, 450 by 300 pixels at (743,3), to the right of the 717-pixel-wide main
    // window.
    PoincareMap_r = (Component) addElement(new ControlFrame(),"PoincareMap_r").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","r vs. rDot Poincare Plot").setProperty("layout","border").setProperty("visible","rPoincare").setProperty("location","743,3").setProperty("size","450,300").getObject();
    // Both axes autoscale, so the plotted points set the plot's range.
    Poincare_r = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Poincare_r").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","PoincareMap_r").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","r vs. rDot Poincare Plot").setProperty("titleX","r").setProperty("titleY","rDot").getObject();
    // Element creation continues in a second method. Each element's named parent has already been
    // added by the time the child is created, which keeps parent-before-child order across the
    // split.
    createControl50();
  }

  // --------------------------
  // Creates the view elements
  // --------------------------
  private void createControl50() {
    // Unconnected ellipse markers of size 4 at (rSTORE, rDotSTORE). norepeat is false here, unlike
    // the trails and the machine trace.
    Poincare_r_trace = (InteractiveTrace) addElement(new ControlTrace(),"Poincare_r_trace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Poincare_r").setProperty("x","rSTORE").setProperty("y","rDotSTORE").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").getObject();
    // Placed below the r Poincare frame at (743,371), also 450 by 300 pixels.
    PoincareMap_theta = (Component) addElement(new ControlFrame(),"PoincareMap_theta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","theta vs. thetaDot Poincare Plot").setProperty("layout","border").setProperty("visible","ThetaPoincare").setProperty("location","743,371").setProperty("size","450,300").getObject();
    Poincare_theta = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Poincare_theta").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","PoincareMap_theta").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","theta vs. thetaDot Poincare Plot").setProperty("titleX","theta").setProperty("titleY","thetaDot").getObject();
    Poincare_theta_trace = (InteractiveTrace) addElement(new ControlTrace(),"Poincare_theta_trace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Poincare_theta").setProperty("x","thetaSTORE").setProperty("y","thetaDotSTORE").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4").getObject();
    // The two time plots sit side by side at y = 574, this one at x = 4 and the theta one at x =
    // 483.
    rVersusTime = (Component) addElement(new ControlFrame(),"rVersusTime").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","r vs. Time").setProperty("layout","border").setProperty("visible","rVersusTime").setProperty("location","4,574").setProperty("size","450,300").getObject();
    r_versus_tPlot = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"r_versus_tPlot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","rVersusTime").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","r vs. Time").setProperty("titleX","Time").setProperty("titleY","r").getObject();
    // Plots r against t, keeping at most 500 points, with norepeat set.
    r_versus_tTrail = (ElementTrail) addElement(new ControlTrail2D(),"r_versus_tTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","r_versus_tPlot").setProperty("inputX","t").setProperty("inputY","r").setProperty("maximumPoints","500").setProperty("norepeat","true").getObject();
    thetaVersusTime = (Component) addElement(new ControlFrame(),"thetaVersusTime").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","theta vs. Time").setProperty("layout","border").setProperty("visible","thetaVersusTime").setProperty("location","483,574").setProperty("size","450,300").getObject();
    theta_versus_timePlot = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"theta_versus_timePlot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","thetaVersusTime").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","Theta vs. Time").setProperty("titleX","Time").setProperty("titleY","Theta").getObject();
    // Same settings as the r trail, with theta as the plotted value.
    theta_versus_timeTrail = (ElementTrail) addElement(new ControlTrail2D(),"theta_versus_timeTrail").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","theta_versus_timePlot").setProperty("inputX","t").setProperty("inputY","theta").setProperty("maximumPoints","500").setProperty("norepeat","true").getObject();
  }

  // --------------------------
  // Reset
  // --------------------------
  public void reset() {
    // Reapplies only the literal property values from createControl(). Properties bound to model
    // variables or methods, such as variable, editable, MShape's y or the drawing panel's
    // minimumY, are left out and get their values from the model.
    getElement("drawingFrame").setProperty("title","Swinging Atwood's Machine").setProperty("visible","true");
    getElement("inputPanel").setProperty("visible","true").setProperty("size","0,56").setProperty("borderType","ROUNDED_TITLED").setProperty("borderTitle","Initial Values");
    getElement("muText").setProperty("text"," Mass Ratio = ");
    getElement("MuField").setProperty("format","0.000").setProperty("columns","4");
    getElement("thetaText").setProperty("text","   $\\theta$ = ");
    getElement("thetaField").setProperty("format","0.000").setProperty("columns","4");
    // Looked up with nothing to set, because thetaLabel's only property is its bound text.
    // omegaLabel, sliderPanel and bottomPanel are listed the same way.
    getElement("thetaLabel");
    getElement("omegaText").setProperty("text","   $\\omega$ = ");
    getElement("omegaField").setProperty("format","0.000").setProperty("columns","4");
    getElement("omegaLabel");
    getElement("rText").setProperty("text","   r = ");
    getElement("rField").setProperty("format","0.00").setProperty("columns","4");
    getElement("rDotText").setProperty("text","   rDot = ");
    getElement("rDotField").setProperty("format","0.000").setProperty("columns","4");
    getElement("spacer").setProperty("text","     ");
    // The combo box shows "User Defined" again after a reset.
    getElement("comboBox2").setProperty("options","User Defined;Tear Drop;Heart;Rabbit Ears").setProperty("value","User Defined");
    getElement("sliderPanel");
    getElement("RSlider").setProperty("minimum","0.0").setProperty("maximum","-10.0").setProperty("orientation","VERTICAL").setProperty("ticks","11");
    getElement("RText").setProperty("text","String L");
    getElement("RField").setProperty("format","0.00").setProperty("editable","false").setProperty("columns","3");
    // minimumY is left out because it is bound to RSTORE.
    getElement("SwingingAtwoodsMachine").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-6.0").setProperty("maximumX","4.0").setProperty("maximumY","2.0").setProperty("square","true");
    getElement("mTrace").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2");
    // sizeY is left out because it is bound to R; likewise rSegment's size and mShape's position
    // follow xm and ym.
    getElement("RSegment").setProperty("x","-3.0").setProperty("y","0.0").setProperty("sizeX","0.0");
    getElement("middleSegment").setProperty("x","-3.0").setProperty("sizeX","3.0").setProperty("sizeY","0.0");
    getElement("rSegment").setProperty("x","0.0").setProperty("y","0.0");
    getElement("mShape").setProperty("sizeX","15").setProperty("sizeY","15").setProperty("pixelSize","true");
    getElement("MShape").setProperty("x","-3.0").setProperty("sizeX","15").setProperty("sizeY","15").setProperty("pixelSize","true").setProperty("fillColor","255,128,0");
    getElement("LPeg").setProperty("x","-3.0").setProperty("y","0.0").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("fillColor","GRAY");
    getElement("RPeg").setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("fillColor","GRAY");
    getElement("bottomPanel");
    getElement("buttonsPanel2").setProperty("size","585,30").setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton").setProperty("tooltip","play/pause").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","reset");
    getElement("resetTraces").setProperty("image","/org/opensourcephysics/resources/controls/images/erase.gif").setProperty("tooltip","clear traces");
    getElement("spacer2").setProperty("text","     ");
    getElement("rad_degButton").setProperty("enabled","true").setProperty("tooltip","degree/radian").setProperty("textOn","Radians / Degrees").setProperty("textOff","Radians / Degrees");
    getElement("timeText2").setProperty("text","  Time = ");
    getElement("timeField2").setProperty("format","0.000").setProperty("editable","false").setProperty("columns","5");
    getElement("dtText2").setProperty("text"," Speed (SPD)  ");
    // Puts the speed slider back at 5 within its 1 to 100 range.
    getElement("dtSlider2").setProperty("value","5").setProperty("minimum","1").setProperty("maximum","100").setProperty("size","100,20");
    getElement("dtField2").setProperty("format","0").setProperty("editable","false").setProperty("columns","3");
    getElement("viewPanel22").setProperty("borderType","LOWERED_ETCHED");
    // The other three check boxes have no selected property in createControl(), so only this one
    // is reset to false.
    getElement("rPoincareCheckBox22").setProperty("selected","false").setProperty("text","r Poincare");
    getElement("thetaPoincareCheckBox22").setProperty("text","$\\theta$ Poincare");
    getElement("rVersusTimeCheckBox22").setProperty("text","r vs.Time");
    getElement("thetaVersusTimeCheckBox22").setProperty("text","$\\theta$ vs. Time");
    getElement("PoincareMap_r").setProperty("title","r vs. rDot Poincare Plot");
    getElement("Poincare_r").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","r vs. rDot Poincare Plot").setProperty("titleX","r").setProperty("titleY","rDot");
    getElement("Poincare_r_trace").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4");
    getElement("PoincareMap_theta").setProperty("title","theta vs. thetaDot Poincare Plot");
    getElement("Poincare_theta").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","theta vs. thetaDot Poincare Plot").setProperty("titleX","theta").setProperty("titleY","thetaDot");
    getElement("Poincare_theta_trace").setProperty("norepeat","false").setProperty("connected","false").setProperty("style","ELLIPSE").setProperty("markersize","4");
    getElement("rVersusTime").setProperty("title","r vs. Time");
    getElement("r_versus_tPlot").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","r vs. Time").setProperty("titleX","Time").setProperty("titleY","r");
    getElement("r_versus_tTrail").setProperty("maximumPoints","500").setProperty("norepeat","true");
    getElement("thetaVersusTime").setProperty("title","theta vs. Time");
    getElement("theta_versus_timePlot").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title","Theta vs. Time").setProperty("titleX","Time").setProperty("titleY","Theta");
    getElement("theta_versus_timeTrail").setProperty("maximumPoints","500").setProperty("norepeat","true");
    // All flags are set back to true so that propagateValues() again sends every model variable,
    // including any blocked earlier.
    __r_canBeChanged__ = true;
    __rDot_canBeChanged__ = true;
    __rDotDot_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __thetaDot_canBeChanged__ = true;
    __thetaDotDot_canBeChanged__ = true;
    __xm_canBeChanged__ = true;
    __ym_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __M_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __mu_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __Energy_canBeChanged__ = true;
    __rSTORE_canBeChanged__ = true;
    __rDotSTORE_canBeChanged__ = true;
    __thetaSTORE_canBeChanged__ = true;
    __thetaDotSTORE_canBeChanged__ = true;
    __RSTORE_canBeChanged__ = true;
    __rPoincare_canBeChanged__ = true;
    __ThetaPoincare_canBeChanged__ = true;
    __rVersusTime_canBeChanged__ = true;
    __thetaVersusTime_canBeChanged__ = true;
    __phaseSpace_canBeChanged__ = true;
    __newCondition_canBeChanged__ = true;
    __userDefined_canBeChanged__ = true;
    __radians_canBeChanged__ = true;
    __thetaUnitLabel_canBeChanged__ = true;
    __thetaDotUnitLabel_canBeChanged__ = true;
    __thetaIN_canBeChanged__ = true;
    __thetaDotIN_canBeChanged__ = true;
    __rIN_canBeChanged__ = true;
    __rDotIN_canBeChanged__ = true;
    __SPD_canBeChanged__ = true;
    // The library's own reset runs last, after the element properties and flags have been
    // restored.
    super.reset();
  }

  // ----------------------
  // Variables declarations
  // ----------------------
  private boolean __r_canBeChanged__ = true;
  /**
   * One flag per model variable, all starting true. A true flag lets propagateValues() send that
   * variable, blockVariable() clears it, and read(String) or reset() sets it again.
   */
  private boolean __rDot_canBeChanged__ = true;
  private boolean __rDotDot_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __thetaDot_canBeChanged__ = true;
  private boolean __thetaDotDot_canBeChanged__ = true;
  private boolean __xm_canBeChanged__ = true;
  private boolean __ym_canBeChanged__ = true;
  private boolean __R_canBeChanged__ = true;
  private boolean __M_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __mu_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __Energy_canBeChanged__ = true;
  private boolean __rSTORE_canBeChanged__ = true;
  private boolean __rDotSTORE_canBeChanged__ = true;
  private boolean __thetaSTORE_canBeChanged__ = true;
  private boolean __thetaDotSTORE_canBeChanged__ = true;
  private boolean __RSTORE_canBeChanged__ = true;
  private boolean __rPoincare_canBeChanged__ = true;
  private boolean __ThetaPoincare_canBeChanged__ = true;
  private boolean __rVersusTime_canBeChanged__ = true;
  private boolean __thetaVersusTime_canBeChanged__ = true;
  private boolean __phaseSpace_canBeChanged__ = true;
  private boolean __newCondition_canBeChanged__ = true;
  private boolean __userDefined_canBeChanged__ = true;
  private boolean __radians_canBeChanged__ = true;
  private boolean __thetaUnitLabel_canBeChanged__ = true;
  private boolean __thetaDotUnitLabel_canBeChanged__ = true;
  private boolean __thetaIN_canBeChanged__ = true;
  private boolean __thetaDotIN_canBeChanged__ = true;
  private boolean __rIN_canBeChanged__ = true;
  private boolean __rDotIN_canBeChanged__ = true;
  private boolean __SPD_canBeChanged__ = true;

}
