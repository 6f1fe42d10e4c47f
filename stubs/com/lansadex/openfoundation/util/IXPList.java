/* Stand-in for the portal's interface of the same name, written for this plug-in's build: a read-only list. */
package com.lansadex.openfoundation.util;

/**
 * A list read by index.
 */
public interface IXPList {
	/**
	 * Returns the number of elements.
	 */
	int GetSize();

	/**
	 * Returns the element at the index.
	 */
	Object GetElement(int nIndex);
}
