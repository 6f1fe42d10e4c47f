/*
 * Acts as a data tag that turns a list of PTURL data into one tab entry for a
 * horizontalrowcontainermenu. It reads the URL list from the configured scope and renders either a
 * default one-row table of links or uses the tag's own body HTML. It then appends the tab text and
 * that HTML to the PTListMap named by containervar in portlet-request scope, creating the list on
 * first use. It renders nothing itself, and the order in which tabs run sets their list indices
 * and so their position in the container.
 */
package com.lansadex.navtags;

import com.lansadex.openfoundation.util.IXPList;
import com.lansadex.portaluiinfrastructure.ptlink.IPTURL;
import com.lansadex.portaluiinfrastructure.tags.ATag;
import com.lansadex.portaluiinfrastructure.tags.Scope;
import com.lansadex.portaluiinfrastructure.tags.data.TagDataGetterPTURLDOList;
import com.lansadex.portaluiinfrastructure.tags.metadata.AttributeType;
import com.lansadex.portaluiinfrastructure.tags.metadata.ITagMetaData;
import com.lansadex.portaluiinfrastructure.tags.metadata.OptionalTagAttribute;
import com.lansadex.portaluiinfrastructure.tags.metadata.RequiredTagAttribute;
import com.lansadex.portaluiinfrastructure.tags.metadata.TagMetaData;
import com.lansadex.taskapi.portalui.TaskAPIUICommon;
import com.lansadex.taskapi.portalui.TaskAPIUIHTML;
import com.lansadex.taskapi.portalui.TaskAPIUIPortalConfig;
import com.lansadex.uiinfrastructure.utils.PTListMap;
import com.lansadex.xpshared.htmlconstructs.PTStyleClass;
import com.lansadex.xpshared.htmlelements.HTMLAnchor;
import com.lansadex.xpshared.htmlelements.HTMLElement;
import com.lansadex.xpshared.htmlelements.HTMLElementCollection;
import com.lansadex.xpshared.htmlelements.HTMLImg;
import com.lansadex.xpshared.htmlelements.HTMLSpan;
import com.lansadex.xpshared.htmlelements.HTMLTable;
import com.lansadex.xpshared.htmlelements.HTMLTableCell;
import com.lansadex.xpshared.htmlelements.HTMLTableRow;

public class PTHorizontalMenuTabTag extends ATag
{
    public static final ITagMetaData TAG = new TagMetaData("horizontalrowtab",
            "This tag defines a horizontal menu tab " +
            "that activates on mouse-click and displays a row of links, which are " +
            "provided by PTURL DO data tags through the datavar attribute. " +
            "<![CDATA[<p>]]>The HTML generated around and for each link in the row of links associated with this " +
            "tab can be customized by defining completely new HTML for each link in the body of this tag. " +
            "<![CDATA[<p>]]>This tag is also a type of data tag in itself, even though it consumes other data tags. " +
            "The data set by this tag  is very specialized, unlike the Data tags (ptdata) which are general, and only meant " +
            "to be used with the horizontalrowcontainermenu display tag or a tag that is " +
            "functionally very similar to it. " +
            "<![CDATA[<p>]]>As a data tag, this tag does not do anything useful by itself; it must be used in conjunction with a display tag.");

	/**
	 * Names the data variable read through TagDataGetterPTURLDOList.
	 */
	public static final RequiredTagAttribute DATAVAR = new RequiredTagAttribute("datavar",
            "The ID of the PTURL data tag or set of PTURL data tags to list as links. " +
            "The HTML for the data set can be completely customized by specifying the HTML " +
            "to use on the data in the body of this tag.", AttributeType.STRING);

	/**
	 * Must equal the container's tabsvar value, because the entry is stored in the portlet-request
	 * variable with this name.
	 */
	public static final RequiredTagAttribute CONTAINERVAR = new RequiredTagAttribute("containervar",
            "ID to associate this tab with a container.  " +
            "The value of the ID should be the value of the menuvar attribute defined in the container tag.",
            AttributeType.STRING);

	public static final RequiredTagAttribute TABTEXT = new RequiredTagAttribute("text",
            "The text displayed on the tab.", AttributeType.STRING);

	/**
	 * Converted to upper case with the root locale before Scope.valueOf, so values such as
	 * "session" or "Session" are both accepted.
	 */
	public static final OptionalTagAttribute ATTRIB_SCOPE = new OptionalTagAttribute("scope",
		"The scope used to get the data, " + Scope.PORTLET_REQUEST + " by default. " +
        "See the description of this tag library " +
        "for a list of available scopes. ",
		AttributeType.STRING, Scope.PORTLET_REQUEST.toString());

	/**
	 * Name of a tag-scoped variable that DisplayTag resets to null before the body is processed.
	 */
	public static final String MARKER_TABHTML = "tabhtml";

	/**
	 * Replaced in GenerateDataVars by a getter for the scope given in the scope attribute.
	 */
	TagDataGetterPTURLDOList m_URLGetter = new TagDataGetterPTURLDOList(Scope.PORTLET_REQUEST);

