/*
 * Builds and configures the simulation that drives the Swinging Atwood's Machine model. The
 * constructor attaches the codebase and the model, links itself back into the model, and builds
 * the view with itself and the parent frame. In applet mode it hands the drawing window to the
 * applet, then sets the animation rate and resets. getWindowsList and getMainWindow name the five
 * windows, and drawingFrame is the main one. setViewLocale looks up view elements by name and sets
 * their titles, labels, number formats, sizes and icons, then calls the superclass last.
 */
package users.davidson.mabelloni.final_projects.comp_phys_swinging_atwoods_pkg;

import java.util.ArrayList;
import java.util.List;

class comp_phys_swinging_atwoodsSimulation extends org.colos.ejs.library.Simulation {

  public comp_phys_swinging_atwoodsSimulation (comp_phys_swinging_atwoods _model, String _View, java.awt.Frame _parentFrame, java.net.URL _codebase, boolean _autostart) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtil ();
    try {
      // The flag is true only when the system property osp_ejs equals "true". If reading the
      // property throws, for example a SecurityException inside an applet sandbox, the flag stays
      // false.
      setUnderEjs ("true".equals (System.getProperty ("osp_ejs")));
    } catch (Exception _exc) {
      setUnderEjs (false);
    }
    // set codebase for loading library resources
    setCodebase (_codebase);
    // initialize the model
    setModel (_model);
    // Transfer the control of the simulation back to the model
    _model._simulation = this;
    // initialize the view
    setView (_model._view = new comp_phys_swinging_atwoodsView (this, _View, _parentFrame));
    // captureWindow receives "drawingFrame" only when the model runs as an applet, and only after
    // the view that holds that window has been built.
    if (_model._isApplet())
      _model._getApplet().captureWindow (_model, "drawingFrame");
    // set animation parameters
    setFPS (10);
    // The frame rate of 10 sets how often the display redraws, and the model's preferred value
    // sets how many evolution steps run between redraws.
    setStepsPerDisplay (_model._getPreferredStepsPerDisplay ());
        // Both branches call reset and leave autoplay off. They differ only in order: with
        // _autostart, autoplay is cleared before reset, and otherwise after it.
        if (_autostart) {
            setAutoplay (false);
            reset ();
    }
        else {
            reset ();
            setAutoplay (false);
    }
    // Make descriptions of resources used in this simulation
    addDescriptionPage ("Intro Page", 875, 530);
    // Set the locale
    setLocaleItem (getLocaleItem(), false);
  }

  /**
   * Each call builds a new list in a fixed order. drawingFrame comes first and is the same name
   * getMainWindow returns; the other four are the plot windows configured in setViewLocale.
   */
  public List<String> getWindowsList () {
    List<String> list = new ArrayList<String> ();
    list.add("drawingFrame");
    list.add("PoincareMap_r");
    list.add("PoincareMap_theta");
    list.add("rVersusTime");
    list.add("thetaVersusTime");
    return list;
  }

  public String getMainWindow () {
    return "drawingFrame";
  }

  /**
   * Lines that only call getElement set no property. Lines that do chain setProperty calls on the
   * element getElement returns.
   */
  protected void setViewLocale () {

    // Locale items
    getView().getElement ("drawingFrame").setProperty ("title", "Swinging Atwood's Machine").setProperty ("size", "717,505");
    getView().getElement ("inputPanel").setProperty ("size", "0,56").setProperty ("borderTitle", "Initial Values");
    getView().getElement ("muText").setProperty ("text", " Mass Ratio = ");
    getView().getElement ("MuField").setProperty ("format", "0.000");
    // The Java literal holds one backslash, so the label text is $\theta$; the same markup is used
    // for omega and on the theta check boxes.
    getView().getElement ("thetaText").setProperty ("text", "   $\\theta$ = ");
    getView().getElement ("thetaField").setProperty ("format", "0.000");
    getView().getElement ("thetaLabel");
    getView().getElement ("omegaText").setProperty ("text", "   $\\omega$ = ");
    getView().getElement ("omegaField").setProperty ("format", "0.000");
    getView().getElement ("omegaLabel");
    getView().getElement ("rText").setProperty ("text", "   r = ");
    getView().getElement ("rField").setProperty ("format", "0.00");
    getView().getElement ("rDotText").setProperty ("text", "   rDot = ");
    getView().getElement ("rDotField").setProperty ("format", "0.000");
    getView().getElement ("spacer").setProperty ("text", "     ");
    // The options string lists four choices separated by semicolons, and the value picks the first
    // one, "User Defined".
    getView().getElement ("comboBox2").setProperty ("options", "User Defined;Tear Drop;Heart;Rabbit Ears").setProperty ("value", "User Defined");
    getView().getElement ("sliderPanel");
    getView().getElement ("RSlider");
    getView().getElement ("RText").setProperty ("text", "String L");
    getView().getElement ("RField").setProperty ("format", "0.00");
    getView().getElement ("SwingingAtwoodsMachine");
    getView().getElement ("mTrace");
    getView().getElement ("RSegment");
    getView().getElement ("middleSegment");
    getView().getElement ("rSegment");
    getView().getElement ("mShape");
    getView().getElement ("MShape");
    getView().getElement ("LPeg");
    getView().getElement ("RPeg");
    getView().getElement ("bottomPanel");
    getView().getElement ("buttonsPanel2").setProperty ("size", "585,30");
    // imageOn is the play icon and imageOff the pause icon. Like the reset and erase buttons, it
    // loads its image from the OpenSourcePhysics control resources.
    getView().getElement ("playPauseButton").setProperty ("tooltip", "play/pause").setProperty ("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif").setProperty ("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement ("resetButton").setProperty ("image", "/org/opensourcephysics/resources/controls/images/reset.gif").setProperty ("tooltip", "reset");
    getView().getElement ("resetTraces").setProperty ("image", "/org/opensourcephysics/resources/controls/images/erase.gif").setProperty ("tooltip", "clear traces");
    getView().getElement ("spacer2").setProperty ("text", "     ");
    // textOn and textOff are the same string, so the label reads "Radians / Degrees" in both
    // states.
    getView().getElement ("rad_degButton").setProperty ("tooltip", "degree/radian").setProperty ("textOn", "Radians / Degrees").setProperty ("textOff", "Radians / Degrees");
    getView().getElement ("timeText2").setProperty ("text", "  Time = ");
    getView().getElement ("timeField2").setProperty ("format", "0.000");
    getView().getElement ("dtText2").setProperty ("text", " Speed (SPD)  ");
    getView().getElement ("dtSlider2").setProperty ("size", "100,20");
    // Unlike the three-decimal fields, the pattern "0" has no decimal places, so the speed value
    // shows as a whole number.
    getView().getElement ("dtField2").setProperty ("format", "0");
    getView().getElement ("viewPanel22");
    getView().getElement ("rPoincareCheckBox22").setProperty ("text", "r Poincare");
    getView().getElement ("thetaPoincareCheckBox22").setProperty ("text", "$\\theta$ Poincare");
    getView().getElement ("rVersusTimeCheckBox22").setProperty ("text", "r vs.Time");
    getView().getElement ("thetaVersusTimeCheckBox22").setProperty ("text", "$\\theta$ vs. Time");
    // Each of the four plot windows is sized 450 by 300. The plot inside it gets the same title
    // plus axis labels, and the window names match those in getWindowsList.
    getView().getElement ("PoincareMap_r").setProperty ("title", "r vs. rDot Poincare Plot").setProperty ("size", "450,300");
    getView().getElement ("Poincare_r").setProperty ("title", "r vs. rDot Poincare Plot").setProperty ("titleX", "r").setProperty ("titleY", "rDot");
    getView().getElement ("Poincare_r_trace");
    getView().getElement ("PoincareMap_theta").setProperty ("title", "theta vs. thetaDot Poincare Plot").setProperty ("size", "450,300");
    getView().getElement ("Poincare_theta").setProperty ("title", "theta vs. thetaDot Poincare Plot").setProperty ("titleX", "theta").setProperty ("titleY", "thetaDot");
    getView().getElement ("Poincare_theta_trace");
    getView().getElement ("rVersusTime").setProperty ("title", "r vs. Time").setProperty ("size", "450,300");
    getView().getElement ("r_versus_tPlot").setProperty ("title", "r vs. Time").setProperty ("titleX", "Time").setProperty ("titleY", "r");
    getView().getElement ("r_versus_tTrail");
    getView().getElement ("thetaVersusTime").setProperty ("title", "theta vs. Time").setProperty ("size", "450,300");
    getView().getElement ("theta_versus_timePlot").setProperty ("title", "Theta vs. Time").setProperty ("titleX", "Time").setProperty ("titleY", "Theta");
    getView().getElement ("theta_versus_timeTrail");
        // The superclass call comes after all the element properties above have been set.
        super.setViewLocale();
  }

}
