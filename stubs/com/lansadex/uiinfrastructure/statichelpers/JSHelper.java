/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.uiinfrastructure.statichelpers;

import org.apache.commons.text.StringEscapeUtils;

/**
 * JavaScript helpers.
 */
public class JSHelper {
	/**
	 * Escapes backslashes, both quotes and line breaks for use inside a JavaScript string.
	 */
	public static String escapeJS(String str) {
		return str.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}

	/**
	 * Returns the text as a double-quoted JavaScript string literal ("" for null) that cannot end
	 * a script element.
	 */
	public static String ToJSStringLiteral(String str) {
		return "\"" + StringEscapeUtils.escapeEcmaScript(null == str ? "" : str) + "\"";
	}
}
