/* Stand-in for the portal's class of the same name, written for this plug-in's build: the portal's style classes. */
package com.lansadex.xpshared.htmlconstructs;

import com.lansadex.xpshared.htmlelements.StyleClass;

/**
 * Style classes of the portal's style sheet.
 */
public class PTStyleClass {
	/** Text of a navigation tab. */
	public static final StyleClass NAV_TAB_TEXT = new StyleClass("NavTabText");
	/** Background of the active navigation tab. */
	public static final StyleClass NAV_TABON_BG = new StyleClass("NavTabOnBg");
	/** Text of a breadcrumb. */
	public static final StyleClass BREADCRUMB_TEXT = new StyleClass("BreadcrumbText");
	/** Background of the banner header. */
	public static final StyleClass BAN_HEADER_BG = new StyleClass("BanHeaderBg");
}
