/*
 * The example host: it does the portal's part for the plugnav tag library, and no more. It
 * registers the library's tags, makes the page's tags from them, puts PTURL links into the
 * request state, nests the data tags in their containers and prints one rendered HTML page.
 */
package com.lansadex.navtags.example;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.lansadex.navtags.PTDDMenuRowContainerTag;
import com.lansadex.navtags.PTDDMenuTabIterator;
import com.lansadex.navtags.PTDDMenuTabTag;
import com.lansadex.navtags.PTHorizontalMenuRowContainerTag;
import com.lansadex.navtags.PTHorizontalMenuTabTag;
import com.lansadex.navtags.PlugNavTagLibraryData;
import com.lansadex.openfoundation.internationalization.XPLocale;
import com.lansadex.openfoundation.util.XPArrayList;
import com.lansadex.portaluiinfrastructure.ptlink.PTURL;
import com.lansadex.portaluiinfrastructure.tags.ATag;
import com.lansadex.portaluiinfrastructure.tags.Scope;
import com.lansadex.portaluiinfrastructure.tags.TagState;
import com.lansadex.portaluiinfrastructure.tags.metadata.ITagMetaData;
import com.lansadex.taskapi.portalui.TaskAPIUIPortalConfig;
import com.lansadex.uiinfrastructure.uitasks.PortalEnvironment;
import com.lansadex.xpshared.htmlelements.HTMLElementCollection;

/**
 * Renders a page with a dropdown menu row and a horizontal row menu.
 */
public class PlugNavExample {
	/** The registered tags, by library short name "." tag name. */
	private static final Map<String, ATag> m_Registry = new HashMap<String, ATag>();

	static {
		Register(PTDDMenuRowContainerTag.TAG, new PTDDMenuRowContainerTag());
		Register(PTDDMenuTabTag.TAG, new PTDDMenuTabTag());
		Register(PTDDMenuTabIterator.TAG, new PTDDMenuTabIterator());
		Register(PTHorizontalMenuRowContainerTag.TAG, new PTHorizontalMenuRowContainerTag());
		Register(PTHorizontalMenuTabTag.TAG, new PTHorizontalMenuTabTag());
	}

	private static void Register(ITagMetaData tag, ATag prototype) {
		m_Registry.put(PlugNavTagLibraryData.LIBRARY.GetShortName() + "." + tag.GetTagName(), prototype);
	}

	/**
	 * Makes a page's tag from its registered one, e.g. "plugnav.ddmenutab", and sets its
	 * attributes, given as name, value, name, value...
	 */
	public static ATag CreateTag(String strName, String... attributes) {
		ATag tag = m_Registry.get(strName).Create();
		for (int i = 0; i < attributes.length; i += 2) {
			tag.SetTagAttribute(attributes[i], attributes[i + 1]);
		}
		return tag;
	}

	/**
	 * Returns the links as a list, as the portal's data tags store them.
	 */
	public static XPArrayList Links(PTURL... urls) {
		XPArrayList list = new XPArrayList();
		Collections.addAll(list, urls);
		return list;
	}

	/**
	 * Renders the page for the request: the shared script of each tag class once in the head
	 * (data tags have none), each container's HTML in the body.
	 */
	public static String RenderPage(TagState state, PortalEnvironment env, ATag... containers) {
		HTMLElementCollection head = new HTMLElementCollection();
		HTMLElementCollection body = new HTMLElementCollection();
		head.SetForceLineBreaksAfterSafeElements(true);
		body.SetForceLineBreaksAfterSafeElements(true);
		Set<Class<?>> shared = new HashSet<Class<?>>();
		for (ATag tag : containers) {
			tag.SetRequest(state, env);
			body.AddInnerHTMLElement(tag.DisplayTag());
			if (shared.add(tag.getClass())) {
				head.AddInnerHTMLElement(tag.DisplaySharedJavascript());
			}
		}
		HTMLElementCollection page = new HTMLElementCollection();
		page.SetImgBaseUrl(TaskAPIUIPortalConfig.GetImageServerBaseURL(env));
		page.AddInnerHTMLString("<html>\n<head>\n");
		page.AddInnerHTMLElement(head);
		page.AddInnerHTMLString("</head>\n<body>\n");
		page.AddInnerHTMLElement(body);
		page.AddInnerHTMLString("</body>\n</html>");
		return page.GetDisplayString();
	}

	/**
	 * Prints the example page.
	 */
	public static void main(String[] args) {
		TagState state = new TagState();
		state.SetVariable("mypages", Links(
				new PTURL("/portal/mypage/home").SetData("title", "Home").SetData("img", "portal/public/img/icon_mypage.gif").SetData("imgwidth", "16").SetData("currpage", "true"),
				new PTURL("/portal/mypage/news").SetData("title", "News & Events").SetData("img", "portal/public/img/icon_mypage.gif").SetData("imgwidth", "16"),
				new PTURL("/portal/mypage/reports").SetData("title", "Quarterly Reports")), Scope.PORTLET_REQUEST);
		state.SetVariable("quicklinks", Links(
				new PTURL("/portal/directory").SetData("title", "Directory"),
				new PTURL("/portal/administration").SetData("title", "Administration")), Scope.PORTLET_REQUEST);
		state.SetVariable("communities", Links(
				new PTURL("/portal/community/sales").SetData("title", "Sales"),
				new PTURL("/portal/community/support").SetData("title", "Support").SetData("currpage", "true"),
				new PTURL("/portal/community/engineering").SetData("title", "Engineering")), Scope.PORTLET_REQUEST);
		state.SetVariable("tools", Links(new PTURL("/portal/search").SetData("title", "Search")), Scope.PORTLET_REQUEST);

		ATag ddmenu = CreateTag("plugnav.ddmenurowcontainer", "menuvar", "menu1");
		ddmenu.AddBodyTag(CreateTag("plugnav.ddmenutab", "containervar", "menu1", "datavar", "mypages", "text", "My Pages"));
		ddmenu.AddBodyTag(CreateTag("plugnav.ddmenusimpletabs", "containervar", "menu1", "datavar", "quicklinks"));

		ATag horizontal = CreateTag("plugnav.horizontalrowcontainermenu", "tabsvar", "tabs1");
		horizontal.AddBodyTag(CreateTag("plugnav.horizontalrowtab", "containervar", "tabs1", "datavar", "communities", "text", "Communities"));
		ATag tools = CreateTag("plugnav.horizontalrowtab", "containervar", "tabs1", "datavar", "tools", "text", "Tools");
		tools.AddBodyText("<div class=\"BreadcrumbText\">Find: <a href=\"/portal/search\">Search</a></div>");
		horizontal.AddBodyTag(tools);

		System.out.println(RenderPage(state, new PortalEnvironment(new XPLocale(Locale.US)), ddmenu, horizontal));
	}
}
