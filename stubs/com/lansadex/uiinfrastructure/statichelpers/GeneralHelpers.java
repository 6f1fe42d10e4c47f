/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.uiinfrastructure.statichelpers;

/**
 * String helpers.
 */
public class GeneralHelpers {
	/**
	 * Returns the text cut to at most nLength characters, with "..." after a cut when
	 * bAppendEllipsis is set.
	 */
	public static String TruncateLongString(String str, int nLength, boolean bAppendEllipsis) {
		if (null == str || str.length() <= nLength) {
			return str;
		}
		return str.substring(0, nLength) + (bAppendEllipsis ? "..." : "");
	}
}
