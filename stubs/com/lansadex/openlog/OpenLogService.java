/* Stand-in for the portal's logging service, written for this plug-in's build: it hands out loggers that write to stderr. */
package com.lansadex.openlog;

/**
 * Hands out loggers by component and name.
 */
public class OpenLogService {
	/**
	 * Returns the log component of the name; here the name itself.
	 */
	public static String GetComponent(String strName) {
		return strName;
	}

	/**
	 * Returns a logger for the component and the logger name.
	 */
	public static OpenLogger GetLogger(String strComponent, String strName) {
		return new OpenLogger(strComponent + "/" + strName);
	}
}
