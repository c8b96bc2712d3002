// Stand-in for org.opensourcephysics.displayejs.InteractiveTrace: a trace of points, one an update, joined by lines or drawn as markers.
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementTrail;

public class InteractiveTrace extends ElementTrail { }
