/*
 * Pushes a list of yard container info to every open view that implements YardRefreshable, calling
 * broadcast_Yard for each view on the SWT UI thread.
 */
package com.evratia.tos.app.sync.view.tlc;

import com.evratia.tos.app.sync.refresh.broadcastable.YardRefreshable;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class BayViewDataSyncHandler {
	
	/**
	 * BayView를 Refresh 한다. 
	 * 
	 * @param page
	 * @param contInfoList
	 */
	public static void syncBayView(IWorkbenchPage page, final ArrayList<YardPlanContInfoDomain> contInfoList) {

		IViewReference[] refs = page.getViewReferences();
		int viewListLength = refs.length;

		for(int i = 0; i < viewListLength; i++) {

			// getPart(false) yields null for views not yet created, and these fail the instanceof
			// test.
			IWorkbenchPart part =  refs[i].getPart(false);

			if( part instanceof YardRefreshable ) {
				final YardRefreshable broadcastable = (YardRefreshable)part;

				Display display = PlatformUI.getWorkbench().getDisplay();
				// syncExec waits until each view has taken the list before the loop moves on.
				display.syncExec (new Runnable () {
					public void run () {
						broadcastable.broadcast_Yard(contInfoList);
					}
				});

			}
		}
	}
}
