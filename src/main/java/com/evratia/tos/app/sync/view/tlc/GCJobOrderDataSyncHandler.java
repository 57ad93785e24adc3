/*
 * Holds refresh entry points for GC and job order list views, each taking the page and the last
 * sync date and time, and looks up the gcJobOrderService bean.
 */
package com.evratia.tos.app.sync.view.tlc;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.tlc.control.GCJobOrderControl;

import org.eclipse.ui.IWorkbenchPage;

public class GCJobOrderDataSyncHandler {

	public static void refreshGCOrderListView(IWorkbenchPage page,
			String lastdate, String lastmillitime) {
	}

	public static void refreshJobOrderListView(IWorkbenchPage page,
			String lastdate, String lastmillitime) {
	}

	private static GCJobOrderControl getGCJobOrderService() {
		return (GCJobOrderControl)ContextFactory.getInstance().ctx.getBean("gcJobOrderService");
	}
}
