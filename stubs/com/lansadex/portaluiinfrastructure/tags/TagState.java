/* Stand-in for the portal's tag state, written for this plug-in's build: one request's variables, a map per scope. */
package com.lansadex.portaluiinfrastructure.tags;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The variables of one request, kept by scope.
 */
public class TagState {
	private final Map<Scope, Map<String, Object>> m_Scopes = new EnumMap<Scope, Map<String, Object>>(Scope.class);
	private int m_nLastUniqueID = 0;

	/**
	 * Returns the variable in the scope, or null.
	 */
	public Object GetVariable(String strName, Scope scope) {
		return GetScope(scope).get(strName);
	}

	/**
	 * Sets the variable in the scope.
	 */
	public void SetVariable(String strName, Object value, Scope scope) {
		GetScope(scope).put(strName, value);
	}

	/**
	 * Returns an ID that no other tag of this request has.
	 */
	public String NewUniqueID() {
		return String.valueOf(++m_nLastUniqueID);
	}

	private Map<String, Object> GetScope(Scope scope) {
		return m_Scopes.computeIfAbsent(scope, s -> new HashMap<String, Object>());
	}
}
