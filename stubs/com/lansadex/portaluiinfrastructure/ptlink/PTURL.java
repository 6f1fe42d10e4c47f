/* Stand-in for the portal's link implementation, written for this plug-in's build. */
package com.lansadex.portaluiinfrastructure.ptlink;

import java.util.HashMap;
import java.util.Map;

/**
 * A link with its data (title, img, imgwidth, currpage...).
 */
public class PTURL implements IPTURL {
	private final String m_strURL;
	private final Map<String, String> m_Data = new HashMap<String, String>();

	/**
	 * Makes a link to the URL.
	 */
	public PTURL(String strURL) {
		m_strURL = strURL;
	}

	/**
	 * Sets the data under the key and returns this link.
	 */
	public PTURL SetData(String strKey, String strValue) {
		m_Data.put(strKey, strValue);
		return this;
	}

	/** {@inheritDoc} */
	public String GetFullURL() {
		return m_strURL;
	}

	/** {@inheritDoc} */
	public String GetData(String strKey) {
		return m_Data.get(strKey);
	}
}
