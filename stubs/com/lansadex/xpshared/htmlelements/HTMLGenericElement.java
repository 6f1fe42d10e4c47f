/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * HTML given as it is.
 */
public class HTMLGenericElement extends HTMLElement {
	/**
	 * Makes the element of the HTML.
	 */
	public HTMLGenericElement(String strHTML) {
		super(null);
		AddInnerHTMLString(strHTML);
	}
}
