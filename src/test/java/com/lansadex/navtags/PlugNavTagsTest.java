/*
 * Checks the plugnav tags by rendering whole pages through the example host and matching fragments
 * of the returned HTML and script. Each test stores PTURL lists in m_State with Put, builds
 * containers holding data tags with Nest, renders them with Render, then checks fragments with
 * AssertInOrder, often only within the part Body keeps. The expected strings record the output
 * format: escaped slashes in script strings, array names built from the container's unique ID, and
 * truncated titles.
 */
package com.lansadex.navtags;

import static com.lansadex.navtags.example.PlugNavExample.CreateTag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

import com.lansadex.navtags.example.PlugNavExample;
import com.lansadex.openfoundation.internationalization.XPLocale;
import com.lansadex.portaluiinfrastructure.ptlink.PTURL;
import com.lansadex.portaluiinfrastructure.tags.ATag;
import com.lansadex.portaluiinfrastructure.tags.Scope;
import com.lansadex.portaluiinfrastructure.tags.TagState;
import com.lansadex.uiinfrastructure.uitasks.PortalEnvironment;

/**
 * Runs the plugnav tags as the example host joins them: tags made from the registry, data tags
 * nested in their containers, links in the request state, one rendered page. Each container is
 * the first tag of its request, so its unique ID is 1.
 */
public class PlugNavTagsTest {
	/**
	 * JUnit makes a new test-class instance for each test method, so each test starts with empty
	 * scopes and a unique-ID counter at zero.
	 */
	private final TagState m_State = new TagState();

	/**
	 * With no urls this stores an empty list, not null, which differs from a variable that was
	 * never set.
	 */
	private void Put(String strID, Scope scope, PTURL... urls) {
		m_State.SetVariable(strID, PlugNavExample.Links(urls), scope);
	}

	private static PTURL Link(String strURL, String strTitle) {
		return new PTURL(strURL).SetData("title", strTitle);
	}

	private static ATag Nest(ATag container, ATag... tags) {
		for (ATag tag : tags) {
			container.AddBodyTag(tag);
		}
		return container;
	}

	/**
	 * The en_US in the menu script's file name, expected by the shared-script test, matches this
	 * locale's name.
	 */
	private String Render(ATag... containers) {
		return PlugNavExample.RenderPage(m_State, new PortalEnvironment(new XPLocale(Locale.US)), containers);
	}

	/** Fails unless each part stands in the page after the one before it. */
	private static void AssertInOrder(String strPage, String... parts) {
		// nFrom moves past the end of each match, so parts may not overlap; on "abcabc", parts "c"
		// then "a" match at 2 and then 3.
		int nFrom = 0;
		for (String strPart : parts) {
			int nAt = strPage.indexOf(strPart, nFrom);
			assertTrue("missing, or out of order: " + strPart + "\nin: " + strPage, nAt >= 0);
			nFrom = nAt + strPart.length();
		}
	}

	/**
	 * Cuts off the head so that shared scripts cannot satisfy body checks; it throws if the page
	 * has no body tag.
	 */
	private static String Body(String strPage) {
		return strPage.substring(strPage.indexOf("<body>"));
	}

	@Test
	public void DDMenuRowContainerWritesEntryArraysThenTabsArrayThenMenuCall() {
		Put("pages", Scope.PORTLET_REQUEST, Link("/a", "Alpha"));
		Put("quick", Scope.PORTLET_REQUEST, Link("/q", "Quick Links"));
		// A titlewidth of 5 cuts the tab labels to "My Pa" and "Quick". The menu tab points at its
		// entries by the suffix "0Tag1" of the DataAR array, while the simple tab carries its URL.
		ATag menu = Nest(CreateTag("plugnav.ddmenurowcontainer", "menuvar", "m", "titlewidth", "5"),
				CreateTag("plugnav.ddmenutab", "containervar", "m", "datavar", "pages", "text", "My Pages"),
				CreateTag("plugnav.ddmenusimpletabs", "containervar", "m", "datavar", "quick"));
		AssertInOrder(Body(Render(menu)),
				"window[\"DataAR0Tag1\"] = [[\"\",\"\",\"Alpha\",\"\\/a\"]];",
				"window[\"PTDDMenuTabsArrayTag1\"] = [[\"menutab\",\"My Pa\",\"0Tag1\",\"My Pages\"],"
						+ "[\"simpletab\",\"Quick\",\"\\/q\",\"Quick Links\"]];",
				"PTTagDDMenu.writePTDDMenuTabs(getSafeVarWarn(\"PTDDMenuTabsArrayTag1\"));");
	}

