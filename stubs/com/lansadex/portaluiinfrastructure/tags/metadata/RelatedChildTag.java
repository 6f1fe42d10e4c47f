/* Stand-in for the portal's class of the same name, written for this plug-in's build. It names a tag that a display tag takes as data, for the portal's tag documentation, which this stand-in does not build. */
package com.lansadex.portaluiinfrastructure.tags.metadata;

/**
 * A tag accepted as data in another's body.
 */
public class RelatedChildTag {
	/**
	 * Names the child tag.
	 */
	public RelatedChildTag(ITagMetaData tag) {
	}
}
