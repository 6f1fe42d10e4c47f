/* Stand-in for the portal's class of the same name, written for this plug-in's build: a user's locale. */
package com.lansadex.openfoundation.internationalization;

import java.util.Locale;

/**
 * A user's locale.
 */
public class XPLocale {
	private final Locale m_Locale;

	/**
	 * Makes the locale for a Java locale.
	 */
	public XPLocale(Locale locale) {
		m_Locale = locale;
	}

	/**
	 * Returns the Java locale.
	 */
	public Locale GetJavaLocale() {
		return m_Locale;
	}

	/**
	 * Returns the locale's name, e.g. "en_US".
	 */
	@Override
	public String toString() {
		return m_Locale.toString();
	}
}
