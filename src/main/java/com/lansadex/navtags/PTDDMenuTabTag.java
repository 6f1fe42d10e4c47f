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
import com.lansadex.taskapi.portalui.TaskAPIUIJavascript;
import com.lansadex.uiinfrastructure.statichelpers.JSHelper;
import com.lansadex.uiinfrastructure.utils.JS2DArrayBuilder;
import com.lansadex.uiinfrastructure.utils.PTListMap;
import com.lansadex.xpshared.htmlelements.HTMLElement;
import com.lansadex.xpshared.htmlelements.HTMLElementCollection;

/**
 * This is a data tag for ddmenurowcontainertag to display a tab that activates a dropdown menu  <br/> 
 * with entries provided by PTURL DO data. <p></p>  <br/> 
 * This tag is also a type of data tag in itself, even though it consumes other  <br/> 
 * data tags. The data set by this tag  is very specialized, unlike the Data tags  <br/> 
 * (ptdata) which are general, and is only only meant to be used with the  <br/> 
 * ddmenurowcontainer display tag or a tag that is functionally very similar  <br/> 
 * to it. <p></p>  <br/> 
 * As a data tag, this tag does not do anything useful by itself; it must be used in conjunction with a display tag.  <br/> 
 */
public class PTDDMenuTabTag extends ATag {

	/**
	 * The metadata for this tag.
	 */
	public static final ITagMetaData TAG = new TagMetaData(
		"ddmenutab", 
			  "This is a data tag for ddmenurowcontainertag to display a "    
		+ "tab that activates a dropdown menu with entries provided by PTURL DO data." 
		+ "<![CDATA[<p>]]>" 
		+ "This tag is also a type of data tag in itself, even though it consumes other data tags. " 
		+ "The data set by this tag  is very specialized, unlike the Data tags (ptdata) which are general, "
		+ "and is only only meant to be used with the ddmenurowcontainer display tag or a tag that is functionally very similar " 
		+ "to it."
		+ "<![CDATA[<p>]]>" 
		+ "As a data tag, this tag does not do anything useful by itself; it must be used in conjunction with a display tag."
		
	);
	
	/**
	 * The attribute for DATAVAR. The datavar
	 */
	public static final RequiredTagAttribute DATAVAR = new RequiredTagAttribute(
		"datavar",
		"The ID of the PTURL data tag or set of PTURL data tags to list "
		+ "as entries in a dropdown menu." ,
		AttributeType.STRING
	);


	/**
	 * The attribute for CONTAINERVAR. The container var
	 */
	public static final RequiredTagAttribute CONTAINERVAR = new RequiredTagAttribute(
		"containervar",
		"ID to associate this tab with a container. The value of the ID should be the value of the menuvar " +
		"attribute defined in the container tag." ,
		AttributeType.STRING
	);
	
	
	/**
	 * The tag attribute for TABTEXT. The title for a tab
	 */
	public static final RequiredTagAttribute TABTEXT = new RequiredTagAttribute(
		"text",
		 "The text displayed on the tab.", 
		 AttributeType.STRING);
	
	
	/** 
	  * Any scope can be used, if no scope is specified then PORTLET_REQUEST is used.
	 * The attribute for ATTRIB_SCOPE.
	 */
	public static final OptionalTagAttribute ATTRIB_SCOPE = new OptionalTagAttribute(
		"scope",
		"The scope used to get the data, " + Scope.PORTLET_REQUEST + " by default. See the description of this tag library " +
		"for a list of available scopes. ",
		AttributeType.STRING,
		Scope.PORTLET_REQUEST.toString());
	
	
	/**
	 * The getter used to retrieve the URLs, set for the scope attribute before each read.
	 */
	TagDataGetterPTURLDOList m_URLGetter = new TagDataGetterPTURLDOList(Scope.PORTLET_REQUEST);
	
	public static final String MARKER_TABHTML = "tabhtml";
	
	/**
	 * The body runs before GenerateDataVars so its rendered output can replace the generated menu
	 * entries. The tag returns null: its only effect is the row added to the container's list.
	 */
	public HTMLElement DisplayTag() {
		    GetState().SetVariable(MARKER_TABHTML, "", Scope.TAG);
		    HTMLElement body = ProcessTagBody();
		    GenerateDataVars(body);
		    GenerateTabHTML(body);
		    return null;
		}
	
