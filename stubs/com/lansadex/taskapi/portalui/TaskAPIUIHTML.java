/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.taskapi.portalui;

import com.lansadex.uiinfrastructure.uitasks.PortalEnvironment;
import com.lansadex.xpshared.htmlconstructs.PTImageType;
import com.lansadex.xpshared.htmlelements.HTMLImg;
import com.lansadex.xpshared.htmlelements.HTMLTableCell;
import com.lansadex.xpshared.htmlelements.HTMLTableRow;

/**
 * HTML task API calls.
 */
public class TaskAPIUIHTML {
	/** The transparent spacer image, relative to the image server. */
	private static final String SPACER_IMAGE = "portal/public/img/spacer.gif";

	/**
	 * Returns a transparent spacer image of the size.
	 */
	public static HTMLImg GetSpacerImage(String strWidth, String strHeight) {
		HTMLImg img = new HTMLImg(SPACER_IMAGE, "");
		img.SetWidth(strWidth);
		img.SetHeight(strHeight);
		return img;
	}

	/**
	 * Returns the portal image of the type, from the image server.
	 */
	public static HTMLImg GetImageConstruct(PortalEnvironment env, PTImageType type) {
		return new HTMLImg(TaskAPIUIPortalConfig.GetImageServerBaseURL(env) + type.GetPath(), "");
	}

	/**
	 * Adds a cell holding a spacer image to the row.
	 */
	public static void CreateHorizontalSpacerCell(HTMLTableRow row) {
		HTMLTableCell cell = new HTMLTableCell();
		cell.AddInnerHTMLElement(GetSpacerImage("1", "1"));
		row.AddInnerHTMLElement(cell);
	}
}
