/*
 * Refreshes ship planning views that are open on the workbench page. vvsViewHandling walks every
 * view reference and tells an inbound plan list to reset its title and rebuild its items. It
 * closes and reopens the yard and Movins summary views so that they are created anew, and logs any
 * failed reopen.
 */
package com.evratia.tos.app.sync.view.ship;

import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.view.InboundPlanListView;
import com.evratia.tos.pno.ship.view.MovinsStackingSummaryView;
import com.evratia.tos.pno.ship.view.YardViewForLoadingPlanView;
import com.evratia.util.log.LogWriter;

import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;

public class ShipPlanViewHandler {
	
	public static void vvsViewHandling() {

		WorkbenchDomain.getInstance();
		IWorkbenchPage page = WorkbenchDomain.getPage();
		WorkbenchDomain.getInstance();
		IViewReference[] refs = WorkbenchDomain.getRefs();

		for(int i = 0; i < refs.length; i++) {
			
			// getPart(false) does not create a view that has not been instantiated yet and returns
			// null for it, so such views fail every instanceof test and are left alone.
			IWorkbenchPart part =  refs[i].getPart(false);

			if(part instanceof InboundPlanListView) {
				
				InboundPlanListView view = (InboundPlanListView)part;
				view.setTitle();
				view.createInboundPlanItem();
							
			} else if(part instanceof YardViewForLoadingPlanView) {
			
				page.hideView((YardViewForLoadingPlanView)part);
				try {
					page.showView("com.evratia.tos.pno.ship.view.YardViewForLoadingPlanView");
				} catch (PartInitException e1) {
					LogWriter.errorTracking(ShipPlanViewHandler.class, e1.getMessage());
				}
			} else if(part instanceof MovinsStackingSummaryView) { 
				
				page.hideView((MovinsStackingSummaryView)part);
				try {
					// The secondary ID opens a separate instance of the view, and mode 1 is
					// IWorkbenchPage.VIEW_ACTIVATE, which brings that view to the front.
					page.showView("com.evratia.tos.pno.ship.view.MovinsStackingSummaryView", "Movins Summary", 1);
				} catch (PartInitException e1) {
					LogWriter.errorTracking(ShipPlanViewHandler.class, e1.getMessage());
				}
			}
		}
	}
}
