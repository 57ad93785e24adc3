/*
 * A stowage view whose toolbar depends on viewType, with the value "L" getting extra cone and yard
 * controls and a different set of display toggles. Incoming stowage and job-quantity maps are
 * applied on the UI thread: syncDisplay posts syncView followed by syncJobQuantity in one
 * asyncExec call. Job-quantity figures are matched against the active vessel and voyage from
 * VesselCache and receive deck and hold quantities keyed by block mode plus a D or H suffix.
 * initializeToolBar adds to the base class's items named separator groups filled with actions from
 * several handlers.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.action.menu.CellBackColorModeHandler;
import com.evratia.action.menu.ConeTypeActionHandler;
import com.evratia.action.menu.ship.DisplayOptionActionHandler;
import com.evratia.action.menu.ship.LegendViewAction;
import com.evratia.action.menu.ship.ThroughCargoModeHandler;
import com.evratia.action.menu.ship.YardInContainerActionHandler;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.action.ManCageAutoPlanAction;
import com.evratia.tos.pno.ship.stowage.figure.JobQuantityFigure;

import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;

public class DisLoadGeneralView extends StowageGeneralView {
	private static final Logger log = Logger.getLogger(DisLoadGeneralView.class);
	
	public DisLoadGeneralView(String viewType) {
		super(viewType);
	}
	
	/**
	 * Keys of mapJobQuantity are the figure's block mode plus D for deck or H for hold, so block
	 * mode "A" reads "AD" and "AH"; a missing key passes null to the setter. Figures belonging to
	 * another vessel or voyage are left unchanged and are not repainted.
	 */
	private void syncJobQuantity(HashMap<String, ShipJobQuantityDomain> mapJobQuantity){
		for(String blockMode : getJobQtyMap().keySet()) {
			JobQuantityFigure jobQuantityFigure = getJobQtyMap().get(blockMode);

			if(jobQuantityFigure.getVessel().equals(VesselCache.getActiveVessel()) && jobQuantityFigure.getVoyage().equals(VesselCache.getActiveVoyage())) {
				jobQuantityFigure.setDeckQty(mapJobQuantity.get(blockMode + "D"));
				jobQuantityFigure.setHoldQty(mapJobQuantity.get(blockMode + "H"));
				jobQuantityFigure.repaint();
			}
		}
	}
	
	/**
	 * asyncExec may be called from any thread; it queues the Runnable for the UI thread of top's
	 * display and this method returns without waiting. The catch covers only the posting, not
	 * errors raised later inside run.
	 */
	@Override
	public void syncDisplay(final HashMap<String, HashMap<String, ShipPlanDomain>> mapStowage,
			final HashMap<String, ShipJobQuantityDomain> mapJobQuantity) {
		try{
			top.getDisplay().asyncExec(new Runnable() {
				@Override
				public void run() {
					// syncView runs before syncJobQuantity inside the same Runnable, so both
					// updates happen back to back on the UI thread.
					syncView(mapStowage);
					syncJobQuantity(mapJobQuantity);
				}
			});
		}catch(Exception e){
			log.error(e);
		}
	}
	
	@Override
	protected void initializeToolBar(IToolBarManager toolBarManager) {
		// The base class's toolbar items come first, and the handlers created below receive this
		// view and its id.
		super.initializeToolBar(toolBarManager);
		
		ThroughCargoModeHandler tcMode = new ThroughCargoModeHandler(this, getId());
		CellBackColorModeHandler cbcMode = new CellBackColorModeHandler(this, this.getId());
		
		// displayOptionHandler is assigned here and is used further down to create the display
		// toggles.
		this.displayOptionHandler = new DisplayOptionActionHandler(this, viewType);
		
		if("L".equals(viewType)){
			ConeTypeActionHandler ctHandler = new ConeTypeActionHandler(this, getId());
			
			// Each group is added as a Separator before appendToGroup names it, since
			// appendToGroup finds its insertion point by that group id.
			toolBarManager.add(new Separator("Cone"));
			toolBarManager.appendToGroup("Cone", ctHandler.getCombo(top));
		
			YardInContainerActionHandler yiHandler = new YardInContainerActionHandler();
			
			toolBarManager.add(new Separator("Open View"));
			toolBarManager.appendToGroup("Open View", yiHandler.getYardBayView());
			toolBarManager.appendToGroup("Open View", yiHandler.getYardBayMultiView());
		}
		
		toolBarManager.add(new Separator("DataInquiry"));
		toolBarManager.appendToGroup("DataInquiry", new RefreshAction());
		
		// Adding the separators in this order fixes the left-to-right order of the groups,
		// whatever order items are later appended to them.
		toolBarManager.add(new Separator("ViewAction"));
		toolBarManager.add(new Separator("Through Cargo"));
		toolBarManager.add(new Separator("Legend"));
		toolBarManager.add(new Separator("ColorOptoion"));
		toolBarManager.add(new Separator("zoom"));
		
		toolBarManager.appendToGroup("ViewAction", displayOptionHandler.createReeferAction());
		toolBarManager.appendToGroup("ViewAction", displayOptionHandler.createHarzardousAction());
		toolBarManager.appendToGroup("ViewAction", displayOptionHandler.createEmptyCntrAction());
		toolBarManager.appendToGroup("ViewAction", displayOptionHandler.createContainerWeightAction());
		
		if("L".equals(viewType)){
			toolBarManager.appendToGroup("ViewAction", displayOptionHandler.createNonArriveAction());
			toolBarManager.appendToGroup("ViewAction", displayOptionHandler.createConeAction());
		}else{
			toolBarManager.appendToGroup("ViewAction", displayOptionHandler.createInboundPlanAction());
		}
		
		// The man-cage auto-plan action appears only when the VESSEL_MANCAGE_PLAN setting is true.
		boolean manCage = ConfigCache.getBoolean(ConfigIds.VESSEL_MANCAGE_PLAN);
		if (manCage) {
			toolBarManager.appendToGroup("ViewAction", new ManCageAutoPlanAction(this));
		}

		toolBarManager.appendToGroup("Through Cargo", tcMode.getThroughCargo());
		toolBarManager.appendToGroup("Legend", LegendViewAction.getLegend());
		toolBarManager.appendToGroup("ColorOptoion", cbcMode.getCombo(top));
		toolBarManager.appendToGroup("zoom", zoomHandler.getCombo(top));
		
		// For "L" views through cargo starts checked; otherwise it is checked only when
		// PlanJobDomain's class mode is "OT".
		if("L".equals(viewType)){
			tcMode.setCheck(true);
		}else{
			tcMode.setCheck("OT".equals(PlanJobDomain.getInstance().getClassMode()));
		}
	}
	
	/**
	 * Toolbar button that reloads the view through refreshView.
	 */
	class RefreshAction extends Action {
		RefreshAction(){
			super("RefreshAction");
			setText("Refresh");
			setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_refresh.png"));
			setToolTipText("Refresh");
		}

		@Override
		public void run() {
			refreshView();
		}		
	}
}
