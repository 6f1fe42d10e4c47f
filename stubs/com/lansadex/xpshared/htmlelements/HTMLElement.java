/* Stand-in for the portal's class of the same name, written for this plug-in's build: an HTML element and its content. */
package com.lansadex.xpshared.htmlelements;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.text.StringEscapeUtils;

/**
 * An HTML element: a tag with attributes around inner elements and strings. An element with no
 * tag name writes its inner content alone.
 */
public class HTMLElement {
	private final String m_strTagName;
	private final Map<String, String> m_Attributes = new LinkedHashMap<String, String>();
	/** Inner elements (HTMLElement) and HTML strings (String), in order. */
	private final List<Object> m_InnerHTML = new ArrayList<Object>();
	private boolean m_bForceLineBreaks = false;
	private String m_strImgBaseUrl = null;

	protected HTMLElement(String strTagName) {
		m_strTagName = strTagName;
	}

	/**
	 * Adds an inner element; null is ignored.
	 */
	public void AddInnerHTMLElement(HTMLElement element) {
		if (null != element) {
			m_InnerHTML.add(element);
		}
	}

	/**
	 * Adds HTML as it is.
	 */
	public void AddInnerHTMLString(String strHTML) {
		m_InnerHTML.add(strHTML);
	}

	/**
	 * Adds text, HTML-encoded.
	 */
	public void AddInnerHTMLEncodedString(String strText) {
		m_InnerHTML.add(StringEscapeUtils.escapeHtml4(strText));
	}

	/**
	 * Whether a line break follows each inner element.
	 */
	public void SetForceLineBreaksAfterSafeElements(boolean bForce) {
		m_bForceLineBreaks = bForce;
	}

	/**
	 * Sets the base URL of relative image sources within this element.
	 */
	public void SetImgBaseUrl(String strImgBaseUrl) {
		m_strImgBaseUrl = strImgBaseUrl;
	}

	/**
	 * Sets the id attribute.
	 */
	public void SetID(String strID) {
		SetAttribute("id", strID);
	}

	/**
	 * Sets the class attribute.
	 */
	public void SetStyleClass(StyleClass styleClass) {
		SetAttribute("class", styleClass.GetName());
	}

	/**
	 * Sets the width attribute.
	 */
	public void SetWidth(String strWidth) {
		SetAttribute("width", strWidth);
	}

	/**
	 * Sets the height attribute.
	 */
	public void SetHeight(String strHeight) {
		SetAttribute("height", strHeight);
	}

	protected void SetAttribute(String strName, String strValue) {
		m_Attributes.put(strName, strValue);
	}

	/**
	 * Returns the element's HTML.
	 */
	public String GetDisplayString() {
		StringBuilder html = new StringBuilder();
		Write(html, null);
		return html.toString();
	}

	/**
	 * Writes the element's HTML, with the image base URL in force around it.
	 */
	protected void Write(StringBuilder html, String strImgBaseUrl) {
		String strBase = (null != m_strImgBaseUrl) ? m_strImgBaseUrl : strImgBaseUrl;
		if (null != m_strTagName) {
			html.append('<').append(m_strTagName);
			for (Map.Entry<String, String> attribute : m_Attributes.entrySet()) {
				String strValue = ResolveAttribute(attribute.getKey(), attribute.getValue(), strBase);
				html.append(' ').append(attribute.getKey()).append("=\"").append(StringEscapeUtils.escapeHtml4(strValue)).append('"');
			}
			html.append('>');
		}
		for (Object inner : m_InnerHTML) {
			if (inner instanceof HTMLElement) {
				((HTMLElement) inner).Write(html, strBase);
				if (m_bForceLineBreaks) {
					html.append('\n');
				}
			} else {
				html.append(inner);
			}
		}
		if (null != m_strTagName && HasEndTag()) {
			html.append("</").append(m_strTagName).append('>');
		}
	}

	/**
	 * Returns the value to write for an attribute.
	 */
	protected String ResolveAttribute(String strName, String strValue, String strImgBaseUrl) {
		return strValue;
	}

	/**
	 * Whether the element is closed by an end tag.
	 */
	protected boolean HasEndTag() {
		return true;
	}
}
