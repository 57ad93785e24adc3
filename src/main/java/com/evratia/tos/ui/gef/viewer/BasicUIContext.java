/*
 * Keeps two independent hash maps: attribute objects are stored by their name(), and plain keys
 * are stored separately, so neither setAttribute/getAttribute pair sees the other's entries.
 */
package com.evratia.tos.ui.gef.viewer;

import java.util.HashMap;
import java.util.Map;

public class BasicUIContext implements IUIContext{

	private final Map<String, Object> context;
	private final Map<String, Object> contextAttribute;
	
	public BasicUIContext() {
		this.context = new HashMap<String, Object>();
		this.contextAttribute = new HashMap<>();
	}
	
	@Override
	public void setAttribute(IUIContextAttribute attribute) {
		// value() is read once, here; a later attribute with the same name replaces the stored
		// value.
		this.contextAttribute.put(attribute.name(), attribute.value());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAttribute(IUIContextAttribute attribute) {
		return (T) contextAttribute.get(attribute.name());
	}

	@Override
	public void setAttribute(String key, Object value) {
		context.put(key, value);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAttribute(String key) {
		return (T) context.get(key);
	}

	@Override
	public void remove(String key) {
		context.remove(key);
	}

	@Override
	public void removeAll() {
		// Clears only the string-keyed map; entries stored through attribute objects remain.
		context.clear();
	}

}
