/*
 * Finds and controls the crane working plan view across the workbench. refresh and hide walk the
 * active page of every open window and act on each instance of that view already created, while
 * show opens or activates it on the active window's page. The view id serves as both primary and
 * secondary id, so show targets one named instance.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.tos.cwp.ui.handlers.ICraneWorkingPlanViewerHandler;

import org.apache.log4j.Logger;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class CraneWorkingPlanViewerHandler implements ICraneWorkingPlanViewerHandler {

	private static final Logger log = Logger.getLogger(CraneWorkingPlanViewerHandler.class);

	public void refresh() {
		IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
		for (IWorkbenchWindow window : windows) {
			IWorkbenchPage page = window.getActivePage();
			IViewReference[] viewReferences = page.getViewReferences();
			for (IViewReference viewReference : viewReferences) {
				// getView(false) returns only views already created, so views that have not been
				// restored are neither refreshed nor hidden.
				IViewPart viewPart = viewReference.getView(false);
				if (viewPart instanceof CraneWorkingPlanViewer) {
					((CraneWorkingPlanViewer) viewPart).refresh();
				}
			}

		}
	}

	@Override
	public void show() {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();

		try {
			page.showView("com.evratia.tos.cwp.ui.views.CraneWorkingPlanViewer",
					"com.evratia.tos.cwp.ui.views.CraneWorkingPlanViewer", IWorkbenchPage.VIEW_ACTIVATE);
		} catch (PartInitException e) {
			// A failure to open the view is logged and otherwise ignored.
			log.warn(e);
		}
	}

	@Override
	public void hide() {
		IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
		for (IWorkbenchWindow window : windows) {
			IWorkbenchPage page = window.getActivePage();
			IViewReference[] viewReferences = page.getViewReferences();
			for (IViewReference viewReference : viewReferences) {
				IViewPart viewPart = viewReference.getView(false);
				if (viewPart instanceof CraneWorkingPlanViewer) {
					page.hideView(viewPart);
				}
			}
		}

	}

}
