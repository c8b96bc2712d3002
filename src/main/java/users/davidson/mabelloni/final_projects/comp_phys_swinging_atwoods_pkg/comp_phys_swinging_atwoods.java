/*
 * Simulates a swinging Atwood's machine: one mass hangs from a pulley and a second mass swings as
 * a pendulum whose length changes as the rope slides. The state array [r, rDot, theta, thetaDot,
 * t] is advanced by an inner ODE class using an adaptive event solver, with the derived quantities
 * recalculated after each step in _constraints1. Five state events run inside that solver: they
 * pause the run or record Poincaré section values. The model's public fields are shared by the
 * solver, the UI action methods and the view, and __pushState detects edits made between steps so
 * the solver restarts from them. Static setup must run before construction, and a reset must come
 * before initialization so the ODE object exists before its solver is initialized.
 */
package users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.Dopri853;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class comp_phys_swinging_atwoods extends Model {
  public comp_phys_swinging_atwoodsSimulation _simulation =null; // default type
  public comp_phys_swinging_atwoodsView _view =null;       // default type
  public comp_phys_swinging_atwoods _model = this; // default type


    // ======================================================
    // Methods for html pages
    // ======================================================
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  /**
   * Groups pages by model key, creating the set on first use; a page is stored only when the title
   * resolves to a known LocaleItem, otherwise the call has no effect.
   */
  static public void _addHtmlPageInfo(String model, String title, String name, String url) {
    Set<HtmlPageInfo> modelSet = __htmlPagesMap.get(model);
    if(modelSet == null) {
      modelSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(model,modelSet);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(title);
    if(localeItem!=null)
      modelSet.add(new HtmlPageInfo(localeItem,name,url));
  }
  /**
   * Returns the page whose locale equals the requested one; failing that, it returns a page marked
   * as default (the last one seen), and null when the model has none.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo(String model,LocaleItem locale) {
    // Check for model
    Set<HtmlPageInfo> modelSet = __htmlPagesMap.get(model);
    if(modelSet == null) return null;
    // Get the set of pages available for this model
    HtmlPageInfo defaultInfo = null;
    for(HtmlPageInfo pageInfo: modelSet) {
      if(pageInfo.getLocaleItem().isDefaultItem()) defaultInfo = pageInfo;
      if(pageInfo.getLocaleItem().equals(locale))
        return pageInfo;
    }
    return defaultInfo; // null may be an option
  }
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String model,LocaleItem locale) {
    return _getHtmlPageClassInfo(model,locale);
  }
 
  public static String _getEjsModel() {
    return "/users/davidson/student01/final_projects/comp_phys_swinging_atwoods.ejs";
  }
  public static String _getModelDirectory() {
    return "users/davidson/student01/final_projects/";
  }
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(717,528);
  }
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    resources.add("/users/davidson/student01/final_projects/sam.html");
    resources.add("/users/davidson/student01/final_projects/sam.jpg");
    return resources;
  }

  /**
   * Flags are matched in order; "-_lookAndFeel" consumes the following argument as its value, and
   * the decoration flags only matter when a look and feel is given.
   */
  public static boolean _common_initialization(String [] _theArguments) {
    // Initializing
    String _lookAndFeel = null;
    boolean _deco = true;

    // Process arguments
    if (_theArguments!=null) {
      for (int i = 0; i < _theArguments.length; i++) {
      if (_theArguments[i].equals("-_lookAndFeel")) {_lookAndFeel = _theArguments[++i];continue;}
      if (_theArguments[i].equals("-_decorateWindows")) {_deco = true;continue;}
      if (_theArguments[i].equals("-_doNotDecorateWindows")) {_deco = false;continue;}
      }
    }
    if (_lookAndFeel!=null)
      OSPRuntime.setLookAndFeel(_deco,_lookAndFeel);

    // Add directory containing resources
    ResourceLoader.addSearchPath("users/davidson/student01/final_projects/");

    // Set library path
    boolean _hasPathToLibrary = false, _isEJSmode = false;
    	try {
      		// The library path is set through this branch only when the osp_ejs system property
      		// exists; otherwise the check after the next block sets it.
      		if(System.getProperty("osp_ejs") != null) {
        		_isEJSmode = true;
        		Simulation.setPathToLibrary("C:/EJS_4.0/bin/config/");
        		_hasPathToLibrary = true;
       		}
		} catch(Exception exc) { _hasPathToLibrary = false; }

    	// A missing or non-numeric "screen" property makes parseInt throw, and the exception is
    	// ignored so the default screen stays.
    	try {
      		EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    	} catch(Exception exc) { }

    if(!_hasPathToLibrary) Simulation.setPathToLibrary("C:/EJS_4.0/bin/config/");

  // The static block has already created the page map, so this registration cannot meet a null
  // map.
  _addHtmlPageInfo("Intro Page","_default_","Intro Page","/users/davidson/student01/final_projects/sam.html");

    return true;
  }

  /**
   * The model main method used when creating an application
   */
  public static void main(String[] _argums) {
    // A failed setup exits the JVM only when not running under a launcher, where exiting would
    // close the launcher too.
    if (!_common_initialization(_argums)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new comp_phys_swinging_atwoods(_argums);
  }

  /**
   * The model main method used to instantiate a desktop simulation
   * This method (NOTE: getModelPane not getMainPane) should be used as follows:
   *     JComponent _comp = (JComponent)getModelPane(String[] _argums, JFrame _frame);
   */
  public static JComponent getModelPane(String[] _argums, JFrame _frame) {
    if (!_common_initialization(_argums)) return null;
    // The view is built with "drawingFrame" as the name and the result is cast to a Swing
    // component, so the caller can embed it in its own frame.
    comp_phys_swinging_atwoods _ejsObject = new comp_phys_swinging_atwoods("drawingFrame",_frame,null,null,_argums,true);
    return (JComponent)_ejsObject._getView().getComponent("drawingFrame");
  }

  public comp_phys_swinging_atwoods() { this(null,null,null,null,null,false); }
  public comp_phys_swinging_atwoods(String [] _argums) { this(null,null,null,null,_argums, true); }

  /**
   * Builds the simulation first because the view is obtained from it, then applies the
   * command-line arguments last so they override the defaults the simulation set up.
   */
  public comp_phys_swinging_atwoods(String name, Frame frame, URL _url, LauncherApplet _applet, 
        String [] _argums, boolean load) {
  	// Process arguments
    __theArguments = _argums;
    __theApplet = _applet;
    NumberFormat _numFormat = NumberFormat.getInstance();
    if (_numFormat instanceof DecimalFormat) {
      DecimalFormat _decFormat = (DecimalFormat) _numFormat;
      DecimalFormatSymbols _symbols = _decFormat.getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      _decFormat.setDecimalFormatSymbols(_symbols);
    }

    // Initialize the Simulation and View
    _simulation = new comp_phys_swinging_atwoodsSimulation(this,name,frame,_url,load);
    _view = (comp_phys_swinging_atwoodsView) _simulation.getView();
    _simulation.processArguments(_argums); // parse args and overwite default values
  }

  @Override public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  @Override public String _getClassEjsModel() { return _getEjsModel(); }
  @Override public String _getClassModelDirectory() { return _getModelDirectory(); }
  @Override public View _getView() { return _view; }
  @Override public Simulation _getSimulation() { return _simulation; }
  /**
   * One model step per display refresh; the on-screen speed is controlled separately through
   * _setSPD.
   */
  @Override public int _getPreferredStepsPerDisplay() { return 1; }

  // Enable / disable flags
    private boolean _isEnabled_initialization1=true;
    private boolean _isEnabled_evolution1=true;
    private boolean _isEnabled_evolution1_Event1=true;
    private boolean _isEnabled_evolution1_Event2=true;
    private boolean _isEnabled_evolution1_Event3=true;
    private boolean _isEnabled_evolution1_Event4=true;
    private boolean _isEnabled_evolution1_Event5=true;
    private boolean _isEnabled_constraints1=true;

  /**
   * Initializes every ODE in the registry; an ODE is in the registry only if its constructor ran,
   * which _resetModel does.
   */
  public void _initializeSolvers() {
    for(EJSODE _ode : _privateOdesList.values()) {
      _ode.initializeSolver();
    }
  }

  @Override
  public void _resetModel() {
        // Restores every enable flag and model variable to its declared default, e.g. r=1,
        // theta=π/2, mu=1.1185, before a new ODE object is created.
        _isEnabled_initialization1=true;
    _isEnabled_evolution1=true;
    _isEnabled_evolution1_Event1=true;
    _isEnabled_evolution1_Event2=true;
    _isEnabled_evolution1_Event3=true;
    _isEnabled_evolution1_Event4=true;
    _isEnabled_evolution1_Event5=true;
    _isEnabled_constraints1=true;
    r = 1.0;
    rDot = 0.0;
    theta = Math.PI/2;
    thetaDot = 0.0;
    m = 1.0;
    mu = 1.1185;
    g = 9.8;
    dt = 0.01;
    RSTORE = -7.0;
    rPoincare = false;
    ThetaPoincare = false;
    rVersusTime = false;
    thetaVersusTime = false;
    phaseSpace = false;
    newCondition = "User Defined";
    userDefined = true;
    radians = true;
    thetaUnitLabel = "rad";
    thetaDotUnitLabel = "rad/s";
    thetaIN = Math.PI/2;
    thetaDotIN = 0.0;
    rIN = 1.0;
    rDotIN = 0.0;
    SPD = 5;
    // instantiate diff eqs
      _ODEi_evolution1 = new _ODE_evolution1();
  }

  @Override
  public void _initializeModel() {
    // _initialization1 must run before the solvers are initialized, so M and the stored values
    // exist before the solver copies the state.
    if(_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }

  @Override
  public void _resetSolvers() {
    // Only flags a reinitialization; the solver re-reads the fields on its next step.
    _ODEi_evolution1.resetSolver();
    // external apps
    _external.resetIC();
  }

  @Override
  public void _stepModel() {
    // Each step also copies the solver's new state back into r, rDot, theta, thetaDot and t.
    if(_isEnabled_evolution1) _ODEi_evolution1.step();
  }

  @Override
  public void _updateModel() {
    // Runs after the step so that derived quantities such as position and energy match the new
    // state.
    if(_isEnabled_constraints1) _constraints1();
  }

  @Override
  public void _freeMemory() {
    // Drops the ODE reference; the registry still holds the object.
    _ODEi_evolution1 = null;
    System.gc();
  }

    private _ODE_evolution1 _ODEi_evolution1;
    protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
  
  /**
   * Returns the registered ODE for the name, or null if none is stored under it.
   */
  public EJSODE _getODE(String odeName) {
    try {
      return _privateOdesList.get(odeName);
    } catch (Exception _exc) {
      return null;
    }
  }
  
  // Interface to the event solvers
  public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
    try {
      // An unknown name makes get return null, and the resulting exception is turned into a null
      // return.
      return _privateOdesList.get(odeName).getEventSolver();
    } catch (Exception _exc) {
      return null;
    }
  }
  
  // Interface to the solver class of ODE's
  public void _setSolverClass(String odeName, Class<?> _aClass) {
    try {
      // Replacing the solver class rebuilds the solver, and it is initialized again on the next
      // step.
      _privateOdesList.get(odeName).setSolverClass(_aClass);
    } catch (Exception _exc) {
      System.err.println("There is no ODE with this name "+odeName);
    }
  }

  public String _externalInitCommand(String command) { return null;  }
  public void _externalSetValues(boolean init, ExternalApp app) { }
  public void _externalGetValues(boolean init, ExternalApp app) { }
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  // Model variables
  public double r=1.0;
  public double rDot=0.0;
  /**
   * Set as a side effect of getRate, so it holds the radial acceleration from the most recent rate
   * evaluation.
   */
  public double rDotDot ;
  public double theta=Math.PI/2;
  public double thetaDot=0.0;
  public double thetaDotDot ;
  public double xm ;
  public double ym ;
  /**
   * Equals RSTORE + r (see _constraints1); the RStop event fires when it crosses zero.
   */
  public double R ;
  /**
   * The hanging mass, always recomputed as mu*m, so mu is the ratio of the hanging mass to the
   * swinging mass.
   */
  public double M ;
  public double m=1.0;
  public double mu=1.1185;
  public double g=9.8;
  public double t ;
  public double dt=0.01;
  public double Energy ;
  /**
   * rSTORE/rDotSTORE hold r and rDot at theta crossings, and thetaSTORE/thetaDotSTORE hold theta
   * and thetaDot at rDot crossings, for the Poincaré plots.
   */
  public double rSTORE ;
  public double rDotSTORE ;
  public double thetaSTORE ;
  public double thetaDotSTORE ;
  /**
   * Negative offset added to r to form R; with the default -7 the RStop event triggers when r
   * reaches 7.
   */
  public double RSTORE=-7.0;
  public boolean rPoincare=false;
  public boolean ThetaPoincare=false;
  public boolean rVersusTime=false;
  public boolean thetaVersusTime=false;
  public boolean phaseSpace=false;
  public String newCondition="User Defined";
  public boolean userDefined=true;
  public boolean radians=true;
  public String thetaUnitLabel="rad";
  public String thetaDotUnitLabel="rad/s";
  /**
   * Input values shown in the unit that radians selects; initialValues converts them to radians
   * for theta and thetaDot.
   */
  public double thetaIN=Math.PI/2;
  public double thetaDotIN=0.0;
  public double rIN=1.0;
  public double rDotIN=0.0;
  /**
   * Steps per display passed to _setSPD; the presets set it to 2 or 10.
   */
  public int SPD=5;


public void _initialization1() {
// Example: mu=1.1185 and m=1 give M=1.1185.
M = mu*m;
_setSPD(SPD);
rSTORE = r;
}


  /**
   * Wraps the equations of motion and an event solver; the state layout is index 0 r, 1 rDot, 2
   * theta, 3 thetaDot, 4 t, and each copy to or from the fields keeps that order.
   */
  private class _ODE_evolution1 implements EJSODE{
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false, __mustInitialize=true, __isEnabled = true, __mustReinitialize = true;
  
    _ODE_evolution1() {
      // The default integrator is Dopri853; setSolverClass can replace it with any class that has
      // a constructor taking an ODE.
      __solverClass = Dopri853.class;
      __instantiateSolver();
      _privateOdesList.put("SAM ODE",this);
    }

  public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

    // Set the solver class of this ODE
    public void setSolverClass(Class<?> _aClass) {
      __solverClass = _aClass;
      __instantiateSolver();
    }

    private void __instantiateSolver() {
      // A fresh zeroed array means the next push sees differences from the fields and flags a
      // reinitialization.
      __state = new double[5];
      __pushState();
      try {
        Class<?>[] _ptypes = { ODE.class };
        Object[] _params = { this };
        // The solver class is built through reflection with this ODE as the argument, so the
        // solver calls back into getState and getRate.
        __solver = (ODESolverInterpolator) (__solverClass.getDeclaredConstructor(_ptypes).newInstance(_params));
      } catch (Exception ex) {
        ex.printStackTrace();
      }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Deferred: the next step calls initializeSolver before integrating.
      __mustInitialize = true;
    }

    public void setEnabled(boolean _enable) { __isEnabled = _enable; }
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    public void initializeSolver(){
      __pushState();
      // Events are removed before being re-added, so repeated calls do not register duplicates and
      // disabled events drop out.
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      // Each event is added only while its enable flag is set; _setPageEnabled calls this method
      // again after toggling one.
      if(_isEnabled_evolution1_Event1) __eventSolver.addEvent(new  _ODE_evolution1_Event1());
    if(_isEnabled_evolution1_Event2) __eventSolver.addEvent(new  _ODE_evolution1_Event2());
    if(_isEnabled_evolution1_Event3) __eventSolver.addEvent(new  _ODE_evolution1_Event3());
    if(_isEnabled_evolution1_Event4) __eventSolver.addEvent(new  _ODE_evolution1_Event4());
    if(_isEnabled_evolution1_Event5) __eventSolver.addEvent(new  _ODE_evolution1_Event5());
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1.0e-5,1.0e-5);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
      /**
       * Copies the model fields into the solver state and flags a reinitialization when any value
       * differs, e.g. after a UI edit sets r from 1 to 0.0001.
       */
      private void __pushState() {
        int _indexes = 0;
        if(__state[_indexes]!=r) __mustReinitialize = true;
        __state[_indexes++] = r;
        if(__state[_indexes]!=rDot) __mustReinitialize = true;
        __state[_indexes++] = rDot;
        if(__state[_indexes]!=theta) __mustReinitialize = true;
        __state[_indexes++] = theta;
        if(__state[_indexes]!=thetaDot) __mustReinitialize = true;
        __state[_indexes++] = thetaDot;
        if(__state[_indexes]!=t) __mustReinitialize = true;
        __state[_indexes++] = t;
      }
      public void resetSolver() { __mustReinitialize = true; }
      /**
       * Yes ignores all later solver errors, Cancel pauses the simulation, and No continues; in
       * every case the solver restarts on the next step.
       */
      private void __errorAction() {
        if(__ignoreErrors) return;
        System.err.println(__eventSolver.getErrorMessage());
        int option = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
        if(option==JOptionPane.YES_OPTION) __ignoreErrors = true; else if(option==JOptionPane.CANCEL_OPTION) _pause();
        __mustReinitialize = true;
      }
      public double step() { return __privateStep(false); }
      public double solverStep() { return __privateStep(true); }
      /**
       * Step settings are reapplied on each call so that a changed dt takes effect without a full
       * initialization.
       */
      private double __privateStep(boolean solverstep) {
        if(!__isEnabled) return 0;
        if(__mustInitialize) initializeSolver();
        __eventSolver.setStepSize(dt);
        __eventSolver.setInternalStepSize(dt);
        __eventSolver.setMaximumInternalSteps(10000);
        __eventSolver.setTolerances(1.0e-5,1.0e-5);
        __pushState();
        if(__mustReinitialize)  {
          __eventSolver.reinitialize();
          __mustReinitialize = false;
          if(__eventSolver.getErrorCode()!=0) __errorAction();
        }
        // A solver step uses maxStep, otherwise a normal step of size dt is taken; the result is
        // the step actually advanced.
        double _step = (solverstep? __eventSolver.maxStep():__eventSolver.step());
        int _indexes = 0;
        // Copies the integrated state back into the fields so the view and _constraints1 see the
        // new values.
        r = __state[_indexes++];
        rDot = __state[_indexes++];
        theta = __state[_indexes++];
        thetaDot = __state[_indexes++];
        t = __state[_indexes++];
        if(__eventSolver.getErrorCode()!=0) __errorAction();
        return _step;
      }
      public double[] getState() { return __state; }
      /**
       * Evaluates the swinging Atwood equations: (1+mu) r'' = r θ'² + g(cos θ − mu) and θ'' = −(2
       * r' θ' + g sin θ)/r.
       */
      public void getRate(double[] _stateA, double[] _rateA){
        _rateA[_rateA.length-1] = 0;
        int _indexes = -1;
        double rA = _stateA[++_indexes];
        double rDotA = _stateA[++_indexes];
        double thetaA = _stateA[++_indexes];
        double thetaDotA = _stateA[++_indexes];
        double ta = _stateA[++_indexes];
      // Example at the default start r=1, θ=π/2, θ'=0, mu=1.1185: rDotDot = 9.8·(0 −
      // 1.1185)/2.1185 ≈ −5.17, so the swinging mass is pulled toward the pulley.
      rDotDot = (rA*thetaDotA*thetaDotA + g* (Math.cos(thetaA) - mu)) /(1+mu);
      // Dividing by rA makes the angular acceleration grow without bound as r nears zero, which
      // the rStop event guards against.
      thetaDotDot = - (2*rDotA*thetaDotA + g * Math.sin(thetaA))/rA;
        _indexes = 0;
        _rateA[_indexes++] = rDotA;
        _rateA[_indexes++] = rDotDot;
        _rateA[_indexes++] = thetaDotA;
        _rateA[_indexes++] = thetaDotDot;
        _rateA[_indexes++] = 1; // time always increases
      }
  //<editor-fold defaultstate="collapsed" desc="State Events">
      private class _ODE_evolution1_Event1 implements GeneralStateEvent{
          /**
           * RStop event: its value is the model field R (RSTORE + r), not the state array, so it
           * depends on the field as last updated.
           */
          public int getTypeOfEvent() { return 2; }
          public int getRootFindingMethod() { return 0; }
          public int getMaxIterations() { return 100; }
          @Override public String toString()  { return "RStop"; }
          public double getTolerance() { return 1.0e-5; }
          public double evaluate(double[] _stateE){
            int _indexes = -1;
            double r  = _stateE[++_indexes];
            double rDot  = _stateE[++_indexes];
            double theta  = _stateE[++_indexes];
            double thetaDot  = _stateE[++_indexes];
            double t  = _stateE[++_indexes];
    return R;
          }
          /**
           * Loads the event-time state into the fields for the user action, then writes the fields
           * back so any change made by the action becomes the solver state.
           */
          public boolean action(){
            int _indexes = -1;
            r = __state[++_indexes];
            rDot = __state[++_indexes];
            theta = __state[++_indexes];
            thetaDot = __state[++_indexes];
            t = __state[++_indexes];
            boolean user = userDefinedAction();
            _indexes = -1;
            __state[++_indexes] = r;
            __state[++_indexes] = rDot;
            __state[++_indexes] = theta;
            __state[++_indexes] = thetaDot;
            __state[++_indexes] = t;
            return user;
          }
        /**
         * Stops the run when the rope limit is reached; returning true reports that the event was
         * handled.
         */
        private boolean userDefinedAction() {
    _pause();
    return true;
          }
      }

      private class _ODE_evolution1_Event2 implements GeneralStateEvent{
          public int getTypeOfEvent() { return 2; }
          public int getRootFindingMethod() { return 0; }
          public int getMaxIterations() { return 100; }
          @Override public String toString()  { return "rStop"; }
          public double getTolerance() { return 1.0e-5; }
          public double evaluate(double[] _stateE){
            int _indexes = -1;
            double r  = _stateE[++_indexes];
            double rDot  = _stateE[++_indexes];
            double theta  = _stateE[++_indexes];
            double thetaDot  = _stateE[++_indexes];
            double t  = _stateE[++_indexes];
    // Crosses zero when r passes 0.0001, stopping the run before the 1/r term in getRate blows up.
    return r-.0001;
          }
          public boolean action(){
            int _indexes = -1;
            r = __state[++_indexes];
            rDot = __state[++_indexes];
            theta = __state[++_indexes];
            thetaDot = __state[++_indexes];
            t = __state[++_indexes];
            boolean user = userDefinedAction();
            _indexes = -1;
            __state[++_indexes] = r;
            __state[++_indexes] = rDot;
            __state[++_indexes] = theta;
            __state[++_indexes] = thetaDot;
            __state[++_indexes] = t;
            return user;
          }
        private boolean userDefinedAction() {
    _pause();
    return true;
          }
      }

      private class _ODE_evolution1_Event3 implements GeneralStateEvent{
          public int getTypeOfEvent() { return 2; }
          public int getRootFindingMethod() { return 0; }
          public int getMaxIterations() { return 100; }
          @Override public String toString()  { return "r Poincare Values"; }
          public double getTolerance() { return 1.0e-5; }
          public double evaluate(double[] _stateE){
            int _indexes = -1;
            double r  = _stateE[++_indexes];
            double rDot  = _stateE[++_indexes];
            double theta  = _stateE[++_indexes];
            double thetaDot  = _stateE[++_indexes];
            double t  = _stateE[++_indexes];
    // Crosses zero whenever the pendulum passes through vertical, giving a Poincaré section in (r,
    // rDot).
    return theta;
          }
          public boolean action(){
            int _indexes = -1;
            r = __state[++_indexes];
            rDot = __state[++_indexes];
            theta = __state[++_indexes];
            thetaDot = __state[++_indexes];
            t = __state[++_indexes];
            boolean user = userDefinedAction();
            _indexes = -1;
            __state[++_indexes] = r;
            __state[++_indexes] = rDot;
            __state[++_indexes] = theta;
            __state[++_indexes] = thetaDot;
            __state[++_indexes] = t;
            return user;
          }
        private boolean userDefinedAction() {
    // Only records values; the run continues.
    rSTORE =r;
            rDotSTORE = rDot;
    return true;
          }
      }

      private class _ODE_evolution1_Event4 implements GeneralStateEvent{
          public int getTypeOfEvent() { return 2; }
          public int getRootFindingMethod() { return 0; }
          public int getMaxIterations() { return 100; }
          @Override public String toString()  { return "theta Poincare Values"; }
          public double getTolerance() { return 1.0e-5; }
          public double evaluate(double[] _stateE){
            int _indexes = -1;
            double r  = _stateE[++_indexes];
            double rDot  = _stateE[++_indexes];
            double theta  = _stateE[++_indexes];
            double thetaDot  = _stateE[++_indexes];
            double t  = _stateE[++_indexes];
    // Crosses zero at each turning point of r, giving a Poincaré section in (theta, thetaDot).
    return rDot;
          }
          public boolean action(){
            int _indexes = -1;
            r = __state[++_indexes];
            rDot = __state[++_indexes];
            theta = __state[++_indexes];
            thetaDot = __state[++_indexes];
            t = __state[++_indexes];
            boolean user = userDefinedAction();
            _indexes = -1;
            __state[++_indexes] = r;
            __state[++_indexes] = rDot;
            __state[++_indexes] = theta;
            __state[++_indexes] = thetaDot;
            __state[++_indexes] = t;
            return user;
          }
        private boolean userDefinedAction() {
    thetaSTORE = theta;
            thetaDotSTORE = thetaDot;
    return true;
          }
      }

      private class _ODE_evolution1_Event5 implements GeneralStateEvent{
          public int getTypeOfEvent() { return 2; }
          public int getRootFindingMethod() { return 0; }
          public int getMaxIterations() { return 100; }
          @Override public String toString()  { return "Simple Atwood's Machine"; }
          public double getTolerance() { return 1.0e-5; }
          public double evaluate(double[] _stateE){
            int _indexes = -1;
            double r  = _stateE[++_indexes];
            double rDot  = _stateE[++_indexes];
            double theta  = _stateE[++_indexes];
            double thetaDot  = _stateE[++_indexes];
            double t  = _stateE[++_indexes];
    // The exact test holds only when the pendulum hangs straight down at rest; then the value is
    // r, otherwise a constant 1 that never crosses zero.
    if (theta==0 && thetaDot == 0) {
            return r;
            }
          else {
            return 1;
            }
          }
          public boolean action(){
            int _indexes = -1;
            r = __state[++_indexes];
            rDot = __state[++_indexes];
            theta = __state[++_indexes];
            thetaDot = __state[++_indexes];
            t = __state[++_indexes];
            boolean user = userDefinedAction();
            _indexes = -1;
            __state[++_indexes] = r;
            __state[++_indexes] = rDot;
            __state[++_indexes] = theta;
            __state[++_indexes] = thetaDot;
            __state[++_indexes] = t;
            return user;
          }
        private boolean userDefinedAction() {
    // In that case the system moves like a plain Atwood machine, and the run is paused.
    _pause();
    return true;
          }
      }

  //</editor-fold>
  }

/**
 * Derived quantities recomputed after each step; M is refreshed here too, so a changed mu affects
 * the energy at once.
 */
public void _constraints1() {
M = mu*m;
// Position of the swinging mass relative to the pulley with y negative below it; e.g. r=1, θ=π/2
// gives xm=1, ym≈0.
xm = r*Math.sin(theta);
ym = -r*Math.cos(theta);
R = RSTORE+r;
// Total energy: kinetic energy of the hanging mass, kinetic energy of the swinging mass in polar
// form, and potential g·r·(M − m cos θ).
Energy = .5*M*rDot*rDot + .5*m*(rDot*rDot + r*r*thetaDot*thetaDot) + g*r*(M-m*Math.cos(theta));
}

/**
 * Loads the preset chosen in the combo box, clearing plotted data first; any name other than the
 * three presets resets to the user-defined defaults.
 */
public void setInitial() {
// make graphics clear all data, original initial condition
_view.clearData();
// pre-determined initial conditions
if(newCondition.equals("Tear Drop")) {
  userDefined = false;
  t = 0;
  rIN = .0001; r=.0001;
  rDotIN = 4.0; rDot = 4.0;
  mu = 3;
  RSTORE = -3;
  SPD=2;
  if (radians) {thetaIN = Math.PI/4; theta=Math.PI/4;}
  // In degree mode theta still gets radians while thetaIN holds degrees, since thetaIN is the
  // value displayed in the current unit.
  if (!radians) {theta = Math.PI/4; thetaIN = 45;}
  thetaDotIN = 0; thetaDot=0;
  _initialize(); 
} else if(newCondition.equals("Heart")) {
  userDefined = false;
  t = 0;
  rIN = .0001; r=.0001;
  rDotIN = 4.0; rDot = 4.0;
  mu = 3;
  RSTORE = -3;
  SPD=2;
  if (radians) {thetaIN = 2.3; theta=2.3;}
  // 2.3 rad × 180/π ≈ 131.8°, so both branches describe the same starting angle.
  if (!radians) {theta = 2.3; thetaIN = 131.8;}
  thetaDotIN = 0; thetaDot=0;
  _initialize(); 
} else if(newCondition.equals("Rabbit Ears")) {
  userDefined = false;
  t = 0;
  rIN = .0001; r=.0001;
  rDotIN = 6.0; rDot = 6.0;
  mu = 3;
  RSTORE = -3;
  SPD=2;
  if (radians) {thetaIN = 3.0; theta=3.0;}
  if (!radians) {theta = 3.0; thetaIN = 171.9;}
  thetaDotIN = 0; thetaDot=0;
  _initialize(); 
} else {
  // any other choice falls back to the user defined conditions
  userDefined = true;
  t = 0;
  rIN = 1; r=1;
  rDotIN = 0; rDot = 0;
  mu = 1.1185;
  RSTORE = -7;
  SPD=10;
  if (radians) {thetaIN = Math.PI/2; theta=Math.PI/2;}
  if (!radians) {theta = Math.PI/2; thetaIN = 90;}
  thetaDotIN = 0; thetaDot=0;
  _initialize(); //initial graph setting
}
}

public void initialValues() {
// Converts the displayed inputs to radians; e.g. thetaIN=90 in degree mode gives theta = 90·π/180
// = π/2.
if (radians) {theta = thetaIN;
            thetaDot = thetaDotIN;}
  if (!radians) {theta = thetaIN*(Math.PI)/180.0;
            thetaDot = thetaDotIN*(Math.PI)/180.0;}
  _println("theta="+theta);
  // Time restarts at zero with each new set of initial values.
  t = 0;
  r = rIN;
  rDot = rDotIN;
//below is just to run initialize() function (just to redo graphing)
  _view.resetTraces();
  // Called after the fields are set, so the restart begins from the edited values.
  _initialize();

}

/**
 * All five input fields share this handler, so editing any one of them restarts the run from every
 * current input.
 */
public void _method_for_MuField_action() {
initialValues();
}

public void _method_for_thetaField_action() {
initialValues();
}

public void _method_for_omegaField_action() {
initialValues();
}

public void _method_for_rField_action() {
initialValues();
}

public void _method_for_rDotField_action() {
initialValues();
}

//check to see If new initial conditions have been chosen
public void _method_for_comboBox2_action() {
  // Pauses first so no step runs while the preset replaces the state.
  _pause();
  setInitial();
}

public boolean _method_for_RSlider_enabled() {
// The rope-limit slider can only be moved while paused, so R does not change in the middle of a
// step.
return _isPaused();
}

public void _method_for_RSlider_dragaction() {
// Previews the offset alone; the next _constraints1 call adds r to it again.
R = RSTORE;
}

public double _method_for_RField_variable() {
// Shows the magnitude of the offset, e.g. RSTORE=-7 displays 7.
return Math.sqrt(RSTORE*RSTORE);
}

public void _method_for_playPauseButton_actionOn() {
  _play();
}

public void _method_for_playPauseButton_actionOff() {
  _pause();
}

public void _method_for_resetButton_action() {
  _reset();
// Warning: some reset actions such as clearing plot data 
// should not be performed if the reset button acts as a pause/undo button 
// since users expect perviously plotted data to still to be there
}

public void _method_for_resetTraces_action() {
  _view.resetTraces();
}

public void _method_for_rad_degButton_actionOn() {
thetaUnitLabel = "deg"; thetaDotUnitLabel = "deg/s";
// Converts the displayed inputs when switching to degrees, e.g. π/2 rad becomes 90.
thetaIN = thetaIN*(180.0)/Math.PI;
thetaDotIN = thetaDotIN*(180)/Math.PI;
}

public void _method_for_rad_degButton_actionOff() {
thetaUnitLabel = "rad"; thetaDotUnitLabel = "rad/s";
// Inverse conversion, e.g. 90 becomes π/2; theta itself is always kept in radians.
thetaIN = thetaIN*(Math.PI)/180.0;
thetaDotIN = thetaDotIN*(Math.PI)/180;
}

public void _method_for_dtSlider2_dragaction() {
// Re-applies the steps-per-display value from the slider while it is being dragged.
_setSPD(SPD);
}

public void _method_for_dtSlider2_action() {
_setSPD(SPD); //directly change value on panel
}

  static {
    // Runs at class load, before any static method, so the page map exists when
    // _common_initialization registers a page.
    ToolForData.setTool(new ToolForDataFull()); // FULL
    __translatorUtil = new TranslatorUtil();
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

/**
 * Maps each page name to its enable flag; toggling an event reinitializes the solver so its event
 * list is rebuilt, and unknown names only print a warning.
 */
public void _setPageEnabled(String pageName,boolean flag) {
  boolean found = false;
  if("Init Page".equals(pageName)) {found = true;_isEnabled_initialization1 = flag;}
  // Disabling the ODE also flags a solver restart, so re-enabling it resumes from the current
  // fields.
  if("SAM ODE".equals(pageName)) {found = true;_isEnabled_evolution1 = flag;_resetSolvers();}
if("RStop".equals(pageName)) {found = true;_isEnabled_evolution1_Event1 = flag;_ODEi_evolution1.initializeSolver();}
if("rStop".equals(pageName)) {found = true;_isEnabled_evolution1_Event2 = flag;_ODEi_evolution1.initializeSolver();}
if("r Poincare Values".equals(pageName)) {found = true;_isEnabled_evolution1_Event3 = flag;_ODEi_evolution1.initializeSolver();}
if("theta Poincare Values".equals(pageName)) {found = true;_isEnabled_evolution1_Event4 = flag;_ODEi_evolution1.initializeSolver();}
if("Simple Atwood's Machine".equals(pageName)) {found = true;_isEnabled_evolution1_Event5 = flag;_ODEi_evolution1.initializeSolver();}
  if("FixRel Page".equals(pageName)) {found = true;_isEnabled_constraints1 = flag;}
  if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

}
