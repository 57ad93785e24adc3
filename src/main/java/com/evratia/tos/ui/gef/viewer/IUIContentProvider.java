/*
 * Turns a domain model root into contents, both typed as plain Object.
 */
package com.evratia.tos.ui.gef.viewer;

public interface IUIContentProvider {

	public Object getContents(Object domainModelRoot);
}
