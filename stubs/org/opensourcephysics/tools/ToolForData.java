// Stand-in for org.opensourcephysics.tools.ToolForData: holds the data tool set for the program; no data tool is shown.
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;
  public static void setTool(ToolForData newTool) { tool = newTool; }
}
