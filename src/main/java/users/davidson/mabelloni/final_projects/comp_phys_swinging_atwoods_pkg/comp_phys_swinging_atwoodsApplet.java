/*
 * Starts the Swinging Atwood's Machine model as an applet. The static block switches off three
 * OSPRuntime tool flags when the class loads, which is before init runs. init adds resource search
 * paths and the intro page, then builds the model. It then keeps the model's simulation and view.
 * _reset, _initialize and stop each pass the call on to the model.
 */
package users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg;

/**
 * An applet to run Swinging Atwood's Machine
 */

public class comp_phys_swinging_atwoodsApplet extends org.colos.ejs.library.LauncherApplet {
  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadVideoTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/davidson/student01/final_projects/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/davidson/student01/final_projects/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/davidson/student01/final_projects/");
    comp_phys_swinging_atwoods._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "/users/davidson/student01/final_projects/sam.html");
    // With a parent frame, the model gets the window name "drawingFrame" and that frame; without
    // one, both arguments are null.
    if (getParentFrame() != null)
      _model = new comp_phys_swinging_atwoods ("drawingFrame", getParentFrame(), getCodeBase(), this, null, true);
    else
      _model = new comp_phys_swinging_atwoods (null, null, getCodeBase(), this, null, true);
    _simulation             = _model._getSimulation (); // of class org.colos.ejs.library.Simulation
    _view                   = _model._getView (); // of class org.colos.ejs.library.View
    _simulation.initEmersion();
  }

  public void _reset() {
    ((comp_phys_swinging_atwoods) _model)._reset();
  }

  public void _initialize() {
    ((comp_phys_swinging_atwoods) _model)._initialize();
  }

  /**
   * When the applet stops, the model's _onExit runs.
   */
  public void stop() {
    ((comp_phys_swinging_atwoods) _model)._onExit ();
  }
}
