/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * A span element.
 */
public class HTMLSpan extends HTMLElement {
	/**
	 * Makes an empty element.
	 */
	public HTMLSpan() {
		super("span");
	}
}
