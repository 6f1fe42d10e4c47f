/* Stand-in for the portal's interface of the same name, written for this plug-in's build: the request's environment. */
package com.lansadex.uiinfrastructure.uitasks;

/**
 * The environment of a request.
 */
public interface IEnvironment {
	/**
	 * Returns message nID from the named message file, in the user's locale.
	 */
	String GetString(int nID, String strMessageFile);
}
