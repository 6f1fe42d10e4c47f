/* Stand-in for the portal's class of the same name, written for this plug-in's build: reads the portal's settings from system properties. */
package com.lansadex.taskapi.portalui;

import com.lansadex.uiinfrastructure.uitasks.PortalEnvironment;

/**
 * The portal's configuration.
 */
public class TaskAPIUIPortalConfig {
	/**
	 * Returns the image server's base URL, ending in "/": the setting portal.imageserver.url,
	 * this machine by default.
	 */
	public static String GetImageServerBaseURL(PortalEnvironment env) {
		return System.getProperty("portal.imageserver.url", "http://localhost:8080/imageserver/");
	}

	/**
	 * Returns the URL of the portal's scripts on the image server, ending in "/": the setting
	 * portal.imageserver.jsurl, by default the folder portal/private/js/ of the image server.
	 */
	public static String GetPortalImageServerJavaScriptURL(PortalEnvironment env) {
		return System.getProperty("portal.imageserver.jsurl", GetImageServerBaseURL(env) + "portal/private/js/");
	}
}
