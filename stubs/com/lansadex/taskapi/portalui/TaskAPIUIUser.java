/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.taskapi.portalui;

import com.lansadex.openfoundation.internationalization.XPLocale;
import com.lansadex.uiinfrastructure.uitasks.PortalEnvironment;

/**
 * The current user's settings.
 */
public class TaskAPIUIUser {
	/**
	 * Returns the locale in the user's personal settings.
	 */
	public static XPLocale GetPersonalSettingsLocale(PortalEnvironment env) {
		return env.GetLocale();
	}
}
