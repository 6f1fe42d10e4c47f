/* Stand-in for the portal's class of the same name, written for this plug-in's build: names of the portal's applications. */
package com.lansadex.uiinfrastructure.application.varpacks;

/**
 * Names of the portal's applications.
 */
public enum AppConstants {
	MAIN_APPLICATION_NAME("portal");

	private final String m_strName;

	AppConstants(String strName) {
		m_strName = strName;
	}

	/**
	 * Returns the name.
	 */
	public String ToString() {
		return m_strName;
	}
}