	@Override
	public HTMLElement DisplayTag()
	{
		GetState().SetVariable(MARKER_TABHTML,null,Scope.TAG);

		// The body is processed first; a non-null result replaces the default generated links.
		HTMLElement body = ProcessTagBody();
		GenerateDataVars(body);

		// Produces no HTML of its own; its output is the entry added to the container's list.
		return null;
	}

	/**
	 * Adds a title and row-content entry to the container list, and only when at least one URL is
	 * found.
	 */
	protected void GenerateDataVars(HTMLElement tagBody)
	{
		String strDataRef = GetTagAttributeAsString(PTHorizontalMenuTabTag.DATAVAR);
		m_URLGetter = new TagDataGetterPTURLDOList(Scope.valueOf(GetTagAttributeAsString(ATTRIB_SCOPE).toUpperCase(java.util.Locale.ROOT)));
		IXPList lURLs = m_URLGetter.GetMemoryData(GetState(), strDataRef);
		HTMLElement result = null;
		// With no URLs the tab adds no entry at all, so the container shows no tab for it.
		if (null == lURLs || lURLs.GetSize() == 0)
		{
			return;
		}
		else
		{
			if (null == tagBody)
			{
				result = GenerateDefaultRowTable(lURLs);
			}
			else
			{
				result = tagBody;
			}
			String strTabTitle = GetTagAttributeAsString(TABTEXT);
			String strListName = GetTagAttributeAsString(CONTAINERVAR);
			// The first tab to run for a given container creates the list; later tabs append to
			// the same object.
			Object list = GetState().GetVariable(strListName, Scope.PORTLET_REQUEST);
			if (null == list)
			{
				list = new PTListMap();
				GetState().SetVariable(strListName,list,Scope.PORTLET_REQUEST);
			}
			PTListMap ltMap = (PTListMap)list;
			// The new index is the tab's position, which the container turns into its row and cell
			// IDs.
			int nIndex = ltMap.AddNewElement();
			ltMap.AddElementToIndex(nIndex, PTHorizontalMenuRowContainerTag.DATAVARNAME_TITLE, strTabTitle);
			ltMap.AddElementToIndex(nIndex, PTHorizontalMenuRowContainerTag.DATAVARNAME_ROWCONTENT, result);
		}
	}

	/**
	 * Builds a full-width single-row table: a 5x1 spacer cell followed by a 20-high cell holding
	 * the link row.
	 */
	protected HTMLElement GenerateDefaultRowTable(IXPList lURLs)
	{
		HTMLImg image = TaskAPIUIHTML.GetSpacerImage("5", "1");

		HTMLTable tTable = new HTMLTable();
		tTable.SetForceLineBreaksAfterSafeElements(false);
		// Sets the image server base URL so the spacer image resolves against it.
		tTable.SetImgBaseUrl(TaskAPIUIPortalConfig.GetImageServerBaseURL(TaskAPIUICommon.GetEnvTypeObject(GetEnvironment())));
		tTable.SetBorder("0");
		tTable.SetCellSpacing("0");
		tTable.SetCellPadding("0");
		tTable.SetWidth("100%");

		HTMLTableRow tRow = new HTMLTableRow();
		tRow.SetStyleClass(PTStyleClass.NAV_TABON_BG);
		tTable.AddInnerHTMLElement(tRow);

		HTMLTableCell tCell = new HTMLTableCell();
		tCell.AddInnerHTMLElement(image);
		tRow.AddInnerHTMLElement(tCell);

		HTMLTableCell tSectionTabCell = new HTMLTableCell();
		tSectionTabCell.SetWidth("100%");
		tSectionTabCell.SetHeight("20");

		HTMLSpan span = new HTMLSpan();
		span.SetStyleClass(PTStyleClass.BREADCRUMB_TEXT);
		span.AddInnerHTMLElement(GenerateRowContent(lURLs));
		tSectionTabCell.AddInnerHTMLElement(span);
		tRow.AddInnerHTMLElement(tSectionTabCell);

		return tTable;
	}

	/**
	 * Joins the URLs into one line of links separated by " | ". The separator is added before
	 * every element except the first, so three URLs give link | link | link.
	 */
	private HTMLElement GenerateRowContent(IXPList lURLs)
	{
		HTMLElementCollection result = new HTMLElementCollection();
		result.SetForceLineBreaksAfterSafeElements(false);
		for(int i = 0; i < lURLs.GetSize(); i++)
		{
				if (i != 0) result.AddInnerHTMLString("&nbsp; |&nbsp;");
				IPTURL url = (IPTURL)lURLs.GetElement(i);
				if (url != null)
				{
					String strURL = url.GetFullURL();
					String strLabel = url.GetData("title");
					// A URL marked with "currpage" is shown as plain encoded text rather than a
					// link; labels are HTML-encoded in both cases.
					if ( url.GetData("currpage") != null  )
					{
						 result.AddInnerHTMLEncodedString(strLabel);
					}
					else
					{
						HTMLAnchor myAnchor = new HTMLAnchor(strURL);
						myAnchor.AddInnerHTMLEncodedString(strLabel);
						result.AddInnerHTMLElement(myAnchor);
					}
				}
		}
		return result;
	}

	/**
	 * Factory used to obtain new instances of this tag.
	 */
	public ATag Create()
	{
		return new PTHorizontalMenuTabTag();
	}
}
