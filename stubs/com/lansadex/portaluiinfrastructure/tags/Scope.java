/* Stand-in for the portal's class of the same name, written for this plug-in's build: where request data is kept. */
package com.lansadex.portaluiinfrastructure.tags;

/**
 * The scopes that hold tag data.
 */
public enum Scope {
	TAG, PORTLET_REQUEST, HTTP_REQUEST, SESSION, PERSISTENT_SESSION, APPLICATION;

	/**
	 * Returns the lower-case name, as pages write it, e.g. "portlet_request".
	 */
	@Override
	public String toString() {
		return name().toLowerCase();
	}
}
