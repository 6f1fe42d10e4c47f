/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.uiinfrastructure.utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.text.StringEscapeUtils;

import com.lansadex.uiinfrastructure.statichelpers.JSHelper;

/**
 * Builds a JavaScript function call, e.g. name("a",'b',c);
 */
public class JSFunctionCallBuilder {
	private final String m_strFunctionName;
	private final List<String> m_Arguments = new ArrayList<String>();
	private boolean m_bSemiColon = false;

	/**
	 * Makes a call of the named function.
	 */
	public JSFunctionCallBuilder(String strFunctionName) {
		m_strFunctionName = strFunctionName;
	}

	/**
	 * Adds a double-quoted string argument.
	 */
	public void AddStringValueArgument(String str) {
		m_Arguments.add(JSHelper.ToJSStringLiteral(str));
	}

	/**
	 * Adds a single-quoted string argument, for calls inside double-quoted HTML attributes.
	 */
	public void AddStringValueArgumentUsingSingleQuotes(String str) {
		m_Arguments.add("'" + StringEscapeUtils.escapeEcmaScript(str) + "'");
	}

	/**
	 * Adds an argument as it is: a variable name or an expression.
	 */
	public void AddVariableArgument(String str) {
		m_Arguments.add(str);
	}

	/**
	 * Ends the call with a semicolon.
	 */
	public void UseSemiColon() {
		m_bSemiColon = true;
	}

	/**
	 * Returns the call.
	 */
	public String ToString() {
		return m_strFunctionName + "(" + String.join(",", m_Arguments) + ")" + (m_bSemiColon ? ";" : "");
	}
}
