/* Stand-in for the portal's class of the same name, written for this plug-in's build. */
package com.lansadex.xpshared.htmlelements;

/**
 * Scripts written one after another, with no tag of their own.
 */
public class HTMLScriptCollection extends HTMLElementCollection {
}
