/*
 * Keeps the actions added to one viewer and recomputes each action's enabled state every time that
 * viewer's menu opens. The listener is attached once in the constructor and reads the shared
 * actions list, so actions added later are checked too.
 */
package com.evratia.tos.ui.nattable.context;

import com.evratia.tos.ui.nattable.NatTableViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;

/**
 * Fills the context menu of a NatTableViewer whose option has onContextMenu, with
 * ContextMenuActions.
 */
public class NatTableViewerContextMenuProvider {

	private final NatTableViewer<?> viewer;
	/**
	 * Holds actions in the order they were added, even when the viewer has no menu; duplicates are
	 * not filtered.
	 */
	private final List<ContextMenuAction> actions = new ArrayList<ContextMenuAction>();

	public NatTableViewerContextMenuProvider(NatTableViewer<?> viewer) {
		this.viewer = viewer;
		MenuManager menuManager = viewer.getContextMenuManager();
		// A viewer without a context menu manager gets no listener, and addContextMenu then only
		// records the actions.
		if (menuManager != null) {
			menuManager.addMenuListener(new IMenuListener() {
				@Override
				public void menuAboutToShow(IMenuManager manager) {
					// Authority first, since it enables; the activation check may only disable.
					for (ContextMenuAction action : actions) {
						action.checkAuthority();
						action.checkMenuActivation();
					}
				}
			});
		}
	}

	/**
	 * Adds the action at the end of the menu. Without onContextMenu in the viewer's option there is
	 * no menu, and the action is not shown.
	 */
	public void addContextMenu(ContextMenuAction action) {
		// Set before the action can be shown, so checkMenuActivation can consult the viewer.
		action.natTable = viewer;
		actions.add(action);
		MenuManager menuManager = viewer.getContextMenuManager();
		if (menuManager != null) {
			// MenuManager.add appends, so menu order follows the order of the addContextMenu
			// calls.
			menuManager.add(action);
		}
	}
}
