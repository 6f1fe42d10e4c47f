/*
 * Builds the HTML and script for a horizontal tab menu, where all tabs share one content row below
 * them. DisplayTag first runs the tag body so that nested horizontalrowtab tags can append title
 * and row-content entries to a PTListMap. That list is stored in portlet-request scope under the
 * tabsvar name. For each entry, the row HTML is emitted as a JavaScript string variable, and each
 * entry with content gets a clickable tab cell. An onload hook and the shared functions from
 * GetDefaultJavascript then copy the chosen row's HTML into one div and switch the cell style
 * classes. Every generated ID is suffixed with GetUniqueID(), so several containers can coexist on
 * one page.
 */
package com.lansadex.navtags;

import com.lansadex.openfoundation.util.XPStringBuilder;
import com.lansadex.portaluiinfrastructure.tags.ATag;
import com.lansadex.portaluiinfrastructure.tags.Scope;
import com.lansadex.portaluiinfrastructure.tags.metadata.AttributeType;
import com.lansadex.portaluiinfrastructure.tags.metadata.ITagMetaData;
import com.lansadex.portaluiinfrastructure.tags.metadata.OptionalTagAttribute;
import com.lansadex.portaluiinfrastructure.tags.metadata.RelatedChildTag;
import com.lansadex.portaluiinfrastructure.tags.metadata.RequiredTagAttribute;
import com.lansadex.portaluiinfrastructure.tags.metadata.TagMetaData;
import com.lansadex.taskapi.portalui.TaskAPIUICommon;
import com.lansadex.taskapi.portalui.TaskAPIUIHTML;
import com.lansadex.taskapi.portalui.TaskAPIUIJavascript;
import com.lansadex.taskapi.portalui.TaskAPIUIPortalConfig;
import com.lansadex.uiinfrastructure.uitasks.IEnvironment;
import com.lansadex.uiinfrastructure.utils.JS1DArrayBuilder;
import com.lansadex.uiinfrastructure.utils.JSFunctionCallBuilder;
import com.lansadex.uiinfrastructure.utils.PTListMap;
import com.lansadex.xpshared.htmlconstructs.PTImageType;
import com.lansadex.xpshared.htmlconstructs.PTStyleClass;
import com.lansadex.xpshared.htmlelements.HTMLDiv;
import com.lansadex.xpshared.htmlelements.HTMLElement;
import com.lansadex.xpshared.htmlelements.HTMLElementCollection;
import com.lansadex.xpshared.htmlelements.HTMLGenericElement;
import com.lansadex.xpshared.htmlelements.HTMLImg;
import com.lansadex.xpshared.htmlelements.HTMLScript;
import com.lansadex.xpshared.htmlelements.HTMLScriptCollection;
import com.lansadex.xpshared.htmlelements.HTMLSpan;
import com.lansadex.xpshared.htmlelements.HTMLTable;
import com.lansadex.xpshared.htmlelements.HTMLTableCell;
import com.lansadex.xpshared.htmlelements.HTMLTableRow;
import com.lansadex.xpshared.htmlelements.StyleClass;

public class PTHorizontalMenuRowContainerTag extends ATag
{
    /**
     * Holds the tag's name and documentation; the container only displays data that its child tab
     * tags put into the shared list.
     */
    public static final ITagMetaData TAG = new TagMetaData("horizontalrowcontainermenu",
            "This tag generates HTML for dynamic horizontal menus - where the content of a menu is " +
            "displayed in a row shared by multiple tabs. " +
            "<![CDATA[<p>]]>In addition to generating the HTML for the tabs, it also defines necessary javascript functions " +
            "that are shared between multiple instances of this tag. " +
            "Customization of the generated tabs, such as custom stylesheets " +
            "and images, are supported through attributes. " +
            "<![CDATA[<p>]]>This tag is a display tag which only accepts horizontalrowtab or equivalent data tags as data.");

	/**
	 * The value is the name of the portlet-request variable read in DisplayTag; each child tab
	 * must use the same string as its containervar so that its entry lands in this list.
	 */
	public static final RequiredTagAttribute TABSVAR = new RequiredTagAttribute("tabsvar",
            "The ID for this set of horizontal tabs. " +
            "A horizontalrowtab displayed in this container must define " +
            "the CONTAINERVAR attribute as this ID.", AttributeType.STRING);

	/**
	 * Default icon shown before each tab's text; the path is relative to the image base URL.
	 */
	public static final OptionalTagAttribute TAB_IMGNAME = new OptionalTagAttribute("defaulttabicon",
            "An icon on the image server with path from the image base " +
            "URL.  For example, <![CDATA[<code>]]>portal/public/img/icon_community.gif<![CDATA[</code>]]>. " +
            "The default image is <![CDATA[<code>]]>icon_community.gif<![CDATA[</code>]]>. ",
            AttributeType.STRING, "portal/public/img/icon_community.gif");


