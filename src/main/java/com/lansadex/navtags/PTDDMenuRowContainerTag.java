package com.lansadex.navtags;

import com.lansadex.openfoundation.internationalization.XPLocale;
import com.lansadex.openlog.OpenLogService;
import com.lansadex.openlog.OpenLogger;
import com.lansadex.portaluiinfrastructure.tags.ATag;
import com.lansadex.portaluiinfrastructure.tags.Scope;
import com.lansadex.portaluiinfrastructure.tags.metadata.AttributeType;
import com.lansadex.portaluiinfrastructure.tags.metadata.ITagMetaData;
import com.lansadex.portaluiinfrastructure.tags.metadata.OptionalTagAttribute;
import com.lansadex.portaluiinfrastructure.tags.metadata.RelatedChildTag;
import com.lansadex.portaluiinfrastructure.tags.metadata.RequiredTagAttribute;
import com.lansadex.portaluiinfrastructure.tags.metadata.TagMetaData;
import com.lansadex.taskapi.portalui.TaskAPIUICommon;
import com.lansadex.taskapi.portalui.TaskAPIUIJavascript;
import com.lansadex.taskapi.portalui.TaskAPIUIPortalConfig;
import com.lansadex.taskapi.portalui.TaskAPIUIUser;
import com.lansadex.uiinfrastructure.application.varpacks.AppConstants;
import com.lansadex.uiinfrastructure.statichelpers.ConfigHelper;
import com.lansadex.uiinfrastructure.statichelpers.GeneralHelpers;
import com.lansadex.uiinfrastructure.uitasks.IEnvironment;
import com.lansadex.uiinfrastructure.utils.JS2DArrayBuilder;
import com.lansadex.uiinfrastructure.utils.PTListMap;
import com.lansadex.uiinfrastructure.web.ApplicationManager;
import com.lansadex.xpshared.htmlelements.HTMLElement;
import com.lansadex.xpshared.htmlelements.HTMLScript;
import com.lansadex.xpshared.htmlelements.HTMLScriptCollection;

/**
 * This tag displays rows of menu tabs. Menu tabs have  fixed size and are  <br/> 
 * wrapped to additional rows if there are too many tabs to fit in the  <br/> 
 * browser window. <p></p>  <br/> 
 * This tag generates HTML and sets up the necessary javascript  <br/> 
 * for the JSPortal DHTML dropdown menu framework. It takes  <br/> 
 * ddmenutabs or ddmenusimpletabs data tags as its  <br/> 
 * body.  <br/> 
 */
public class PTDDMenuRowContainerTag extends ATag {
	/** The log */
	private static OpenLogger log = OpenLogService.GetLogger(OpenLogService.GetComponent("Portal_Tags"), "com.lansadex.navtags.PTDDMenuRowContainerTag");
	
	/**
	 * The metadata for this tag.
	 */
	public static final ITagMetaData TAG =
		new TagMetaData("ddmenurowcontainer", 
				"This tag displays rows of menu tabs. Menu tabs  have  fixed size and are " +
				"wrapped to additional rows if there are too many tabs to fit in the " +
				"browser window." +
				"<![CDATA[<p>]]>" +
				"This tag generates HTML and sets up the necessary javascript " +
				"for the JSPortal DHTML dropdown menu framework." +
				"<![CDATA[<p>]]>" +
				"It manages the display and positioning of menu tabs, which activate dropdown menus, within the " +
				"HTML it is located in. To add menu tabs, define ddmenutabs (dropdown menus) or ddmenusimpletabs (just a menu button) " +
				"with an ID and use that ID in the " +
				"menuvar attribute." +
				"<![CDATA[<p>]]>" +
				"This tag is a display tag which only accepts ddmenutab, ddmenusimpletabs (both are available in this library) " +
				"or equivalent data tags as data.",
				"<![CDATA[&lt;pt:plugnav.ddmenurowcontainer pt:menuvar=\"menu1\" &gt;]]><![CDATA[<br>]]>" +
					"<![CDATA[&lt;pt:plugnav.ddmenutab pt:containervar=\"menu1\" pt:datavar=\"menudata1\"/&gt;]]><![CDATA[<br>]]>" +
						"<![CDATA[&lt;pt:plugnav.ddmenusimpletabs pt:containervar=\"menu1\" pt:datavar=\"menudata2\" /&gt;]]><![CDATA[<br>]]>" + 
					"<![CDATA[&lt;/pt:plugnav.ddmenurowcontainer&gt;]]><![CDATA[<br>]]>");

	/**
	 * The tag attribute for MENUSVAR. ID for this set of ddmenutabs or ddmenusimpletabs to display. 
	 */
	public static final RequiredTagAttribute MENUSVAR = new RequiredTagAttribute(
		"menuvar",
		"ID for this set of ddmenutabs or ddmenusimpletabs to display. ",
		AttributeType.STRING);
	
