/* Stand-in for the portal's interface of the same name, written for this plug-in's build: it marks the class that describes a tag library. */
package com.lansadex.portaluiinfrastructure.tags.metadata;

/**
 * Marks the class that describes a tag library.
 */
public interface ITagLibraryMetaData {
}
