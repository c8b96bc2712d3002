// Stand-in for org.colos.ejs.library.external.ExternalAppsHandler: the model registers no external application, so there is nothing to reset.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }
  public void resetIC() { }
}