	public static final OptionalTagAttribute STYLECLASS_TABON = new OptionalTagAttribute("tabonstyle",
            "The style class used on the active tab table cell ." +
            "Default style class is <![CDATA[<code>]]>NavTabOnBg<![CDATA[</code>]]>",
            AttributeType.STRING, "NavTabOnBg");

	public static final OptionalTagAttribute STYLECLASS_TABOFF = new OptionalTagAttribute("taboffstyle",
            "The style class used on the unactivated tab table cell ." +
            "The default style class is <![CDATA[<code>]]>NavTabOffBg<![CDATA[</code>]]>",
            AttributeType.STRING, "NavTabOffBg");

	/**
	 * Declares horizontalrowtab as the child tag that supplies this container's data.
	 */
	public static final RelatedChildTag TAB_TAGS = new RelatedChildTag(PTHorizontalMenuTabTag.TAG);

	/**
	 * The client-side handler name, used in the shared script definition, in each tab's onclick
	 * call and in the onload call.
	 */
	public static final String JSFUNCNAME_ONTABCLICKHANDLER = "tagShowGroupsTabRow";
	/**
	 * Per-entry keys in the PTListMap, written by PTHorizontalMenuTabTag.GenerateDataVars and read
	 * back here by index.
	 */
	public static final String DATAVARNAME_TITLE = "title";
	public static final String DATAVARNAME_ROWCONTENT = "rowcontent";
	public static final String DATAVARNAME_ITEMS = "rowitems";

    /**
     * Prefix of the content div's id; the shared script builds the same id as this prefix followed
     * by the unique ID, so BuildUniqueTagName must keep name-then-ID order.
     */
    private static final String DIVCONTAINERNAME_ROWS = "rowdivcontainer";
    /**
     * Counts the tab cells made by AddDefaultTabButton; GenerateMenuHTML returns null when it is
     * still zero after its loop.
     */
    private int m_nTabsAdded = 0;

	@Override
	public HTMLElement DisplayTag()
	{
		// The body must run before the list is read, because the nested tab tags create and fill
		// that list as they execute.
		ProcessTagBody();
        HTMLElementCollection result = new HTMLElementCollection();
		String strVariable = GetTagAttributeAsString(TABSVAR);
		Object oTabs = GetState().GetVariable(strVariable,Scope.PORTLET_REQUEST);
		// No child tab stored anything, for example because every tab found no URLs, so nothing is
		// rendered.
		if (null == oTabs)
		{
			return null;
		}
		PTListMap tabsList = (PTListMap)oTabs;

		HTMLElement tabcontent = GenerateRowContent(tabsList);
		result.AddInnerHTMLElement(tabcontent);

		HTMLElement menuhtml = GenerateMenuHTML(tabsList);
		result.AddInnerHTMLElement(menuhtml);
		return result;
	}

	/**
	 * Row ID for list index nIndex; with unique ID "u7", index 2 gives "u7TabID2". The same ID
	 * names the JS variable holding the row HTML and, prefixed with "cell", the tab's table cell.
	 */
	protected String BuildRowID(int nIndex)
	{
		return GetUniqueID()+"TabID"+nIndex;
	}

	/**
	 * Appends the unique ID, so "rowdivcontainer" with ID "u7" becomes "rowdivcontaineru7", which
	 * matches the concatenation done in the client script.
	 */
	protected String BuildUniqueTagName(String strName)
	{
		return strName + GetUniqueID();
	}

	/**
	 * Emits one script per list entry that defines a JS string variable named by BuildRowID(i) and
	 * holding that row's rendered HTML; the click handler later reads it by the same name.
	 */
	protected HTMLElement GenerateRowContent(PTListMap tabsList)
	{
		HTMLScriptCollection result = new HTMLScriptCollection();
		for (int i = 0; i < tabsList.GetSize(); i++)
		{
			String strRowID = BuildRowID(i);
			String strRowTitle = tabsList.GetElementAsString(i,DATAVARNAME_TITLE);
            Object o = tabsList.GetElement(i, DATAVARNAME_ROWCONTENT);
            // An entry without row content still gets a variable, holding the rendering of an
            // empty element, so every index has a defined name.
            if (null == o)
            {
                o = new HTMLGenericElement("");
            }
			HTMLElement rowTable = (HTMLElement)o;
			// The rendered HTML is trimmed before being stored as a JS string value.
			HTMLScript script = TaskAPIUIJavascript.AddSafeJSStringVariable(strRowID, rowTable.GetDisplayString().trim());
			result.AddInnerHTMLElement(script);
		}
		return result;
	}

