/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * A script element.
 */
public class HTMLScript extends HTMLElement {
	/**
	 * Makes a script of the type, e.g. "text/javascript".
	 */
	public HTMLScript(String strType) {
		super("script");
		SetAttribute("type", strType);
	}

	/**
	 * Sets the URL the script is loaded from.
	 */
	public void SetSrc(String strSrc) {
		SetAttribute("src", strSrc);
	}
}