	protected void GenerateTabHTML(HTMLElement result){
		
	}

	/**
	 * Always adds exactly one dropdown-tab row, even when the datavar has no URLs. In that case
	 * the menu array is null, and the container either hides the tab or gives it an empty menu.
	 */
	protected void GenerateDataVars(HTMLElement tagBody){
		String strDataRef = GetTagAttributeAsString(DATAVAR);
		
		m_URLGetter = new TagDataGetterPTURLDOList(Scope.valueOf(GetTagAttributeAsString(ATTRIB_SCOPE).toUpperCase(java.util.Locale.ROOT)));
		IXPList lURLs = m_URLGetter.GetMemoryData(GetState(), strDataRef);
		
		String result = null;
		//Default mode builds the array from the URLs; when body html is provided, the body is used instead.
		if (null != lURLs && lURLs.GetSize() != 0) {
		    // When URLs are present, a null body means the entries are generated from the URLs.
		    // Otherwise the trimmed body output becomes the entry array and must already be
		    // JavaScript array text. With no URLs the body is ignored.
		    if(null==tagBody) {
		      //Send back the JavaScript array elements.
		    	result = this.GenerateDefaultJSArrays(lURLs); 
		    } else {
		       	result = tagBody.GetDisplayString().trim();
		    }
		}
		    

		String strTabTitle = GetTagAttributeAsString(TABTEXT);
		
		String strListName = GetTagAttributeAsString(CONTAINERVAR);
		
		Object list = GetState().GetVariable(strListName, Scope.PORTLET_REQUEST);
	    
		// Created by whichever data tag runs first and shared by all data tags with this
		// containervar. Rows are appended in page order.
		if(null == list){
	      list = new PTListMap();
	      GetState().SetVariable(strListName,list,Scope.PORTLET_REQUEST);
	    }
		
	    PTListMap ltList = ((PTListMap)list);
      
        int nIndex = ltList.AddNewElement();
	   
        // The container tests only that the menutab key is present; the empty value has no
        // meaning.
        ltList.AddElementToIndex(nIndex, PTDDMenuRowContainerTag.DATAVARNAME_MENUTABFLAG, ""); // only to identify the tab in the list
        ltList.AddElementToIndex(nIndex, PTDDMenuRowContainerTag.DATAVARNAME_TITLE, strTabTitle);
	    ltList.AddElementToIndex(nIndex, PTDDMenuRowContainerTag.DATAVARNAME_MENUARRAY, result);
    

	}
	
	
	 // Generates javascript array elements used by the DHTML menu Framework
	
	protected String GenerateDefaultJSArrays(IXPList lURLs){
		
		HTMLElementCollection result = new HTMLElementCollection();
		result.SetForceLineBreaksAfterSafeElements(false);
		
		JS2DArrayBuilder arEntries = TaskAPIUIJavascript.GetJS2DArrayBuilder(4);
		
		for (int i = 0; i < lURLs.GetSize(); i++) {
		    
		    IPTURL url = (IPTURL)lURLs.GetElement(i);
		    if(null == url) continue;
		    
		    String strImg = url.GetData("img");
		    String strImgWidth = url.GetData("imgwidth");
		    String strTitle = url.GetData("title");
		    String strURL = "";
		    
		    // An entry with any currpage data is the current page: it gets an empty URL and a bold
		    // title. For other entries the URL is JavaScript-escaped before it goes into the
		    // array.
		    if(url.GetData("currpage")==null) {
		      strURL = url.GetFullURL();
		      strURL = JSHelper.escapeJS(strURL);
		    } else {
		      strTitle = "<b>" + strTitle +"</b>";
		    }
		    
		    arEntries.AddNewElement();
		    arEntries.SetColumnStringValue(0, strImg);
		    arEntries.SetColumnStringValue(1, strImgWidth);
		    arEntries.SetColumnStringValue(2, strTitle);
		    arEntries.SetColumnStringValue(3, strURL);
		    
		}
		
		return arEntries.ToString();
	}

	

	@Override
	public ATag Create() {
		return new PTDDMenuTabTag();
	}
	
}
