/*
 * Scans a page's view references and has each created yard job order pivot view reload through
 * syncView, run one view at a time on the workbench display thread while the caller waits.
 */
package com.evratia.tos.app.sync.view.tlc;

import com.evratia.tos.pno.tlc.view.YardJobOrderPivotView;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

/**
 * Reloads every open yard job order summary (YardJobOrderPivotView) of the page; called from the
 * timer of WorkOrderStatisticsSyncHandlerImpl, so the views are updated on the UI thread.
 */
public class YardJobOrderSummaryDataSyncHandler {

	public static void syncYardJobOrderSummary(IWorkbenchPage page) {
		IViewReference[] refs = page.getViewReferences();

		for (int i = 0; i < refs.length; i++) {
			// With false, views not yet created stay uncreated and come back null, so they are
			// skipped.
			IWorkbenchPart part = refs[i].getPart(false);

			if (part instanceof YardJobOrderPivotView) {
				final YardJobOrderPivotView view = (YardJobOrderPivotView) part;

				Display display = PlatformUI.getWorkbench().getDisplay();
				display.syncExec(new Runnable() {
					public void run() {
						view.syncView();
					}
				});
			}
		}
	}
}