	/**
	 * The tag attribute for HIDEEMPTYMENUS. Whether or not to show menu tabs without any dropdown menu entries
	 */
	public static final OptionalTagAttribute HIDEEMPTYMENUS = new OptionalTagAttribute( 
	 	  "hideemptymenus",
	      "Determines if tabs with no menu entries should be displayed. "
	      + "For example, in a menu that list only communities or when a user does not have access to any communities, "
	      + "do not display the tab at all. Pass in false to disable, everything else to enable.", 
	      AttributeType.BOOLEAN,
	      "false");
	
	/**
	 * The attribute for TITLETRUNCATIONWIDTH. The maximum number of characters in a tab heading before the text is truncated
	 */
	public static final OptionalTagAttribute TITLETRUNCATIONWIDTH = new OptionalTagAttribute( 
	 	  "titlewidth",
	      "The maximum number of characters in the title to display before it is truncated. ", 
	      AttributeType.INT, 
	      "18");
	

	/**
	 * The child tags accepted as data.
	 */
	public static final RelatedChildTag DDMENUTAB_TAG = new RelatedChildTag(PTDDMenuTabTag.TAG);
	public static final RelatedChildTag SIMPLEMENUTAB_TAG = new RelatedChildTag(PTDDMenuTabIterator.TAG);

	/**
	 * an example menu
	 */
	public static final String MENU_EXAMPLE = "<![CDATA[&lt;pt:plugnav.ddmenurowcontainer pt:menuvar=\"menu1\" &gt;]]><![CDATA[<br>]]>" +
	"<![CDATA[&lt;pt:plugnav.ddmenutab pt:containervar=\"menu1\" pt:datavar=\"menudata1\"/&gt;]]><![CDATA[<br>]]>" +
		 "<![CDATA[&lt;pt:plugnav.ddmenusimpletabs pt:containervar=\"menu1\" pt:datavar=\"menudata2\" /&gt;]]><![CDATA[<br>]]>" + 
	"<![CDATA[&lt;/pt:plugnav.ddmenurowcontainer&gt;]]><![CDATA[<br>]]>";
	
	/**
	 * Name of Javascript variable holding an array that lists the names of all the mandatory tabs in other tabs' menus
	 */
	public static final String JSVARNAME_MANDTAB_ARRAY = "mandTabsArray";
	
	/**
	 * Name of Javascript variable holding an array of menu tab data
	 */
	public static final String JSVARNAME_DDTABS_ARRAY = "PTDDMenuTabsArray";
	
	/**
	 * Name of flag variable
	 */
	public static final String DATAVARNAME_MENUTABFLAG = "menutab";
	
	/**
	 * Name of flag variable
	 */
	public static final String DATAVARNAME_SIMPLETABFLAG = "simpletab";
	
	/**
	 * Name of Tab title variable
	 */
	public static final String DATAVARNAME_TITLE = "title";

	/**
	 * Name of variable for set of entries in the pulldown menu
	 */
	public static final String DATAVARNAME_MENUARRAY = "menuarray";

	/**
	 * Name of variable for URL to open when menu tab is clicked
	 */
	public static final String DATAVARNAME_SIMPLETABURL = "simpletaburl";
	
