/* Stand-in for the portal's class of the same name, written for this plug-in's build: its unchecked exception. */
package com.lansadex.openfoundation.util;

/**
 * The portal's unchecked exception.
 */
public class XPException extends RuntimeException {
	private XPException(String strMessage, Throwable cause) {
		super(strMessage, cause);
	}

	/**
	 * Returns a new exception with the message and cause; the caller throws it.
	 */
	public static XPException GetInstance(String strMessage, Throwable cause) {
		return new XPException(strMessage, cause);
	}
}
