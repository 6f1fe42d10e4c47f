/* Stand-in for the portal's class of the same name, written for this plug-in's build: reads PTURL data from a scope. */
package com.lansadex.portaluiinfrastructure.tags.data;

import com.lansadex.openfoundation.util.IXPList;
import com.lansadex.openfoundation.util.XPArrayList;
import com.lansadex.portaluiinfrastructure.ptlink.IPTURL;
import com.lansadex.portaluiinfrastructure.tags.Scope;
import com.lansadex.portaluiinfrastructure.tags.TagState;

/**
 * Gets lists of PTURL data from one scope.
 */
public class TagDataGetterPTURLDOList {
	private final Scope m_Scope;

	/**
	 * Makes a getter that reads the scope.
	 */
	public TagDataGetterPTURLDOList(Scope scope) {
		m_Scope = scope;
	}

	/**
	 * Returns the PTURL data stored under the ID as a list (one PTURL is a list of one), or null
	 * when there is none.
	 */
	public IXPList GetMemoryData(TagState state, String strID) {
		Object data = state.GetVariable(strID, m_Scope);
		if (data instanceof IPTURL) {
			XPArrayList list = new XPArrayList();
			list.add(data);
			return list;
		}
		return (IXPList) data;
	}
}
