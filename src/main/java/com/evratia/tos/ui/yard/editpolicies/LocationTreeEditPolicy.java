/*
 * Gives selection feedback in the location tree by recolouring the host's TreeItem background. The
 * host must be an AbstractTreeEditPart, or the cast in getTreeItem fails.
 */
package com.evratia.tos.ui.yard.editpolicies;

import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Selection feedback of the location tree: the selected location's item is highlighted.
 */
public class LocationTreeEditPolicy extends SelectionEditPolicy {

	@Override
	protected void showSelection() {
		TreeItem item = getTreeItem();
		if (item != null) {
			item.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
		}
	}

	@Override
	protected void hideSelection() {
		TreeItem item = getTreeItem();
		if (item != null) {
			// Setting null restores the tree's default item background.
			item.setBackground(null);
		}
	}

	private TreeItem getTreeItem() {
		Object widget = ((org.eclipse.gef.editparts.AbstractTreeEditPart) getHost()).getWidget();
		// Any widget other than a live TreeItem gives null, so both feedback methods do nothing
		// instead of touching a disposed widget.
		return widget instanceof TreeItem && !((TreeItem) widget).isDisposed() ? (TreeItem) widget : null;
	}
}
