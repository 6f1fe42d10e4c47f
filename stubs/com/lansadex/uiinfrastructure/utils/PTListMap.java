/* Stand-in for the portal's class of the same name, written for this plug-in's build: rows of key to value. */
package com.lansadex.uiinfrastructure.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A list of rows, each a map of key to value.
 */
public class PTListMap {
	private final List<Map<String, Object>> m_Rows = new ArrayList<Map<String, Object>>();

	/**
	 * Adds an empty row and returns its index.
	 */
	public int AddNewElement() {
		m_Rows.add(new HashMap<String, Object>());
		return m_Rows.size() - 1;
	}

	/**
	 * Sets the value under the key in the row.
	 */
	public void AddElementToIndex(int nIndex, String strKey, Object value) {
		m_Rows.get(nIndex).put(strKey, value);
	}

	/**
	 * Returns the value under the key in the row, or null when absent.
	 */
	public Object GetElement(int nIndex, String strKey) {
		return m_Rows.get(nIndex).get(strKey);
	}

	/**
	 * Returns the value under the key in the row as text, or null when absent.
	 */
	public String GetElementAsString(int nIndex, String strKey) {
		return Objects.toString(GetElement(nIndex, strKey), null);
	}

	/**
	 * Returns the number of rows.
	 */
	public int GetSize() {
		return m_Rows.size();
	}
}
