/* Stand-in for the portal's class of the same name, written for this plug-in's build. The name, description and version serve the portal's tag documentation, which this stand-in does not build. */
package com.lansadex.portaluiinfrastructure.tags.metadata;

/**
 * Describes a tag library; its short name prefixes its tags' names on a page.
 */
public class TagLibraryMetaData implements ITagLibraryMetaData {
	private final String m_strShortName;

	/**
	 * Describes the library.
	 */
	public TagLibraryMetaData(String strName, String strShortName, String strDescription, double dVersion) {
		m_strShortName = strShortName;
	}

	/**
	 * Returns the short name, e.g. "plugnav".
	 */
	public String GetShortName() {
		return m_strShortName;
	}
}
