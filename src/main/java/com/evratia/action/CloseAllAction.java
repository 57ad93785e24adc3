/*
 * Hides every view reference of the active page except the views that CloseAction.isCloseable
 * rejects, and does nothing without an active window or page.
 */
package com.evratia.action;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Closes every screen of the window, but those the perspective pins.
 */
public class CloseAllAction extends Action {

	public CloseAllAction() {
		setText("Close &All");
	}

	public void run() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window == null ? null : window.getActivePage();
		if (page == null) {
			return;
		}
		for (IViewReference ref : page.getViewReferences()) {
			// getView(true) restores a view that has not been created yet, so its model part can
			// be checked. A reference whose view still comes back null is hidden without the
			// check.
			IViewPart view = ref.getView(true);
			if (view == null || CloseAction.isCloseable(view)) {
				page.hideView(ref);
			}
		}
	}
}
