/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.portaluiinfrastructure.tags.metadata;

/**
 * An attribute with a default for when the page sets none.
 */
public class OptionalTagAttribute extends ATagAttribute {
	/**
	 * Makes the attribute.
	 */
	public OptionalTagAttribute(String strName, String strDescription, AttributeType type, String strDefaultValue) {
		super(strName, strDefaultValue);
	}
}
