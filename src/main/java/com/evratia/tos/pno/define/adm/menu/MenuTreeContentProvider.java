/*
 * Feeds the tree viewer from MenuTreeModel nodes: the input is the HashMap of root menus, and each
 * node's children map supplies the next level, with an empty array where a node has none.
 */
package com.evratia.tos.pno.define.adm.menu;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class MenuTreeContentProvider implements ITreeContentProvider {

	public MenuTreeContentProvider() {
	}
	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	
	public Object[] getChildren(Object parentElement) {
		HashMap subcats = ((MenuTreeModel)parentElement).getChildren();
		return (subcats == null ? new Object[0] : subcats.values().toArray());
	}

	
	public Object[] getElements(Object element) {
		if (element != null && element instanceof HashMap)
			return ((HashMap)element).values().toArray();
		else
			return new Object[0];
	}

	public Object getParent(Object element) {
		return ((MenuTreeModel)element).getParent();
	}

	public boolean hasChildren(Object element) {
		
		// A children map exists only after a child was added, so non-null means at least one
		// child.
		if ( ((MenuTreeModel)element).getChildren() != null)
			return true;
		else
			return false;
	}
}
