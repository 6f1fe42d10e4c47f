/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * A CSS class name.
 */
public class StyleClass {
	private final String m_strName;

	/**
	 * Makes the style class of the name.
	 */
	public StyleClass(String strName) {
		m_strName = strName;
	}

	/**
	 * Returns the name.
	 */
	public String GetName() {
		return m_strName;
	}
}
