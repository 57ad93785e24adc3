/*
 * Incrementally refreshes job order list views. When at least one view implementing
 * JobOrderRefreshable is open, refreshOrderListView asks the jobOrderHistoryService bean for
 * orders using the highest row SCN seen so far. It then raises that mark to the largest SCN in the
 * new batch and hands the batch to each such view on the SWT UI thread.
 */
package com.evratia.tos.app.sync.view.tlc;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.sync.refresh.broadcastable.JobOrderRefreshable;
import com.evratia.tos.dto.tlc.control.JobOrderHistoryControl;
import com.evratia.tos.dto.tlc.model.YardOrderDomain;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class OrderListDataSyncHandler {
	
	/**
	 * Highest row SCN already delivered; it starts at 0 and is passed to the service on each
	 * fetch.
	 */
	private static long yardJobMaxScn = 0L;

	public static void refreshOrderListView(IWorkbenchPage page, String lastdate,
			String lastmillitime) {

		
		// When no order list view is open, the service is not called and yardJobMaxScn stays where
		// it was.
		if( isActiveOrderListView(page) == false ) {
			return;
		}
		
		IViewReference[] refs = page.getViewReferences();
		int viewListLength = refs.length;

		final ArrayList<YardOrderDomain> orders = getService().getChachedJobOrderHistory(yardJobMaxScn);

		if(orders == null || orders.size() == 0) return;

		yardJobMaxScn = findMaxScn(orders);
		for(int i = 0; i < viewListLength; i++) {

			IWorkbenchPart part =  refs[i].getPart(false);

			if( part instanceof JobOrderRefreshable ) {
				final JobOrderRefreshable broadcastable = (JobOrderRefreshable)part;

				Display display = PlatformUI.getWorkbench().getDisplay();
				// syncExec blocks until each view has taken the batch.
				display.syncExec (new Runnable () {
					public void run () {
						broadcastable.broadcast_JobOrder(orders);
					}
				});

			}
		}
	}

	private static boolean isActiveOrderListView(IWorkbenchPage page) {
		
		IViewReference[] refs = page.getViewReferences();
		int viewListLength = refs.length;

		boolean isActiveOrderList = false;
		
		for(int i = 0; i < viewListLength; i++) {
			
			IWorkbenchPart part =  refs[i].getPart(false);
			
			if( part instanceof JobOrderRefreshable ) {
				isActiveOrderList = true;
				break;
			}
		}
		return isActiveOrderList;
	}

	private static JobOrderHistoryControl getService() {
		return (JobOrderHistoryControl)ContextFactory.getInstance().ctx.getBean("jobOrderHistoryService");
	}
	
	/**
	 * Returns the largest row SCN in the list, or 0 for an empty list; for example, SCNs 5, 9 and
	 * 7 give 9.
	 */
	private static long findMaxScn(List<YardOrderDomain> yardJobs) {
		long maxScn = 0;
		for(YardOrderDomain yardJob : yardJobs) {
			maxScn = Math.max(yardJob.getRowScn(), maxScn);
		}
		return maxScn;
	}
}
