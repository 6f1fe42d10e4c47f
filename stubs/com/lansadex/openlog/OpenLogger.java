/* Stand-in for the portal's logger, written for this plug-in's build: it writes to stderr. */
package com.lansadex.openlog;

/**
 * A named logger.
 */
public class OpenLogger {
	private final String m_strName;

	OpenLogger(String strName) {
		m_strName = strName;
	}

	/**
	 * Writes a warning to stderr.
	 */
	public void Warn(String strMessage) {
		System.err.println("WARN " + m_strName + ": " + strMessage);
	}
}
