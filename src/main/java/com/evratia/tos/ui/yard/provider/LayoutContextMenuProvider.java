/*
 * Fills the yard view's context menu each time it is built: the standard GEF groups first, then
 * every enabled action of the registry, each placed in a group chosen by its id.
 */
package com.evratia.tos.ui.yard.provider;

import java.util.Iterator;

import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Right-click menu of the yard views: every action of the view's registry that is enabled for the
 * current selection, after undo/redo.
 */
public class LayoutContextMenuProvider extends ContextMenuProvider {

	/**
	 * Null until setRegistry is called; until then the menu holds only the empty standard groups.
	 */
	private ActionRegistry registry;

	public LayoutContextMenuProvider(EditPartViewer viewer) {
		super(viewer);
	}

	public void setRegistry(ActionRegistry registry) {
		this.registry = registry;
	}

	@Override
	public void buildContextMenu(IMenuManager menu) {
		// The groups must exist before appendToGroup, which fails for a group id the menu does not
		// have.
		GEFActionConstants.addStandardActionGroups(menu);
		if (registry == null) {
			return;
		}
		for (Iterator<?> iter = registry.getActions(); iter.hasNext();) {
			IAction action = (IAction) iter.next();
			// Disabled actions are dropped, so the menu's content follows the current selection.
			if (!action.isEnabled()) {
				continue;
			}
			if (ActionFactory.UNDO.getId().equals(action.getId()) || ActionFactory.REDO.getId().equals(action.getId())) {
				menu.appendToGroup(GEFActionConstants.GROUP_UNDO, action);
			} else if (GEFActionConstants.ZOOM_IN.equals(action.getId()) || GEFActionConstants.ZOOM_OUT.equals(action.getId())) {
				menu.appendToGroup(GEFActionConstants.GROUP_VIEW, action);
			} else {
				menu.appendToGroup(GEFActionConstants.GROUP_REST, action);
			}
		}
	}
}