	/**
	 * Builds the tab strip table, the empty content div and the onload script, and returns null if
	 * no entry had row content.
	 */
	protected HTMLElement GenerateMenuHTML(PTListMap tabsList)
	{
		HTMLElementCollection result = new HTMLElementCollection();
		//Generate the table of tabs
		HTMLTable table = new HTMLTable();
		table.SetWidth("100%");
		table.SetBorder("0");
		table.SetCellPadding("0");
		table.SetCellSpacing("0");
		HTMLTableRow tRow = new HTMLTableRow();
		for (int i = 0; i < tabsList.GetSize(); i++)
		{

			Object obj = tabsList.GetElement(i, DATAVARNAME_ROWCONTENT);
			// Only entries carrying row content get a tab button; indices stay tied to list
			// positions, so the row IDs match those from GenerateRowContent.
			if (null != obj)
			{
				String strTabTitle = tabsList.GetElementAsString(i,DATAVARNAME_TITLE);
				String strRowDivID = BuildRowID(i);
				AddDefaultTabButton(tRow, strTabTitle, strRowDivID);
			}
		}
		if (m_nTabsAdded == 0)
		{
			return null;
		}
		// A trailing full-width filler cell takes the remaining width so the tabs stay packed to
		// the left.
		HTMLTableCell tCell = new HTMLTableCell();
		tRow.AddInnerHTMLElement(tCell);
		tCell.SetWidth("100%");
		tCell.SetStyleClass(PTStyleClass.BAN_HEADER_BG);
		tCell.AddInnerHTMLString("&nbsp;");
		table.AddInnerHTMLElement(tRow);
		result.AddInnerHTMLElement(table);

		// Left empty here; the click handler fills its innerHTML with the selected row.
		HTMLDiv rowdiv = new HTMLDiv();
		rowdiv.SetID(BuildUniqueTagName(DIVCONTAINERNAME_ROWS));

		HTMLScript script = new HTMLScript("text/javascript");
		// Registers the per-instance function declared below to run on the window onload event; it
		// is passed as a variable reference, not as a string.
		JSFunctionCallBuilder jsonloadcall = TaskAPIUIJavascript.GetJSFunctionCallBuilder("document.PCC.RegisterForWindowEvent");
		jsonloadcall.AddStringValueArgument("onload");
		jsonloadcall.AddVariableArgument(BuildUniqueTagName("tagShowGroupsTabRowOnLoad"));
		jsonloadcall.UseSemiColon();

		JSFunctionCallBuilder onclickhandlercall = TaskAPIUIJavascript.GetJSFunctionCallBuilder(JSFUNCNAME_ONTABCLICKHANDLER);
		// At load the first row's ID is used, so the tab at index 0 is shown as active.
		onclickhandlercall .AddStringValueArgument(BuildRowID(0));
		onclickhandlercall .AddStringValueArgument(GetUniqueID());
		onclickhandlercall .UseSemiColon();

		script.AddInnerHTMLString("\n" + jsonloadcall.ToString());
		script.AddInnerHTMLString("\nfunction " +
                    BuildUniqueTagName("tagShowGroupsTabRowOnLoad") + "() {" + onclickhandlercall.ToString() + "}");

		// Lists the row IDs of every index; deactivateAllTabs reads this array by name to reset
		// each cell's class.
		JS1DArrayBuilder tabsArray = new JS1DArrayBuilder();
		for (int i = 0; i < tabsList.GetSize(); i++)
		{
			tabsArray.AddNewStringValueElement(BuildRowID(i));
		}
		result.AddInnerHTMLElement(TaskAPIUIJavascript.AddSafeJSVariable(BuildUniqueTagName("PTHorNavTabsArray"),tabsArray.ToString()));
		result.AddInnerHTMLElement(rowdiv);
		result.AddInnerHTMLElement(script);
		return result;
	}

