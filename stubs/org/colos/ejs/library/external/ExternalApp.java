// Stand-in for org.colos.ejs.library.external.ExternalApp: the type of an external application; none is ever registered.
package org.colos.ejs.library.external;

public interface ExternalApp { }
