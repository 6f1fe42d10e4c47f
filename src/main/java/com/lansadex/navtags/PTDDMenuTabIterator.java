package com.lansadex.navtags;

import com.lansadex.openfoundation.util.IXPList;
import com.lansadex.openfoundation.util.XPException;
import com.lansadex.portaluiinfrastructure.ptlink.IPTURL;
import com.lansadex.portaluiinfrastructure.tags.ATag;
import com.lansadex.portaluiinfrastructure.tags.Scope;
import com.lansadex.portaluiinfrastructure.tags.data.TagDataGetterPTURLDOList;
import com.lansadex.portaluiinfrastructure.tags.metadata.AttributeType;
import com.lansadex.portaluiinfrastructure.tags.metadata.ITagMetaData;
import com.lansadex.portaluiinfrastructure.tags.metadata.OptionalTagAttribute;
import com.lansadex.portaluiinfrastructure.tags.metadata.RequiredTagAttribute;
import com.lansadex.portaluiinfrastructure.tags.metadata.TagMetaData;
import com.lansadex.uiinfrastructure.utils.PTListMap;
import com.lansadex.xpshared.htmlelements.HTMLElement;

/**
 * Data tag for ddmenurowcontainertag to display a list of simple tabs for the set of provided data.   <br/> 
 * A simple tab is a menu button that looks the same as dropdown menu tabs  <br/> 
 * but instead of opening a dropdown menu on mouse-click, navigates to an URL  <br/> 
 * specified by PTURL DO data.   <br/> 
 * <p></p>  <br/> 
 * This tag is also a type of data tag in itself, even though it consumes other  <br/> 
 * data tags. The data set by this tag is very specialized, unlike the Data tags  <br/> 
 * (ptdata) which are general, and it is only meant to be used with the  <br/> 
 * ddmenurowcontainer display tag or a tag that is functionally very similar  <br/> 
 * to it.  <br/> 
 * As a data tag, this tag does not do display anything; it must be used in conjunction with a display tag.  <br/> 
 */
public class PTDDMenuTabIterator extends ATag {

	/**
	 * The metadata for this tag.
	 */
	public static final ITagMetaData TAG = new TagMetaData(
		"ddmenusimpletabs", 
		  "Data tag for ddmenurowcontainertag to display a "    
		+ "list of simple tabs for the set of provided data. " 
		+ "<![CDATA[<p>]]> A simple tab is a menu button that looks the same as dropdown menu tabs "
		+ "but instead of opening a dropdown menu on mouse-click, navigates to an URL specified by PTURL DO data. "
		+ "<![CDATA[<p>]]>" 
		+ "This tag is also a type of data tag in itself, even though it consumes other data tags. " 
		+ "The data set by this tag is very specialized, unlike the Data tags (ptdata) which are general, "
		+ "and it is only meant to be used with the ddmenurowcontainer display tag or a tag that is functionally very similar " 
		+ "to it."
		+ "<![CDATA[<p>]]> As a data tag, this tag does not do display anything; it must be used in conjunction with a display tag.");

	/**
	 * The attribute for DATAVAR. The datavar
	 */
	public static final RequiredTagAttribute DATAVAR = new RequiredTagAttribute(
		"datavar",
		"The ID of the PTURL data tag or a collection of PTURL data tags to list "
		+ "as simple tabs." ,
		AttributeType.STRING
	);


	/**
	  * attribute pt:containerVar is the ID of the container tag that this tab is associated with. The value of the ID 
	  * is the menuvar attribute of the container tag
	  * The attribute for CONTAINERVAR. The container var
	 */
	public static final RequiredTagAttribute CONTAINERVAR = new RequiredTagAttribute(
		"containervar",
		"ID to associate this tab with a container. The value of the ID should be the value of the menuvar " +
		"attribute defined in the container tag." ,
		AttributeType.STRING
	);
	
	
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
	 * A data tag: it renders nothing and only appends rows to the container's list. The body runs
	 * first, so any data set by nested tags is in place before GenerateDataVars reads the datavar.
	 */
	public HTMLElement DisplayTag() {
		
		GetState().SetVariable(MARKER_TABHTML, null, Scope.TAG);
		
		HTMLElement body = this.ProcessTagBody();
		
		this.GenerateDataVars(body);
		this.GenerateTabHTML(body);
		
		return null;
	}
	
	
	protected void GenerateTabHTML(HTMLElement result){
		
		GetState().GetVariable(MARKER_TABHTML, Scope.TAG);
		
	}
	
	/**
	 * Adds one simple-tab row to the list named by containervar for each URL in the datavar list.
	 */
	protected void GenerateDataVars(HTMLElement result){
		
		
		String strDataRef = GetTagAttributeAsString(DATAVAR);
		
		m_URLGetter = new TagDataGetterPTURLDOList(Scope.valueOf(GetTagAttributeAsString(ATTRIB_SCOPE).toUpperCase(java.util.Locale.ROOT)));
		IXPList lURLs = m_URLGetter.GetMemoryData(GetState(), strDataRef);
		// With no URLs nothing is added, and the shared list is not even created, so the container
		// may find no variable at all.
		if (lURLs == null || lURLs.GetSize() == 0) {
			return;
		}
		
		String strListName = GetTagAttributeAsString(CONTAINERVAR);
		
		// Whichever data tag runs first creates the list, and every tab with the same containervar
		// shares it. Rows are appended in page order, which becomes the tab order.
		Object list = GetState().GetVariable(strListName, Scope.PORTLET_REQUEST);
	    if(null == list){
	      list = new PTListMap();
	      GetState().SetVariable(strListName,list,Scope.PORTLET_REQUEST);
	    }
		
		PTListMap ltList = ((PTListMap)list);
		
		// temp var
	    String strTabTitle = null;
	    IPTURL url = null;
	    String strTabURL = null;
		
	
		for (int i = 0; i < lURLs.GetSize(); i++) {
			
		    try{
		    url = (IPTURL)lURLs.GetElement(i);
		    // Null entries add no row.
		    if(null==url) continue;
		    strTabTitle = url.GetData("title");
		    strTabURL = url.GetFullURL();
		    } catch ( Exception e ){
		      throw XPException.GetInstance ("Unable to retrieve URL data, the URL object is invalid." , e);
		    }
	
		    int nIndex = ltList.AddNewElement();
		    // The container tests only for the menutab key, so this flag is just a marker and its
		    // empty value carries no meaning.
		    ltList.AddElementToIndex(nIndex, PTDDMenuRowContainerTag.DATAVARNAME_SIMPLETABFLAG, ""); // only to identify the tab in the list
		    ltList.AddElementToIndex(nIndex, PTDDMenuRowContainerTag.DATAVARNAME_TITLE, strTabTitle);
		    ltList.AddElementToIndex(nIndex, PTDDMenuRowContainerTag.DATAVARNAME_SIMPLETABURL, strTabURL);
	
		}
	}


	@Override
	public ATag Create() {
		return new PTDDMenuTabIterator();
	}
	
}
