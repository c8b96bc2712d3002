// Stand-in for org.opensourcephysics.tools.ResourceLoader: finds resources on the class path, then under the search paths.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The URL of a resource: the class path first, then each search path as a class path folder, a URL or a file folder. */
  public static URL getResource(String name) {
    // Gives a URL here, unlike the library, which returns a Resource.
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/" + name);
    String file = name.substring(name.lastIndexOf('/') + 1);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String path = searchPaths.get(i);
      url = ResourceLoader.class.getResource((path.startsWith("/") ? "" : "/") + path + file);
      try {
        if (url == null && path.contains(":/")) url = new URL(new URL(path), file);
        if (url == null && new File(path, file).exists()) url = new File(path, file).toURI().toURL();
      } catch (Exception exc) { }
    }
    return url;
  }
}
