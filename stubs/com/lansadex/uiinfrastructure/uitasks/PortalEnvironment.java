/* Stand-in for the portal's request environment, written for this plug-in's build: the user's locale and messages. */
package com.lansadex.uiinfrastructure.uitasks;

import java.util.ResourceBundle;

import com.lansadex.openfoundation.internationalization.XPLocale;

/**
 * The environment of a request of a user with a locale. Message files are resource bundles on the
 * class path.
 */
public class PortalEnvironment implements IEnvironment {
	private final XPLocale m_Locale;

	/**
	 * Makes the environment of a user with the locale.
	 */
	public PortalEnvironment(XPLocale locale) {
		m_Locale = locale;
	}

	/**
	 * Returns the user's locale.
	 */
	public XPLocale GetLocale() {
		return m_Locale;
	}

	/** {@inheritDoc} */
	public String GetString(int nID, String strMessageFile) {
		return ResourceBundle.getBundle(strMessageFile, m_Locale.GetJavaLocale()).getString(String.valueOf(nID));
	}
}
