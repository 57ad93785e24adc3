/*
 * Holds a single string key spelled as a qualified name within this package.
 */
package com.evratia.tos.ui.gef.viewer;

public interface IViewerPropertyKey {

	public static final String key = "com.evratia.tos.ui.gef.viewer.ViewerPropertyKey";
}