	/**
	 * Appends one tab cell and a spacer cell to the row and increments m_nTabsAdded.
	 */
	protected void AddDefaultTabButton(HTMLTableRow tRow, String strName, String strRowDivID)
	{
		IEnvironment env = GetEnvironment();

		HTMLTableCell tCell = new HTMLTableCell();
		tRow.AddInnerHTMLElement(tCell);
		tCell.SetNoWrap(true);
		tCell.SetHeight("20");
		tCell.SetID("cell"+strRowDivID);

		// Every cell starts with the off style; the click handler switches only the selected cell
		// to the on style.
		String strStyleClass = GetTagAttributeAsString(PTHorizontalMenuRowContainerTag.STYLECLASS_TABOFF);
		tCell.SetStyleClass(new StyleClass(strStyleClass));

		JSFunctionCallBuilder jscall = TaskAPIUIJavascript.GetJSFunctionCallBuilder(JSFUNCNAME_ONTABCLICKHANDLER);
		// Arguments are single-quoted because the call goes into the cell's onclick attribute.
		jscall.AddStringValueArgumentUsingSingleQuotes(strRowDivID);
		jscall.AddStringValueArgumentUsingSingleQuotes(GetUniqueID());
		jscall.UseSemiColon();

		// Returning false stops the browser's default click behaviour after the handler runs.
		tCell.SetOnClick(jscall.ToString()+" return false;");

		HTMLSpan span = new HTMLSpan();
		span.AddInnerHTMLString("&nbsp;&nbsp;");
		tCell.AddInnerHTMLElement(span);
		span.SetStyleClass(PTStyleClass.NAV_TAB_TEXT);
		String strTabIcon = GetTagAttributeAsString(PTHorizontalMenuRowContainerTag.TAB_IMGNAME);
		HTMLImg tabImg = new HTMLImg(strTabIcon,"");
		tabImg.SetBorder("0");
		tabImg.SetAlign("absmiddle");
		tabImg.SetAlt(strName);

		HTMLImg arrow = TaskAPIUIHTML.GetImageConstruct(TaskAPIUICommon.GetEnvTypeObject(env),PTImageType.ICON_ARROW_MENU);
		arrow.SetBorder("0");
		arrow.SetAlign("absmiddle");
		arrow.SetAlt(strName);
		span.AddInnerHTMLElement(tabImg);
		span.AddInnerHTMLString("&nbsp;");
		span.AddInnerHTMLString(strName);
		span.AddInnerHTMLElement(arrow);
		// Adds a spacer cell after each tab to separate it from the next.
		TaskAPIUIHTML.CreateHorizontalSpacerCell(tRow);
		m_nTabsAdded ++;
	}

	/**
	 * Returns the JavaScript functions shared by all instances, namely the click handler and
	 * deactivateAllTabs.
	 */
	public HTMLScriptCollection DisplaySharedJavascript()
	{
        HTMLScriptCollection result = new HTMLScriptCollection();
		IEnvironment env = GetEnvironment();

		String jsURL = TaskAPIUIPortalConfig.GetPortalImageServerJavaScriptURL(TaskAPIUICommon.GetEnvTypeObject(env));
		result.AddInnerHTMLElement(GetDefaultJavascript());
		return result;
	}

	/**
	 * The on and off class names are written into the function text from this tag's attributes.
	 * Because the function names carry no unique-ID suffix, one definition of them on a page
	 * applies to every container using them. The handler resets all cells listed in the
	 * container's array, sets the clicked cell's class, and copies the named row variable into the
	 * container's div.
	 */
	protected HTMLScriptCollection GetDefaultJavascript()
	{
		XPStringBuilder buf = new XPStringBuilder();
		String strTabOffStyleclass = GetTagAttributeAsString(PTHorizontalMenuRowContainerTag.STYLECLASS_TABOFF);
		String strTabOnStyleclass = GetTagAttributeAsString(PTHorizontalMenuRowContainerTag.STYLECLASS_TABON);
		buf.Append(
					"\n" +
					"function "+JSFUNCNAME_ONTABCLICKHANDLER+"(strID, strUniqueID)\n" +
					"{\n" +
					"deactivateAllTabs(strUniqueID);\n" +
					"var oCell = document.getElementById(\"cell\"+strID);\n" +
					"oCell.className = \""+strTabOnStyleclass+"\"\n"+
					"// Generate the links\n" +
					"var oMenu = document.getElementById( \""+DIVCONTAINERNAME_ROWS+"\"+strUniqueID);\n" +
					"var oText = getSafeVarWarn(strID);\n" +
					"oMenu.innerHTML = \"\";\n" +
					"oMenu.innerHTML= oText;\n" +
					"}\n" +
					"function deactivateAllTabs(uniqueID)\n" +
					"{\n" +
					"var tabsArray = getSafeVarWarn(\"PTHorNavTabsArray\"+uniqueID);\n" +
					"for ( var i = 0; i < tabsArray.length; i++ ) {\n" +
					"document.getElementById(\"cell\"+tabsArray[i]).className = \""+strTabOffStyleclass+"\";\n" +
					"}\n" +
					"}\n");

        HTMLScriptCollection result = new HTMLScriptCollection();
		HTMLScript script = new HTMLScript("text/javascript");
		script.AddInnerHTMLString(buf.ToString());
        result.AddInnerHTMLElement(script);
		return result;
	}

	/**
	 * Factory used to obtain new instances of this tag.
	 */
	public ATag Create()
	{
		return new PTHorizontalMenuRowContainerTag();
	}
}
