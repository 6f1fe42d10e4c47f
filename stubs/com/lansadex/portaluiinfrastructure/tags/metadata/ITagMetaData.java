/* Stand-in for the portal's interface of the same name, written for this plug-in's build. */
package com.lansadex.portaluiinfrastructure.tags.metadata;

/**
 * Describes a tag.
 */
public interface ITagMetaData {
	/**
	 * Returns the tag's name within its library.
	 */
	String GetTagName();
}
