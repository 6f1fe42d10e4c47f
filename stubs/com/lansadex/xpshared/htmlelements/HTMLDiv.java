/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * A div element.
 */
public class HTMLDiv extends HTMLElement {
	/**
	 * Makes an empty element.
	 */
	public HTMLDiv() {
		super("div");
	}
}
