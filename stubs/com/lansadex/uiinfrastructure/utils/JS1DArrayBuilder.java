/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.uiinfrastructure.utils;

import java.util.ArrayList;
import java.util.List;

import com.lansadex.uiinfrastructure.statichelpers.JSHelper;

/**
 * Builds a JavaScript array literal of strings, e.g. ["a","b"].
 */
public class JS1DArrayBuilder {
	private final List<String> m_Elements = new ArrayList<String>();

	/**
	 * Adds a string element.
	 */
	public void AddNewStringValueElement(String str) {
		m_Elements.add(JSHelper.ToJSStringLiteral(str));
	}

	/**
	 * Returns the array literal.
	 */
	public String ToString() {
		return "[" + String.join(",", m_Elements) + "]";
	}
}
