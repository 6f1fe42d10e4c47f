/* Stand-in for the portal's tag engine base class, written for this plug-in's build: attributes, body, request state. */
package com.lansadex.portaluiinfrastructure.tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lansadex.openfoundation.util.XPException;
import com.lansadex.portaluiinfrastructure.tags.metadata.ATagAttribute;
import com.lansadex.uiinfrastructure.uitasks.IEnvironment;
import com.lansadex.xpshared.htmlelements.HTMLElement;
import com.lansadex.xpshared.htmlelements.HTMLElementCollection;
import com.lansadex.xpshared.htmlelements.HTMLScriptCollection;

/**
 * A tag on a portal page. The page sets its attributes and body; the request hands it state and
 * environment before it is displayed.
 */
public abstract class ATag {
	private final Map<String, String> m_Attributes = new HashMap<String, String>();
	/** Body text (String) and nested tags (ATag), in page order. */
	private final List<Object> m_Body = new ArrayList<Object>();
	private TagState m_State;
	private IEnvironment m_Environment;
	private String m_strUniqueID;

	/**
	 * Returns the tag's HTML, or null when it displays nothing.
	 */
	public abstract HTMLElement DisplayTag();

	/**
	 * Returns a new tag of the same kind, as the page's tags are made from the registered one.
	 */
	public abstract ATag Create();

	/**
	 * Returns the script shared by all tags of this class on a page; null when there is none.
	 */
	public HTMLScriptCollection DisplaySharedJavascript() {
		return null;
	}

	/**
	 * Sets an attribute as the page writes it, by name.
	 */
	public void SetTagAttribute(String strName, String strValue) {
		m_Attributes.put(strName, strValue);
	}

	/**
	 * Adds text to the tag's body.
	 */
	public void AddBodyText(String strText) {
		m_Body.add(strText);
	}

	/**
	 * Nests a tag in the tag's body.
	 */
	public void AddBodyTag(ATag tag) {
		m_Body.add(tag);
	}

	/**
	 * Hands the tag the request's state and environment, and gives it a unique ID in the request.
	 */
	public void SetRequest(TagState state, IEnvironment env) {
		m_State = state;
		m_Environment = env;
		m_strUniqueID = state.NewUniqueID();
	}

	/**
	 * Returns the value set for the attribute, else its default.
	 * @throws XPException when a required attribute is not set.
	 */
	public String GetTagAttributeAsString(ATagAttribute attribute) {
		String strValue = m_Attributes.get(attribute.GetName());
		if (null == strValue) {
			strValue = attribute.GetDefaultValue();
		}
		if (null == strValue) {
			throw XPException.GetInstance("The required tag attribute " + attribute.GetName() + " is not set.", null);
		}
		return strValue;
	}

	/**
	 * Returns the attribute as a whole number.
	 */
	public int GetTagAttributeAsInt(ATagAttribute attribute) {
		return Integer.parseInt(GetTagAttributeAsString(attribute).trim());
	}

	/**
	 * Returns the attribute as a boolean: "false" in any case is false, anything else true.
	 */
	public boolean GetTagAttributeAsBoolean(ATagAttribute attribute) {
		return !"false".equalsIgnoreCase(GetTagAttributeAsString(attribute).trim());
	}

	/**
	 * Returns the request's variables.
	 */
	public TagState GetState() {
		return m_State;
	}

	/**
	 * Returns the request's environment.
	 */
	public IEnvironment GetEnvironment() {
		return m_Environment;
	}

	/**
	 * Returns the tag's ID, unique in the request.
	 */
	public String GetUniqueID() {
		return m_strUniqueID;
	}

	/**
	 * Runs the body in order: text is kept as it is, and each nested tag gets this request and is
	 * displayed. Returns the output, or null when the body gives none.
	 */
	public HTMLElement ProcessTagBody() {
		HTMLElementCollection result = new HTMLElementCollection();
		boolean bOutput = false;
		for (Object o : m_Body) {
			if (o instanceof ATag) {
				ATag tag = (ATag) o;
				tag.SetRequest(m_State, m_Environment);
				HTMLElement html = tag.DisplayTag();
				if (null == html) {
					continue;
				}
				result.AddInnerHTMLElement(html);
			} else {
				result.AddInnerHTMLString((String) o);
			}
			bOutput = true;
		}
		return bOutput ? result : null;
	}
}
