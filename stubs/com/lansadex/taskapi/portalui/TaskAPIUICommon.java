/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.taskapi.portalui;

import com.lansadex.uiinfrastructure.uitasks.IEnvironment;
import com.lansadex.uiinfrastructure.uitasks.PortalEnvironment;

/**
 * Common task API calls.
 */
public class TaskAPIUICommon {
	/**
	 * Returns the environment object that the other task API calls take.
	 */
	public static PortalEnvironment GetEnvTypeObject(IEnvironment env) {
		return (PortalEnvironment) env;
	}
}
