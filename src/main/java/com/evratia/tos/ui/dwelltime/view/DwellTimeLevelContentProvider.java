/*
 * Feeds a JFace tree viewer from DwellTimeLevelTreeModel nodes. The roots and every level below
 * come from a node's child list, and the parent comes from its parent link. Any object that is not
 * such a node is a leaf.
 */
package com.evratia.tos.ui.dwelltime.view;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree of the dwell time grid: the input is the root model, its children the levels, their
 * children the block groups.
 */
public class DwellTimeLevelContentProvider implements ITreeContentProvider {

	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof DwellTimeLevelTreeModel && ((DwellTimeLevelTreeModel) parentElement).getChild() != null) {
			return ((DwellTimeLevelTreeModel) parentElement).getChild().toArray();
		}
		return new Object[0];
	}

	public Object getParent(Object element) {
		return ((DwellTimeLevelTreeModel) element).getParent();
	}

	public boolean hasChildren(Object element) {
		// This builds the full child array. A node whose child list is null or empty therefore
		// shows no expand marker.
		return getChildren(element).length > 0;
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public void dispose() {
	}
}
