// Stand-in for org.opensourcephysics.tools.ToolForDataFull: the full data tool's type; only the constructor is used.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData { }
