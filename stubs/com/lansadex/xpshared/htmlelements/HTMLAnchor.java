/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * A link.
 */
public class HTMLAnchor extends HTMLElement {
	/**
	 * Makes a link to the URL.
	 */
	public HTMLAnchor(String strHref) {
		super("a");
		SetAttribute("href", strHref);
	}
}
