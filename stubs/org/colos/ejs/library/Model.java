// Stand-in for org.colos.ejs.library.Model: the base of a simulation's model; its calls go to the simulation.
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  static public TranslatorUtil __translatorUtil;

  public abstract HtmlPageInfo _getHtmlPageInfo(String model, LocaleItem locale);
  public abstract java.util.Set<String> _getClassEjsResources();
  public abstract String _getClassEjsModel();
  public abstract String _getClassModelDirectory();
  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public void _reset() { _getSimulation().reset(); }
  public void _initialize() { _getSimulation().initialize(); }
  public void _play() { _getSimulation().play(); }
  public void _pause() { _getSimulation().pause(); }
  public boolean _isPaused() { return _getSimulation().isPaused(); }
  public void _setSPD(int steps) { _getSimulation().setStepsPerDisplay(steps); }
  public void _println(String text) { System.out.println(text); }
  public void _onExit() { _getSimulation().exit(); }
  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }
}
