/*
 * Tree content for the access-action list. The viewer's input is a hidden top
 * AccessActionTreeModel whose children are shown as roots; each node supplies its children and
 * parent from its own child list and parent link.
 */
package com.evratia.tos.pno.define.adm.access.acsslist;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Serves the tree: the input is an invisible top AccessActionTreeModel, whose children are the
 * visible roots; every element is an AccessActionTreeModel.
 */
public class AccessActionListTableContentProvider implements ITreeContentProvider {

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public Object[] getElements(Object inputElement) {
		// Any other input, null included, shows an empty tree.
		if (inputElement instanceof AccessActionTreeModel)
			return ((AccessActionTreeModel) inputElement).getChild().toArray();
		return new Object[0];
	}

	public Object[] getChildren(Object parentElement) {
		// Elements are cast directly, so an element of any other type throws a ClassCastException.
		return ((AccessActionTreeModel) parentElement).getChild().toArray();
	}

	public Object getParent(Object element) {
		return ((AccessActionTreeModel) element).getParent();
	}

	public boolean hasChildren(Object element) {
		return !((AccessActionTreeModel) element).getChild().isEmpty();
	}
}
