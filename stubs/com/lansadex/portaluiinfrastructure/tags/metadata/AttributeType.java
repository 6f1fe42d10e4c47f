/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.portaluiinfrastructure.tags.metadata;

/**
 * The type of a tag attribute's value.
 */
public enum AttributeType {
	STRING, INT, BOOLEAN
}
