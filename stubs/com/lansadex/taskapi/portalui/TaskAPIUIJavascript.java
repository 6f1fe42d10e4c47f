/* Stand-in for the portal's class of the same name, written for this plug-in's build. The page's getSafeVarWarn function is the portal's client script and is not part of it. */
package com.lansadex.taskapi.portalui;

import com.lansadex.openfoundation.internationalization.XPLocale;
import com.lansadex.uiinfrastructure.statichelpers.ConfigHelper;
import com.lansadex.uiinfrastructure.statichelpers.JSHelper;
import com.lansadex.uiinfrastructure.uitasks.PortalEnvironment;
import com.lansadex.uiinfrastructure.utils.JS2DArrayBuilder;
import com.lansadex.uiinfrastructure.utils.JSFunctionCallBuilder;
import com.lansadex.xpshared.htmlelements.HTMLScript;

/**
 * JavaScript task API calls.
 */
public class TaskAPIUIJavascript {
	/**
	 * Returns a builder of an array of rows with nColumns columns.
	 */
	public static JS2DArrayBuilder GetJS2DArrayBuilder(int nColumns) {
		return new JS2DArrayBuilder(nColumns);
	}

	/**
	 * Returns a builder of a call of the named function.
	 */
	public static JSFunctionCallBuilder GetJSFunctionCallBuilder(String strFunctionName) {
		return new JSFunctionCallBuilder(strFunctionName);
	}

	/**
	 * Returns a script that defines the page variable as the JavaScript value. The name may be
	 * any text, so it is set on window rather than declared.
	 */
	public static HTMLScript AddSafeJSVariable(String strName, String strJSValue) {
		HTMLScript script = new HTMLScript("text/javascript");
		script.AddInnerHTMLString("window[" + JSHelper.ToJSStringLiteral(strName) + "] = " + strJSValue + ";");
		return script;
	}

	/**
	 * Returns a script that defines the page variable as the text.
	 */
	public static HTMLScript AddSafeJSStringVariable(String strName, String strText) {
		return AddSafeJSVariable(strName, JSHelper.ToJSStringLiteral(strText));
	}

	/**
	 * Returns the expression that reads the page variable, warning when it is not defined.
	 */
	public static String GetSafeJSVariableWarn(String strName) {
		return "getSafeVarWarn(" + JSHelper.ToJSStringLiteral(strName) + ")";
	}

	/**
	 * Returns a script that loads the component's file for the locale, at its configured
	 * version, from the image server.
	 */
	public static HTMLScript GenerateJSComponentInclude(String strComponent, XPLocale locale, PortalEnvironment env) {
		HTMLScript script = new HTMLScript("text/javascript");
		script.SetSrc(TaskAPIUIPortalConfig.GetImageServerBaseURL(env) + "common/private/js/" + strComponent + "/"
				+ ConfigHelper.GetJSIncluderComponentVersion(strComponent) + "/" + strComponent + "_" + locale + ".js");
		return script;
	}
}
