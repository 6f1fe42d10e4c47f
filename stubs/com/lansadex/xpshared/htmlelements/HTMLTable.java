/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * A table.
 */
public class HTMLTable extends HTMLElement {
	/**
	 * Makes an empty table.
	 */
	public HTMLTable() {
		super("table");
	}

	/**
	 * Sets the border width.
	 */
	public void SetBorder(String strBorder) {
		SetAttribute("border", strBorder);
	}

	/**
	 * Sets the space between cells.
	 */
	public void SetCellSpacing(String strSpacing) {
		SetAttribute("cellspacing", strSpacing);
	}

	/**
	 * Sets the space inside cells.
	 */
	public void SetCellPadding(String strPadding) {
		SetAttribute("cellpadding", strPadding);
	}
}