	@Test
	public void DDMenuTabListsItsLinksUnlessItsBodyGivesTheEntries() {
		// The current page's link is expected in bold with an empty URL, so it is shown but not
		// linked. The ampersands in the other URL stay raw inside the script string.
		Put("pages", Scope.PORTLET_REQUEST,
				Link("/home", "Home").SetData("currpage", "true").SetData("img", "home.gif").SetData("imgwidth", "16"),
				Link("/news?a=1&b=2", "News"));
		ATag own = CreateTag("plugnav.ddmenutab", "containervar", "m", "datavar", "pages", "text", "Own");
		// The body text is expected as written, but without its leading spaces and trailing
		// newline, and its slashes are not escaped.
		own.AddBodyText("  [[\"x.gif\",\"8\",\"Mine\",\"/mine\"]]\n");
		String strPage = Render(Nest(CreateTag("plugnav.ddmenurowcontainer", "menuvar", "m"),
				CreateTag("plugnav.ddmenutab", "containervar", "m", "datavar", "pages", "text", "Pages"), own));
		AssertInOrder(strPage,
				"window[\"DataAR0Tag1\"] = [[\"home.gif\",\"16\",\"<b>Home<\\/b>\",\"\"],[\"\",\"\",\"News\",\"\\/news?a=1&b=2\"]];",
				"window[\"DataAR1Tag1\"] = [[\"x.gif\",\"8\",\"Mine\",\"/mine\"]];");
	}

	@Test
	public void DDMenuSimpleTabsAddsOneTabPerLinkInOrder() {
		// The null in the middle of the list is expected to give no tab.
		Put("quick", Scope.PORTLET_REQUEST, Link("/one", "One"), null, Link("/two", "Two"));
		String strPage = Render(Nest(CreateTag("plugnav.ddmenurowcontainer", "menuvar", "m"),
				CreateTag("plugnav.ddmenusimpletabs", "containervar", "m", "datavar", "quick")));
		AssertInOrder(strPage, "window[\"PTDDMenuTabsArrayTag1\"] = [[\"simpletab\",\"One\",\"\\/one\",\"One\"],"
				+ "[\"simpletab\",\"Two\",\"\\/two\",\"Two\"]];");
	}

	@Test
	public void DDMenuRowContainerSharedScriptLoadsMenuScriptsAndSetsGlobals() {
		String strPage = Render(CreateTag("plugnav.ddmenurowcontainer", "menuvar", "m"));
		AssertInOrder(strPage,
				"<head>",
				"src=\"http://localhost:8080/imageserver/common/private/js/jsportalmenus/1.0/jsportalmenus_en_US.js\"",
				"src=\"http://localhost:8080/imageserver/portal/private/js/tagnavjsportalmenufuncs.js\"",
				"var gNavTabDownArrowImageAlt = 'Open menu';",
				"var strPathToImageServer = \"http://localhost:8080/imageserver/\"",
				"</head>");
	}

	@Test
	public void HideEmptyMenusLeavesOutTheEmptyTabElseGivesItNoEntries() {
		Put("quick", Scope.PORTLET_REQUEST, Link("/q", "Q"));
		ATag hiding = Nest(CreateTag("plugnav.ddmenurowcontainer", "menuvar", "m", "hideemptymenus", "TRUE"),
				CreateTag("plugnav.ddmenutab", "containervar", "m", "datavar", "none", "text", "Empty"),
				CreateTag("plugnav.ddmenusimpletabs", "containervar", "m", "datavar", "quick"));
		String strPage = Render(hiding);
		assertFalse(strPage.contains("DataAR"));
		AssertInOrder(strPage, "window[\"PTDDMenuTabsArrayTag1\"] = [[\"simpletab\",\"Q\",\"\\/q\",\"Q\"]];");

		// The second render shares m_State, and the first render took IDs 1 to 3, so this
		// container's arrays end in Tag4. Without hideemptymenus the empty tab keeps an empty
		// entry array.
		ATag showing = Nest(CreateTag("plugnav.ddmenurowcontainer", "menuvar", "m2"),
				CreateTag("plugnav.ddmenutab", "containervar", "m2", "datavar", "none", "text", "Empty"));
		AssertInOrder(Render(showing), "window[\"DataAR0Tag4\"] = [  ];",
				"window[\"PTDDMenuTabsArrayTag4\"] = [[\"menutab\",\"Empty\",\"0Tag4\",\"Empty\"]];");
	}

	@Test
	public void ContainersWhoseDataTagsFindNoLinksRenderNothing() {
		// Both data tags find an empty list, so each container writes nothing into the body.
		Put("empty", Scope.PORTLET_REQUEST);
		ATag menu = Nest(CreateTag("plugnav.ddmenurowcontainer", "menuvar", "m"),
				CreateTag("plugnav.ddmenusimpletabs", "containervar", "m", "datavar", "empty"));
		ATag rows = Nest(CreateTag("plugnav.horizontalrowcontainermenu", "tabsvar", "t"),
				CreateTag("plugnav.horizontalrowtab", "containervar", "t", "datavar", "empty", "text", "None"));
		assertEquals("<body>\n</body>\n</html>", Body(Render(menu, rows)));
	}