	/** {@inheritDoc}
	 */
	public HTMLElement DisplayTag() {
		
		// Processing the body runs the nested ddmenutab and ddmenusimpletabs tags, which append
		// rows to the list stored under their containervar. It must run before that list is read
		// below.
		ProcessTagBody();
		HTMLScriptCollection result = new HTMLScriptCollection(); 
		
		//Retrieve the Menu Tabs 
		//Get the variable identifier and use this to retrieve the menu from the page cache
		String strMenuVariable = this.GetTagAttributeAsString(MENUSVAR);				
		// The list is read from PORTLET_REQUEST under the menuvar value, the same key the child
		// tags write under containervar. It is null when no child tag added a row, for example
		// when every ddmenusimpletabs found no URLs, and then the tag renders nothing.
		Object oMenus = this.GetState().GetVariable(strMenuVariable, Scope.PORTLET_REQUEST);
		if (null == oMenus) {
		   log.Warn("Unable to find Tag Scope Menu variable: " +  strMenuVariable);
		   return null;
		}
		PTListMap menucontentList = (PTListMap)oMenus;
		
		//Get the variable identifier and use this to retrieve the tabs from the page cache
		// This lookup uses the same menuvar key as the one above, so tabsList and menucontentList
		// are the same list.
		Object oTabs = this.GetState().GetVariable(strMenuVariable, Scope.PORTLET_REQUEST);
		if (null == oTabs) {
		  log.Warn("Unable to find Tag Scope Tabs variable: " + strMenuVariable);
		 }
		PTListMap tabsList = (PTListMap)oTabs;
		  		
		
		//Generate the menu Html (ddmenutab)
		HTMLElement menucontent = this.GenerateTabs(menucontentList);
		// The data scripts go in first so the tabs array variable is defined before the
		// writePTDDMenuTabs call below refers to it.
		result.AddInnerHTMLElement(menucontent);
		
		// GenerateTabHTML is a hook for subclasses to add tab markup; this class returns null from
		// it.
		HTMLElement menuhtml = this.GenerateTabHTML(tabsList);
		result.AddInnerHTMLElement(menuhtml);
		
		
		ApplicationManager appMan = ApplicationManager.GetInstance();
		appMan.GetApplication(AppConstants.MAIN_APPLICATION_NAME.ToString());
        String defaultStyleSheet = TaskAPIUIPortalConfig.GetImageServerBaseURL(TaskAPIUICommon.GetEnvTypeObject(GetEnvironment())) +  "common/private/js/jsportalmenus/" + ConfigHelper.GetJSIncluderComponentVersion("jsportalmenus") + "/styles/css/PTPMMenu.css";
		
		
		
		// This script must stay last. It hands the array built by GenerateTabs to the menu
		// framework, naming it with the same GenerateUniqueIDString call.
		HTMLScript script = new HTMLScript("text/javaScript");
		result.AddInnerHTMLElement(script);
		
		//Instruct the framework to generate the DDMenus ("Tabs").
		script.AddInnerHTMLString( "PTTagDDMenu.writePTDDMenuTabs(" + TaskAPIUIJavascript.GetSafeJSVariableWarn(this.GenerateUniqueIDString(JSVARNAME_DDTABS_ARRAY)) + ");\n");
		
		return result;
	}
	
	/**
	 * Writes one script per dropdown tab that defines its menu entries, then one script that
	 * defines the tabs array. Each array row has four columns: the tab kind flag, the title
	 * truncated to titlewidth, a key, and the full title. The key is the entry variable suffix for
	 * a dropdown tab and the target URL for a simple tab.
	 */
	protected HTMLElement GenerateTabs(PTListMap tabsList)	{
		
		HTMLScriptCollection result = new HTMLScriptCollection();    
		result.SetForceLineBreaksAfterSafeElements(true);    
		
		// Retrieve the tab Width limit attribute.
		int nTruncationWidth = this.GetTagAttributeAsInt(TITLETRUNCATIONWIDTH);		 		          	          		   
		    			   		   
		// The width of 4 must match the column indices 0 to 3 set for every row below.
		JS2DArrayBuilder arTabs  = TaskAPIUIJavascript.GetJS2DArrayBuilder(4);
		
		for (int i = 0; i < tabsList.GetSize(); i++) {
			// Only the presence of the menutab key marks a dropdown tab; its value is an empty
			// string. Any row without it, including every row from ddmenusimpletabs, is drawn as a
			// simple tab.
			if (tabsList.GetElement(i,PTDDMenuRowContainerTag.DATAVARNAME_MENUTABFLAG) != null) {		    
				
				
				// The row index plus the tag's unique ID gives each tab its own name, e.g. index 2
				// with unique ID 7 gives "2Tag7". A hidden empty tab still uses up its index, so
				// the names can skip numbers.
				String strVarName = this.GenerateUniqueIDString(i + "");  //using the tab index number is the unique key.
				String strTitle = tabsList.GetElementAsString(i, PTDDMenuRowContainerTag.DATAVARNAME_TITLE);
				Object o = tabsList.GetElement(i, PTDDMenuRowContainerTag.DATAVARNAME_MENUARRAY);
				// The title is cut to titlewidth characters (18 by default) for display. The full
				// title still goes into column 3.
				String strTrimmedTitle = GeneralHelpers.TruncateLongString(strTitle, nTruncationWidth, false);
				
				// A null menu array means the ddmenutab found no URLs. With hideemptymenus the tab
				// gets no row at all. Otherwise an empty JavaScript array literal keeps the entry
				// variable defined.
				if(null == o){
					if(this.GetTagAttributeAsBoolean(PTDDMenuRowContainerTag.HIDEEMPTYMENUS)){
						continue; //don't display the menu tab if there are no items in it
					}
					o="[  ]";
				}								
							
				String strArray = (String) o;
				// The entry variable is named DataAR plus the key, e.g. "DataAR2Tag7". Column 2
				// stores the key without the prefix.
				HTMLScript script = TaskAPIUIJavascript.AddSafeJSVariable("DataAR" + strVarName, strArray.trim());
				result.AddInnerHTMLElement(script);
				
				//Create the array.
				arTabs.AddNewElement();
				arTabs.SetColumnStringValue(0, PTDDMenuRowContainerTag.DATAVARNAME_MENUTABFLAG);
				arTabs.SetColumnStringValue(1, strTrimmedTitle );
				arTabs.SetColumnStringValue(2, strVarName);
				arTabs.SetColumnStringValue(3, strTitle);
			}
	
			else {
	
			    String strTitle = tabsList.GetElementAsString(i, PTDDMenuRowContainerTag.DATAVARNAME_TITLE);
			    String strURL = tabsList.GetElementAsString(i, PTDDMenuRowContainerTag.DATAVARNAME_SIMPLETABURL);
	
			    String strTrimmedTitle = GeneralHelpers.TruncateLongString(strTitle, nTruncationWidth, false);
			    
			    //Create the array for a simple tab.
			    arTabs.AddNewElement();
			    // For a simple tab, column 2 carries the target URL instead of a variable name.
			    arTabs.SetColumnStringValue(0, PTDDMenuRowContainerTag.DATAVARNAME_SIMPLETABFLAG);
			    arTabs.SetColumnStringValue(1, strTrimmedTitle );
			    arTabs.SetColumnStringValue(2, strURL);
			    arTabs.SetColumnStringValue(3, strTitle);
			}
	
		
		}
		
		
		//Make the data array.
		HTMLScript script = TaskAPIUIJavascript.AddSafeJSVariable(this.GenerateUniqueIDString(JSVARNAME_DDTABS_ARRAY),arTabs.ToString());
		// This variable name must match the one passed to writePTDDMenuTabs in DisplayTag.
		result.AddInnerHTMLElement(script);
	    return result;
	  }


