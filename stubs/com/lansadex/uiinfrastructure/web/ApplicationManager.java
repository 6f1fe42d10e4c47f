/* Stand-in for the portal's application registry, written for this plug-in's build. The host program is not rebuilt: applications are known here by name alone. */
package com.lansadex.uiinfrastructure.web;

/**
 * Finds the portal's applications.
 */
public class ApplicationManager {
	private static final ApplicationManager INSTANCE = new ApplicationManager();

	/**
	 * Returns the manager.
	 */
	public static ApplicationManager GetInstance() {
		return INSTANCE;
	}

	/**
	 * Returns the application of the name; this stand-in knows an application by its name alone.
	 */
	public String GetApplication(String strName) {
		return strName;
	}
}
