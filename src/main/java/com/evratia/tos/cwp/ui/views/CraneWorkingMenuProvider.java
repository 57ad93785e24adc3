/*
 * Supplies the right-click menu for a GEF viewer, adding a new queue resequence action bound to
 * that viewer each time the menu is built.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.tos.cwp.ui.actions.QueueResequenceAction;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.jface.action.IMenuManager;

/**
 * Menu Provider for Queue. right click to call.
 *
 */
public class CraneWorkingMenuProvider extends ContextMenuProvider {

	public CraneWorkingMenuProvider(EditPartViewer viewer) {
		super(viewer);
	}

	@Override
	public void buildContextMenu(IMenuManager menu) {
		menu.add(new QueueResequenceAction(getViewer()));
	}
	
}
