/* Stand-in for the portal's interface of the same name, written for this plug-in's build: a link with its data. */
package com.lansadex.portaluiinfrastructure.ptlink;

/**
 * A portal link and the data that describe it.
 */
public interface IPTURL {
	/**
	 * Returns the link's full URL.
	 */
	String GetFullURL();

	/**
	 * Returns the data under the key, or null when unset.
	 */
	String GetData(String strKey);
}
