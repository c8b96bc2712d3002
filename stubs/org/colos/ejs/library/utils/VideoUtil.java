// Stand-in for org.colos.ejs.library.utils.VideoUtil: no video tool is loaded; only the type is used.
package org.colos.ejs.library.utils;

public class VideoUtil { }