	@Test
	public void HorizontalRowContainerWritesRowsTabCellsTabsArrayAndOnLoadCall() {
		Put("a", Scope.PORTLET_REQUEST, Link("/a", "A"));
		Put("b", Scope.PORTLET_REQUEST, Link("/b", "B"));
		String strPage = Render(Nest(CreateTag("plugnav.horizontalrowcontainermenu", "tabsvar", "t"),
				CreateTag("plugnav.horizontalrowtab", "containervar", "t", "datavar", "a", "text", "Tab A"),
				CreateTag("plugnav.horizontalrowtab", "containervar", "t", "datavar", "b", "text", "Tab B")));
		// The tab IDs join the container's unique ID, "TabID" and the tab's index. Each tab's row
		// is stored under its ID before the tab cells, and the onload function shows the first
		// tab.
		AssertInOrder(Body(strPage),
				"window[\"1TabID0\"] = \"<table", "\\/a", "window[\"1TabID1\"] = \"<table", "\\/b",
				"<td nowrap=\"nowrap\" height=\"20\" id=\"cell1TabID0\" class=\"NavTabOffBg\" onclick=\"tagShowGroupsTabRow('1TabID0','1'); return false;\">",
				"&nbsp;Tab A<img src=\"http://localhost:8080/imageserver/portal/public/img/icon_arrow_menu.gif\"",
				"id=\"cell1TabID1\" class=\"NavTabOffBg\" onclick=\"tagShowGroupsTabRow('1TabID1','1'); return false;\">",
				"window[\"PTHorNavTabsArray1\"] = [\"1TabID0\",\"1TabID1\"];",
				"<div id=\"rowdivcontainer1\"></div>",
				"document.PCC.RegisterForWindowEvent(\"onload\",tagShowGroupsTabRowOnLoad1);",
				"function tagShowGroupsTabRowOnLoad1() {tagShowGroupsTabRow(\"1TabID0\",\"1\");}");
	}

	@Test
	public void HorizontalRowTabListsItsLinksUnlessItsBodyGivesTheRow() {
		// The current-page link "R&D" is expected as plain text with &amp; and no anchor. The
		// links are separated by "&nbsp; |&nbsp;".
		Put("links", Scope.PORTLET_REQUEST, Link("/x", "X"), Link("/rd", "R&D").SetData("currpage", "true"), Link("/y", "Y"));
		ATag own = CreateTag("plugnav.horizontalrowtab", "containervar", "t", "datavar", "links", "text", "Own");
		// The body text replaces the row built from the links, and its slash is escaped like the
		// rest of the row string.
		own.AddBodyText("<i>mine</i>");
		String strPage = Render(Nest(CreateTag("plugnav.horizontalrowcontainermenu", "tabsvar", "t"),
				CreateTag("plugnav.horizontalrowtab", "containervar", "t", "datavar", "links", "text", "Links"), own));
		AssertInOrder(strPage,
				"window[\"1TabID0\"] = \"<table",
				"<img src=\\\"http:\\/\\/localhost:8080\\/imageserver\\/portal\\/public\\/img\\/spacer.gif\\\"",
				"<a href=\\\"\\/x\\\">X<\\/a>&nbsp; |&nbsp;R&amp;D&nbsp; |&nbsp;<a href=\\\"\\/y\\\">Y<\\/a>",
				"window[\"1TabID1\"] = \"<i>mine<\\/i>\";");
	}

	@Test
	public void HorizontalRowContainerSharedScriptUsesTheTabStyles() {
		Put("a", Scope.PORTLET_REQUEST, Link("/a", "A"));
		// The on and off styles show up both in the shared script in the head and, as the off
		// style, on the tab cell in the body.
		String strPage = Render(Nest(CreateTag("plugnav.horizontalrowcontainermenu", "tabsvar", "t", "tabonstyle", "On", "taboffstyle", "Off"),
				CreateTag("plugnav.horizontalrowtab", "containervar", "t", "datavar", "a", "text", "A")));
		AssertInOrder(strPage,
				"function tagShowGroupsTabRow(strID, strUniqueID)", "oCell.className = \"On\"",
				"function deactivateAllTabs(uniqueID)", ".className = \"Off\";",
				"</head>", "class=\"Off\"");
	}

	@Test
	public void DataTagsReadLinksFromTheScopeTheyName() {
		Put("links", Scope.SESSION, Link("/s", "S"));
		ATag menu = Nest(CreateTag("plugnav.ddmenurowcontainer", "menuvar", "m"),
				CreateTag("plugnav.ddmenutab", "containervar", "m", "datavar", "links", "text", "Tab", "scope", "session"),
				CreateTag("plugnav.ddmenusimpletabs", "containervar", "m", "datavar", "links", "scope", "SESSION"));
		ATag rows = Nest(CreateTag("plugnav.horizontalrowcontainermenu", "tabsvar", "t"),
				CreateTag("plugnav.horizontalrowtab", "containervar", "t", "datavar", "links", "text", "Tab", "scope", "Session"),
				CreateTag("plugnav.horizontalrowtab", "containervar", "t", "datavar", "links", "text", "Unscoped"));
		String strPage = Render(menu, rows);
		AssertInOrder(strPage, "window[\"DataAR0Tag1\"] = [[\"\",\"\",\"S\",\"\\/s\"]];",
				"[\"simpletab\",\"S\",\"\\/s\",\"S\"]", "&nbsp;Tab<img");
		// Without a scope attribute this tab does not find the session links, so neither it nor
		// its text appears.
		assertFalse(strPage.contains("Unscoped"));
	}
}
