/*
 * Hides the active view of the active page when CloseAction.isCloseable allows it. CloseAllAction
 * reuses the same check. run returns at once when there is no active window or page. Only view
 * parts are hidden, so an active editor stays open.
 */
package com.evratia.action;

import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.IPresentationEngine;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Closes the active screen of the window, unless the perspective pins it.
 */
public class CloseAction extends Action {

	public CloseAction() {
		setText("&Close");
	}

	public void run() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window == null ? null : window.getActivePage();
		if (page == null) {
			return;
		}
		IWorkbenchPart part = page.getActivePart();
		if (part instanceof IViewPart && isCloseable((IViewPart) part)) {
			page.hideView((IViewPart) part);
		}
	}

	/**
	 * A view that the perspective made non-closeable (setCloseable(false), which tags the view's
	 * place in the perspective "NoClose") stays open.
	 */
	static boolean isCloseable(IViewPart view) {
		// The check looks up the view's model part through its site. A view with no model part
		// counts as closeable. Otherwise the part must be closeable and untagged, and so must its
		// current shared reference when it has one.
		MPart part = view.getSite().getService(MPart.class);
		return part == null || (part.isCloseable() && !part.getTags().contains(IPresentationEngine.NO_CLOSE)
				&& (part.getCurSharedRef() == null || !part.getCurSharedRef().getTags().contains(IPresentationEngine.NO_CLOSE)));
	}
}
