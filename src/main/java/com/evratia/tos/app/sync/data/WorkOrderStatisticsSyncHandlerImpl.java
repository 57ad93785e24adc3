/*
 * Refreshes the yard job order summary on each timer run through
 * YardJobOrderSummaryDataSyncHandler. It does this only when the workbench page exists and the
 * page holds a YardJobOrderPivotView. Both the check and the refresh log their exceptions, so none
 * escapes run and stops the java.util.Timer thread driving this task.
 */
package com.evratia.tos.app.sync.data;

import com.evratia.tos.app.sync.view.tlc.YardJobOrderSummaryDataSyncHandler;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.tlc.view.YardJobOrderPivotView;

import java.util.TimerTask;

import org.apache.log4j.Logger;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class WorkOrderStatisticsSyncHandlerImpl extends TimerTask {
	private boolean changeInquiry = false;
	private static final Logger log = Logger.getLogger(WorkOrderStatisticsSyncHandlerImpl.class);

	public WorkOrderStatisticsSyncHandlerImpl() {
		// The field starts false and the constructor sets it true; nothing in this file sets it
		// back, so every run gets past the gate.
		changeInquiry = true;
	}

	@Override
	public void run() {
		try {
			if (changeInquiry) {
				// The page null check must come first, because isOpen calls
				// getPage().getViewReferences() without checking it.
				if (WorkbenchDomain.getInstance().getPage() != null && isOpen()) {
					syncYardJobOrderSummary(WorkbenchDomain.getInstance().getPage());
				}
			}
		} catch (Exception e) {
			log.error(e);
		}

	}

	private void syncYardJobOrderSummary(IWorkbenchPage page) {
		try {
			YardJobOrderSummaryDataSyncHandler.syncYardJobOrderSummary(page);
		} catch (RuntimeException e) {
			log.error(e);
		}

	}

	/**
	 * 작업지시현황 View가 열려져있는지 여부를 확인.
	 */
	private boolean isOpen() {
		IViewReference[] refs = WorkbenchDomain.getInstance().getPage().getViewReferences();
		boolean isOpen = false;

		for (int i = 0; i < refs.length; i++) {
			// With restore false, a view that has not been instantiated yields null here, so it
			// counts as not open.
			IWorkbenchPart part = refs[i].getPart(false);
			if (part instanceof YardJobOrderPivotView) {
				isOpen = true;
				break;
			}
		}

		return isOpen;

	}

}
