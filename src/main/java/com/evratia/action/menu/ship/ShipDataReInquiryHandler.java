/*
 * Re-queries the ship plan of the active vessel and voyage and pushes the result into whichever
 * ship plan views are open. run first calls isOpen, which scans the current page's view references
 * for any of seven plan or monitoring view types; if none is found, nothing is fetched. Otherwise
 * it runs the same ShipPlanDomain query twice, once for discharging and once for loading, and each
 * map is refreshed into the page only when it holds entries.
 */
package com.evratia.action.menu.ship;

import com.evratia.tos.app.Activator;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.sync.data.ship.BayViewDataSyncHandlerImpl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.MovinsDrawView;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;

import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;

/**
 ****************************************************
 * Class Description: ship plan data sync
 * File: ShipDataReInquiryHandler.java
 ****************************************************
 */
public class ShipDataReInquiryHandler extends Action {
	
	public ShipDataReInquiryHandler() {
		setText("Ship Plan Information Inquiry");
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_refresh.png"));
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		// Guarding here means a closed set of plan views costs no queries at all.
		if(isOpen()) {
			ShipPlanDataHandler spdh = new ShipPlanDataHandler();
			HashMap<String , ShipPlanDomain> disMap = new HashMap<String, ShipPlanDomain>();
			HashMap<String , ShipPlanDomain> loadMap = new HashMap<String, ShipPlanDomain>();
			ShipPlanDomain domain = new ShipPlanDomain();
			domain.setVessel(VesselCache.getActiveVessel());
			domain.setVoyage(VesselCache.getActiveVoyage());
			domain.setReInquiry("Y");
			domain.setDisload("D");
			// The same domain object is reused for both queries, so the loading query below
			// carries the same vessel, voyage and re-inquiry flag and differs only in disload.
			disMap = spdh.getShipPlanMap(domain);
			domain.setDisload("L");
			loadMap = spdh.getShipPlanMap(domain);
			
			// An empty map leaves the current discharging data in place instead of refreshing with
			// nothing.
			if(!disMap.isEmpty()){
				BayViewDataSyncHandlerImpl.refreshDischargingPlanData(WorkbenchDomain.getInstance().getPage() , disMap);
			}
			if(!loadMap.isEmpty()){
				// The shared loading container list is cleared only when fresh loading data
				// arrived; with an empty loadMap it keeps its old contents.
				PlanJobDomain.getInstance().getLoadContList().clear();
				BayViewDataSyncHandlerImpl.refreshLoadingPlanData(WorkbenchDomain.getInstance().getPage() , loadMap);
			}
		}
	}
	
	/**
	 * Whether any ship plan view is open in the current page.
	 * @return true if a ship plan view is open
	 */
	private boolean isOpen() {
		IViewReference[] refs = WorkbenchDomain.getInstance().getPage().getViewReferences();		
		boolean isOpen = false;
		
		for (int i = 0; i < refs.length; i++) {			
			// Passing false asks for the part without restoring it, so a view that has not been
			// created yields null and fails every instanceof test below.
			IWorkbenchPart part = refs[i].getPart(false);
			if ((part instanceof LoadingGeneralView) || (part instanceof BayView) || (part instanceof DeckHoldView)
					|| (part instanceof MovinsDrawView) || (part instanceof DischargingGeneralView)
					|| (part instanceof ShipMonitoringView) || (part instanceof ShipMonitoringBayView)) {
				isOpen = true;
				break;
			}
		}
		return isOpen;
	}
}