	/**
	 * Emits the page-level scripts the menus need: the jsportalmenus component for the user's
	 * locale, the tag helper functions file, and globals for the down-arrow alt text, the
	 * page-loaded flag and the image server path.
	 */
	@Override
	public HTMLScriptCollection DisplaySharedJavascript() {
		
		IEnvironment env = this.GetEnvironment();

	    HTMLScriptCollection result = new HTMLScriptCollection();
	    String strPathToImageServer = TaskAPIUIPortalConfig.GetImageServerBaseURL(TaskAPIUICommon.GetEnvTypeObject(env));
	    
	    XPLocale locale = TaskAPIUIUser.GetPersonalSettingsLocale(TaskAPIUICommon.GetEnvTypeObject(env));

	    result.AddInnerHTMLElement(TaskAPIUIJavascript.GenerateJSComponentInclude("jsportalmenus", locale, TaskAPIUICommon.GetEnvTypeObject(env)));
	    
	    String strPortalImageServerJavaScriptURL = TaskAPIUIPortalConfig.GetPortalImageServerJavaScriptURL(TaskAPIUICommon.GetEnvTypeObject(env));
	    
	    HTMLScript jspmScript = new HTMLScript("text/javascript");
	    
	    jspmScript.SetSrc(strPortalImageServerJavaScriptURL + "tagnavjsportalmenufuncs.js");
	    result.AddInnerHTMLElement(jspmScript);
	    
	    HTMLScript scriptMenu = new HTMLScript("text/javascript");
	    String imgAlt =  env.GetString(673, "ptmsgs_portalcommonmsgs");
	    scriptMenu.AddInnerHTMLString("var gNavTabDownArrowImageAlt = '" + imgAlt + "';");
	    result.AddInnerHTMLElement(scriptMenu);
	    
	    HTMLScript otherscript = new HTMLScript("text/javascript");
	    otherscript.AddInnerHTMLString ("document.PCC.RegisterForWindowEvent(\"onload\", \"gbPageLoaded = true;\" \n);");
	    otherscript.AddInnerHTMLString("var strPathToImageServer = \"" + strPathToImageServer + "\"");
	    
	    result.AddInnerHTMLElement(otherscript);
	    return result;
	            
	}
	
	/**
	 * Returns no HTML.
	 */
	protected HTMLElement GenerateTabHTML(PTListMap tabsList){
		return null;
	}
	
  
	
	/**
	 * Suffixing the tag's unique ID keeps JavaScript names from two containers on one page apart,
	 * as long as their IDs differ. For example, "PTDDMenuTabsArray" with ID 5 becomes
	 * "PTDDMenuTabsArrayTag5".
	 */
	protected String GenerateUniqueIDString(String strName) {
		return strName + "Tag" + this.GetUniqueID();
	}

	
	@Override
	public ATag Create() {
		return new PTDDMenuRowContainerTag();
	}
	

}
