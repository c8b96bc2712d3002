// Stand-in for org.colos.ejs.library.utils.TranslatorUtil: no translation tool is loaded; only the type is used.
package org.colos.ejs.library.utils;

public class TranslatorUtil { }
