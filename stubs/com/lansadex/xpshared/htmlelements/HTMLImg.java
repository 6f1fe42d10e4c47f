/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * An image. A relative source is written after the image base URL in force.
 */
public class HTMLImg extends HTMLElement {
	/**
	 * Makes the image of the source and alternative text.
	 */
	public HTMLImg(String strSrc, String strAlt) {
		super("img");
		SetAttribute("src", strSrc);
		SetAlt(strAlt);
	}

	/**
	 * Sets the border width.
	 */
	public void SetBorder(String strBorder) {
		SetAttribute("border", strBorder);
	}

	/**
	 * Sets the alignment.
	 */
	public void SetAlign(String strAlign) {
		SetAttribute("align", strAlign);
	}

	/**
	 * Sets the alternative text.
	 */
	public void SetAlt(String strAlt) {
		SetAttribute("alt", strAlt);
	}

	@Override
	protected String ResolveAttribute(String strName, String strValue, String strImgBaseUrl) {
		boolean bRelative = !strValue.contains("://") && !strValue.startsWith("/");
		return ("src".equals(strName) && bRelative && null != strImgBaseUrl) ? strImgBaseUrl + strValue : strValue;
	}

	@Override
	protected boolean HasEndTag() {
		return false;
	}
}
