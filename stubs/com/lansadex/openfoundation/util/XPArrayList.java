/* Stand-in for the portal's list implementation, written for this plug-in's build. */
package com.lansadex.openfoundation.util;

import java.util.ArrayList;

/**
 * An IXPList kept in an ArrayList.
 */
public class XPArrayList extends ArrayList<Object> implements IXPList {
	/** {@inheritDoc} */
	public int GetSize() {
		return size();
	}

	/** {@inheritDoc} */
	public Object GetElement(int nIndex) {
		return get(nIndex);
	}
}
