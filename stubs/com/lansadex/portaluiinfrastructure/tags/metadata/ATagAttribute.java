/* Stand-in for the portal's base of tag attributes, written for this plug-in's build. */
package com.lansadex.portaluiinfrastructure.tags.metadata;

/**
 * A tag attribute: its name and, for an optional one, its default. The description and type
 * serve the portal's tag documentation, which this stand-in does not build.
 */
public abstract class ATagAttribute {
	private final String m_strName;
	private final String m_strDefaultValue;

	protected ATagAttribute(String strName, String strDefaultValue) {
		m_strName = strName;
		m_strDefaultValue = strDefaultValue;
	}

	/**
	 * Returns the name under which the page sets the attribute.
	 */
	public String GetName() {
		return m_strName;
	}

	/**
	 * Returns the value used when the page sets none; null for a required attribute.
	 */
	public String GetDefaultValue() {
		return m_strDefaultValue;
	}
}
