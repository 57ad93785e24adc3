/*
 * Gives command handlers two helpers that show a view on the active page of the active workbench
 * window and return the view part. Any exception is logged and not rethrown, so callers get null
 * instead and must check for it.
 */
package com.evratia.tos.pno.rcp.menu;

import org.apache.log4j.Logger;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public abstract class TAbstractHandler extends AbstractHandler {
	private static final Logger log = Logger.getLogger(TAbstractHandler.class);
	protected IViewPart showView(String id) {
		IViewPart viewPart = null;
		// Every Exception is caught here, including the NullPointerException raised when no
		// workbench window is active.
		try {
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			viewPart = page.showView(id);
		} catch (Exception e) {
			log.error(e);
		}
		return viewPart;
	}
	
	protected IViewPart showView(String id, String secondaryId, int mode) {
		IViewPart viewPart = null;
		try {
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			// mode is one of the IWorkbenchPage VIEW_* constants; a distinct secondaryId opens a
			// separate instance of a view that allows multiple instances.
			viewPart = page.showView(id, secondaryId, mode);
		} catch (Exception e) {
			log.error(e);
		}
		return viewPart;
	}
}
