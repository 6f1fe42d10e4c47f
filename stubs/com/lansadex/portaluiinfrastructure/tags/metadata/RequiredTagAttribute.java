/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.portaluiinfrastructure.tags.metadata;

/**
 * An attribute that the page must set.
 */
public class RequiredTagAttribute extends ATagAttribute {
	/**
	 * Makes the attribute.
	 */
	public RequiredTagAttribute(String strName, String strDescription, AttributeType type) {
		super(strName, null);
	}
}
