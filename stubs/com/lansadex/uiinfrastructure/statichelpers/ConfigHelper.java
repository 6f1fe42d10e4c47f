/* Stand-in for the portal's class of the same name, written for this plug-in's build: reads the portal's settings from system properties. */
package com.lansadex.uiinfrastructure.statichelpers;

/**
 * The portal's settings.
 */
public class ConfigHelper {
	/**
	 * Returns the version of a client script component to include: the setting
	 * jsincluder.COMPONENT.version, "1.0" by default.
	 */
	public static String GetJSIncluderComponentVersion(String strComponent) {
		return System.getProperty("jsincluder." + strComponent + ".version", "1.0");
	}
}
