/* Stand-in for the portal's class of the same name, written for this plug-in's build: the portal's images. */
package com.lansadex.xpshared.htmlconstructs;

/**
 * Images of the portal, by path from the image server's base URL.
 */
public enum PTImageType {
	ICON_ARROW_MENU("portal/public/img/icon_arrow_menu.gif");

	private final String m_strPath;

	PTImageType(String strPath) {
		m_strPath = strPath;
	}

	/**
	 * Returns the path from the image server's base URL.
	 */
	public String GetPath() {
		return m_strPath;
	}
}
