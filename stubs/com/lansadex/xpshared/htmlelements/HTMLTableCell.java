/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * A table cell.
 */
public class HTMLTableCell extends HTMLElement {
	/**
	 * Makes an empty cell.
	 */
	public HTMLTableCell() {
		super("td");
	}

	/**
	 * Whether the cell's text stays on one line.
	 */
	public void SetNoWrap(boolean bNoWrap) {
		if (bNoWrap) {
			SetAttribute("nowrap", "nowrap");
		}
	}

	/**
	 * Sets the script run when the cell is clicked.
	 */
	public void SetOnClick(String strScript) {
		SetAttribute("onclick", strScript);
	}
}
