/*
 * Supplies the access-role tree: the input is a hidden top AccessRoleTreeModel whose children
 * become the visible roots, and every further step reads a node's child list or parent link.
 */
package com.evratia.tos.pno.define.adm.access.acsslist;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Serves the tree: the input is an invisible top AccessRoleTreeModel, whose children are the
 * visible roots; every element is an AccessRoleTreeModel.
 */
public class AccessRoleListTableContentProvider implements ITreeContentProvider {

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public Object[] getElements(Object inputElement) {
		// Input of another type, or null, gives no rows.
		if (inputElement instanceof AccessRoleTreeModel)
			return ((AccessRoleTreeModel) inputElement).getChild().toArray();
		return new Object[0];
	}

	public Object[] getChildren(Object parentElement) {
		return ((AccessRoleTreeModel) parentElement).getChild().toArray();
	}

	public Object getParent(Object element) {
		return ((AccessRoleTreeModel) element).getParent();
	}

	public boolean hasChildren(Object element) {
		// An expand arrow shows only where the child list is not empty.
		return !((AccessRoleTreeModel) element).getChild().isEmpty();
	}
}
