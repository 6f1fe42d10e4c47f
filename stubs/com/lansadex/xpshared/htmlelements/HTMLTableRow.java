/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * A table row.
 */
public class HTMLTableRow extends HTMLElement {
	/**
	 * Makes an empty element.
	 */
	public HTMLTableRow() {
		super("tr");
	}
}
