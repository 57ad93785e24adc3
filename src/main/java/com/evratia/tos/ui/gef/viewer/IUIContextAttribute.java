/*
 * Pairs a name with a value so that it can be stored in an IUIContext.
 */
package com.evratia.tos.ui.gef.viewer;

public interface IUIContextAttribute {
	
	String name();
	
	<T> T value();

}
