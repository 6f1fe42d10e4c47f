/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * Elements written one after another, with no tag of their own.
 */
public class HTMLElementCollection extends HTMLElement {
	/**
	 * Makes an empty collection.
	 */
	public HTMLElementCollection() {
		super(null);
	}
}
