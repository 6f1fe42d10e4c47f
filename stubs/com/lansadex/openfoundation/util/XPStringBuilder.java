/* Stand-in for the portal's class of the same name, written for this plug-in's build: a string builder. */
package com.lansadex.openfoundation.util;

/**
 * Builds a string by appending.
 */
public class XPStringBuilder {
	private final StringBuilder m_Buffer = new StringBuilder();

	/**
	 * Appends the text.
	 */
	public XPStringBuilder Append(String str) {
		m_Buffer.append(str);
		return this;
	}

	/**
	 * Returns the text built so far.
	 */
	public String ToString() {
		return m_Buffer.toString();
	}
}
