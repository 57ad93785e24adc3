/*
 * Takes a list of extra content providers and merges varargs contents into one object.
 */
package com.evratia.tos.ui.gef.viewer;

import java.util.List;

public interface IUIEditionalContentProviderFactory {

	public void setEditionalContentProviders(List<IUIEditionalContentProvider> providers);
	public Object assemble(Object ... contents);
}
