/*
 * Stores UI values in two ways, by attribute objects and by string keys, and reads them back with
 * a caller-chosen type.
 */
package com.evratia.tos.ui.gef.viewer;

/**
 * UI Context.
 */
public interface IUIContext {
	
	void setAttribute(IUIContextAttribute attribute);
	
	<T> T getAttribute(IUIContextAttribute attribute);
	
	void setAttribute(String key, Object value);
	
	<T> T getAttribute(String key);
	
	void remove(String key);
	
	void removeAll();
}
