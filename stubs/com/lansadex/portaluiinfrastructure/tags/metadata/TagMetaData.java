/* Stand-in for the portal's class of the same name, written for this plug-in's build. The description and example serve the portal's tag documentation, which this stand-in does not build. */
package com.lansadex.portaluiinfrastructure.tags.metadata;

/**
 * Describes a tag by its name.
 */
public class TagMetaData implements ITagMetaData {
	private final String m_strTagName;

	/**
	 * Describes the tag.
	 */
	public TagMetaData(String strTagName, String strDescription) {
		m_strTagName = strTagName;
	}

	/**
	 * Describes the tag, with an example of its use.
	 */
	public TagMetaData(String strTagName, String strDescription, String strExample) {
		this(strTagName, strDescription);
	}

	/** {@inheritDoc} */
	public String GetTagName() {
		return m_strTagName;
	}
}
