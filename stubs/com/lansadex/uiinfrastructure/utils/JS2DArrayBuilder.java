/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.uiinfrastructure.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a JavaScript array of rows of strings, e.g. [["a","b"],["c","d"]].
 */
public class JS2DArrayBuilder {
	private final int m_nColumns;
	private final List<String[]> m_Rows = new ArrayList<String[]>();

	/**
	 * Makes a builder of rows with nColumns columns.
	 */
	public JS2DArrayBuilder(int nColumns) {
		m_nColumns = nColumns;
	}

	/**
	 * Adds a row; the columns set next go into it.
	 */
	public void AddNewElement() {
		m_Rows.add(new String[m_nColumns]);
	}

	/**
	 * Sets a column of the last row added.
	 */
	public void SetColumnStringValue(int nColumn, String str) {
		m_Rows.get(m_Rows.size() - 1)[nColumn] = str;
	}

	/**
	 * Returns the array literal; a column never set is "".
	 */
	public String ToString() {
		List<String> rows = new ArrayList<String>();
		for (String[] row : m_Rows) {
			JS1DArrayBuilder builder = new JS1DArrayBuilder();
			for (String str : row) {
				builder.AddNewStringValueElement(str);
			}
			rows.add(builder.ToString());
		}
		return "[" + String.join(",", rows) + "]";
	}
}
