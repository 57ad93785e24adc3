/*
 * Shows the vessel bay plan in a stowage view for drawing and moving movins work, and keeps its
 * cells in step with plan data. Incoming events rebuild bay figures when the selected size
 * changes, or mirror the move-mode state. syncView and refreshView redraw cells and update stowage
 * slots for discharge ("D") and load ("L") data. Both end by running the shared highlight action.
 * That action marks cells whose highlight key matches the stored highlightKey, but only while the
 * summary view is open.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.menu.CellBackColorModeHandler;
import com.evratia.action.menu.VesselZoomHandler;
import com.evratia.action.menu.ship.DisplayOptionActionHandler;
import com.evratia.action.menu.ship.LegendViewAction;
import com.evratia.action.menu.ship.ShipDataReInquiryHandler;
import com.evratia.opus.sto.control.StowConstConvert;
import com.evratia.opus.sto.control.StowDataHelper;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.sync.data.ship.BayViewDataSyncHandlerImpl;
import com.evratia.tos.app.sync.data.ship.ShipDataSyncHandler;
import com.evratia.tos.app.sync.view.ship.ChangeBackColorHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.MovinsDrawActionHandler;
import com.evratia.tos.pno.ship.stowage.MovinsMoveAction;
import com.evratia.tos.pno.ship.stowage.StowageGeneralView;
import com.evratia.tos.pno.ship.stowage.action.HighlightAction;
import com.evratia.tos.pno.ship.stowage.event.plan.EventActionHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.widgets.Composite;

public class MovinsDrawView extends StowageGeneralView {

	private static final Logger log = Logger.getLogger(MovinsDrawView.class);
	
	public final static String ID = "com.evratia.tos.pno.ship.view.MovinsDrawView";

	private MovinsMoveAction mmAction;
	private Action moveModeAction;
	
	private Action refreshAction; // Re-Inquiry

	/**
	 * Key of the plan group to highlight; receiveInternalEvent sets it from the old value of a
	 * size-selection event, and highlightStowage compares each cell's key against it.
	 */
	private String highlightKey = "";

	public MovinsDrawView() {
		super("M");
	}
	
	/**
	 * After the superclass handles the event, a size selection rebuilds each job bay's figures,
	 * and a move-mode event mirrors its Boolean on the toolbar button; a null or non-Boolean value
	 * there throws and is only logged.
	 */
	@Override
	public void receiveInternalEvent(TEvent tEvent) {
		super.receiveInternalEvent(tEvent);
		try{
			
			if("SELECT_SI_SIZE".equals(tEvent.getPropertyName())) {
				
				BayViewFigure bayViewFigure = drawBay.getBayCanvas().getRootFigure();
				
				EventActionHandler eah = new EventActionHandler();
				List list = bayViewFigure.getChildren();
				for(int i=0; i<list.size(); i++) {
					
					if(list.get(i) instanceof JobBayFigure) {
						JobBayFigure jobBay = (JobBayFigure)list.get(i);
						
						// bay 40F
						if(jobBay.getChildren().size() == 2) {
							BayFigure end = (BayFigure)jobBay.getChildren().get(0);
							BayFigure middle = (BayFigure)jobBay.getChildren().get(1);
							
							// Size same skip.
							if(end.getBayTypeDomain().getBaySize().equals(tEvent.getNewValue()))
								continue;
							
							jobBay.removeAll();
							
							jobBay.add(eah.resetFigure(middle, "B"));
							jobBay.add(eah.resetFigure(end, "F"));
						// bay 40 + 20
						}else if(jobBay.getChildren().size() == 3){
							BayFigure front = (BayFigure)jobBay.getChildren().get(0);
							BayFigure end = (BayFigure)jobBay.getChildren().get(1);
							BayFigure middle = (BayFigure)jobBay.getChildren().get(2);
							
							// Size same skip.
							if(middle.getBayTypeDomain().getBaySize().equals(tEvent.getNewValue()))
								continue;
							
							jobBay.removeAll();
							
							jobBay.add(front);
							jobBay.add(eah.resetFigure(middle, "B"));
							jobBay.add(eah.resetFigure(end, "F"));
						}
						
						jobBay.repaint();
					}
				}
				// The key comes from the event's old value, and running the action re-applies
				// highlighting with it after the rebuild.
				highlightKey = getHighlightPropertyKey(tEvent.getOldValue());
				highlightAction.run();
				return;
			}else if("MODE_MOVINS_MOVE_BUTTON".equals(tEvent.getPropertyName())) {
				moveModeAction.setChecked((Boolean)tEvent.getNewValue());
			}
		}catch(Exception e) {
			log.error(e);
		}
	}

	/**
	 * After the superclass builds the canvas, opens the stowage instruction summary view;
	 * highlightStowage does nothing but unhighlight unless that view is open.
	 */
	@Override
	public void createPartControl(final Composite parent) {
		super.createPartControl(parent, false);
		try{
			WorkbenchDomain.getInstance();
			WorkbenchDomain.getPage().showView(TPlatformUI.getViewId(StowageInstructionSummaryView.class));
			
			// Apply cell background colors by the current option
			ChangeBackColorHandler cbHandler = new ChangeBackColorHandler(this, getViewSite().getId());
			cbHandler.changeColorByOption(getFigureMap(), true);
			
		}catch(Exception e) {
			log.error(e);
		}
	}

	/**
	 * Handles the "D" and "L" groups the same way: redraw the changed cells, refresh display
	 * options, recolor, then update slots. Entries with history type "D" release their container
	 * from the stowage for this view's type. All other entries are placed into the group's own
	 * slot set. Highlighting is re-run even when both groups are empty or missing.
	 */
	@Override
	protected void syncView(HashMap<String, HashMap<String, ShipPlanDomain>> data) {
		ShipDataSyncHandler sds = new ShipDataSyncHandler(); 
		// 1. Discharge (Yard -> cell or cell -> Yard)
		HashMap<String, ShipPlanDomain> disAry = data.get("D");
		if(disAry != null && !disAry.isEmpty()) {
			// Cell Data 그리기
			sds.redrawCell(getFigureMap(), disAry);
			// displayOptionHandler is created in initializeToolBar, so it may still be null here.
			if(displayOptionHandler != null)
				displayOptionHandler.redrawView(getFigureMap(), true);
			// Color 변경 
			ChangeBackColorHandler cbHandler = new ChangeBackColorHandler(this, getViewSite().getId());
			cbHandler.changeColorByOption(getFigureMap(), true);
			// Data 적용
			HashMap<String, ShipPlanDomain> addDisAry = new HashMap<String, ShipPlanDomain>();
			for(Map.Entry<String, ShipPlanDomain> e : disAry.entrySet()) {
				// cell에서 물량빼기( 이는 기존 cell에 물량이 있을 때 그 물량을 빼주기 위한 작업이다.) 
				// ex) cell ->Yard
				if("D".equals(e.getValue().getHistType())) {
					StowConstConvert.releaseContainer(e.getValue().getStowage(), StowConstConvert.getDisLoad(viewType));
				}else {
					addDisAry.put(e.getKey(), e.getValue());
				}
			}
			// Only non-released entries are placed, with the last flag false, unlike refreshView's
			// first call.
			StowDataHelper.setContainertoSlot(addDisAry, StowConstConvert.getDisLoad("D"), false);	
		}
		
		// 3. Loading (Yard -> cell or cell -> Yard)
		HashMap<String, ShipPlanDomain> loadAry = data.get("L");
		if(loadAry != null && !loadAry.isEmpty()) {
			// Cell Data 그리기
			sds.redrawCell(getFigureMap(), loadAry);		
			if(displayOptionHandler != null)
				displayOptionHandler.redrawView(getFigureMap(), true);
			// Color 변경 
			ChangeBackColorHandler cbHandler = new ChangeBackColorHandler(this, getViewSite().getId());
			cbHandler.changeColorByOption(getFigureMap(), true);
			// Data 적용
			HashMap<String, ShipPlanDomain> addLoadAry = new HashMap<String, ShipPlanDomain>();
			for(Map.Entry<String, ShipPlanDomain> e : loadAry.entrySet()) {
				// cell에서 물량빼기( 이는 기존 cell에 물량이 있을 때 그 물량을 빼주기 위한 작업이다.) 
				// ex) cell -> Yard
				if("D".equals(e.getValue().getHistType())) {
					StowConstConvert.releaseContainer(e.getValue().getStowage(), StowConstConvert.getDisLoad(viewType));
				}else {
					addLoadAry.put(e.getKey(), e.getValue());
				}
			}
			StowDataHelper.setContainertoSlot(addLoadAry, StowConstConvert.getDisLoad("L"), false);
		}
		highlightAction.run();
	}

	/**
	 * Builds the toolbar from the view site's manager rather than the passed one. Each separator
	 * names a group, and actions are appended to groups in this order.
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
		// color change code start
		CellBackColorModeHandler cbcoHandler = new CellBackColorModeHandler(this, MovinsDrawView.ID);
		VesselZoomHandler zah = new VesselZoomHandler(this, MovinsDrawView.ID);
		mmAction = new MovinsMoveAction();
		
		// Mode View
		displayOptionHandler = new DisplayOptionActionHandler(this, "L");
		
		// Add Toolbar
		IToolBarManager toolBarManager = this.getViewSite().getActionBars().getToolBarManager();
		// Supplies the draw, delete and deselect-cell actions appended below.
		MovinsDrawActionHandler mdAction = new MovinsDrawActionHandler(toolBarManager);
		
		// 1.  Data 조회영역
		toolBarManager.add(new Separator("DataInquiry"));
		
		// 1-1.1ShipDataReInquiryHandler
		refreshAction = new ShipDataReInquiryHandler() {
			@Override
			public void run() {
				MovinsDrawView.this.refreshView();
			}
		};
		toolBarManager.appendToGroup("DataInquiry", refreshAction);
		
		// 2. Movins작업 그리기 영역
		// MovinsDrawAction(1.Draw Movins, 2.Delete Movins, 3. Deselect Cell)
		toolBarManager.add(new Separator("movinsDraw"));
		toolBarManager.appendToGroup("movinsDraw", mdAction.getDrawMovinsAction());
		toolBarManager.appendToGroup("movinsDraw", mdAction.getDelMovinsAction());
		toolBarManager.appendToGroup("movinsDraw", mdAction.getDeselectCellAction());
		
		// 2. Movins작업 이동영역
		moveModeAction = mmAction.getMovinsMove();
		toolBarManager.add(new Separator("movinsMove"));
		toolBarManager.appendToGroup("movinsMove", moveModeAction);
		// Starts the button's checked state from the shared move-mode flag; later changes arrive
		// through the MODE_MOVINS_MOVE_BUTTON event.
		moveModeAction.setChecked(PlanJobDomain.getInstance().isMoveMode());
		
		// separator
		toolBarManager.add(new Separator("ViewAction"));
		toolBarManager.appendToGroup("ViewAction", displayOptionHandler.createReeferAction());
		toolBarManager.appendToGroup("ViewAction", displayOptionHandler.createHarzardousAction());
		toolBarManager.appendToGroup("ViewAction", displayOptionHandler.createEmptyCntrAction());
		
		// separator
		toolBarManager.add(new Separator("Legend")); 
		toolBarManager.appendToGroup("Legend", LegendViewAction.getLegend());
		// 3. Color
		toolBarManager.add(new Separator("ColorOptoion"));
		toolBarManager.appendToGroup("ColorOptoion", cbcoHandler.getCombo(top));
		
		// Added to the ViewAction group after later groups exist, so the button appears beside the
		// display-option buttons; when the setting is off it is never shown.
		if (ConfigCache.getBoolean(ConfigIds.VESSEL_HIGHLIGHT_YN)) {
			toolBarManager.appendToGroup("ViewAction", highlightAction);
		}
		
		// 4.+- zoom
		toolBarManager.add(new Separator("zoom"));
		toolBarManager.appendToGroup("zoom", zah.getCombo(top));
	}
	
	/**
	 * refreshView Sync
	 */
	@Override
	public void refreshView() {
		ShipPlanDataHandler spdh = new ShipPlanDataHandler();
		ShipPlanDomain domain = new ShipPlanDomain();
		domain.setVessel(VesselCache.getActiveVessel());
		domain.setVoyage(VesselCache.getActiveVoyage());
		domain.setReInquiry("Y");
		domain.setDisload("D");
		HashMap<String, ShipPlanDomain> disMap = spdh.getShipPlanMap(domain);
		// Both the reset and the discharge placement use the "L" slot set, not "D".
		StowDataHelper.initailContainertoSlot(StowConstConvert.getDisLoad("L"));
		StowDataHelper.setContainertoSlot(disMap, StowConstConvert.getDisLoad("L"), true);
		
		domain.setDisload("L");
		domain.setReInquiry("");
		HashMap<String, ShipPlanDomain> loadMap = spdh.getListMovinsMap(domain);
		// Empty maps skip redrawing, but the load map is still applied to slots below.
		if(!disMap.isEmpty())
			BayViewDataSyncHandlerImpl.redrawCell(getDrawBay().getBayCanvas().getRootFigure(), disMap);
		if(!loadMap.isEmpty()) {
			// The shared load container list is cleared only when new load data arrived, before
			// the load cells are redrawn.
			PlanJobDomain.getInstance().getLoadContList().clear();
			BayViewDataSyncHandlerImpl.redrawCell(getDrawBay().getBayCanvas().getRootFigure(), loadMap);
		}
		StowDataHelper.setContainertoSlot(loadMap, StowConstConvert.getDisLoad("L"), false);
		highlightAction.run();
	}
	
	/**
	 * Sets every cell's highlight to whether its plan's key equals highlightKey, repainting each
	 * one. If the summary view is closed or the action is unchecked, everything is unhighlighted
	 * instead.
	 */
	public void highlightStowage() {
		StowageInstructionSummaryView view = (StowageInstructionSummaryView)TPlatformUI.getOpenView(StowageInstructionSummaryView.class);
		if(view != null && highlightAction.isChecked()){
			HashMap<String, CellFigure> figureMap = getFigureMap();
			for(String key : figureMap.keySet()) {
				CellFigure cellFigure = figureMap.get(key);
				String propertyKey = getHighlightPropertyKey(cellFigure.getPlanDomain());
				if(propertyKey.equals(highlightKey)) {
					cellFigure.setHighlight(true);
				}else
					cellFigure.setHighlight(false);
				cellFigure.repaint();
			}
		}else
			unhighlightStowage();
	}
	
	/**
	 * Runs after syncs, refreshes and size changes. It does nothing while the vessel highlight
	 * setting is off, so cells keep their current highlight state.
	 */
	private Action highlightAction = new HighlightAction() {
		@Override
		public void run() {
			if(ConfigCache.getBoolean(ConfigIds.VESSEL_HIGHLIGHT_YN)) {
				if(isChecked()){
					MovinsDrawView.this.highlightStowage();
				}else {
					MovinsDrawView.this.unhighlightStowage();
				}
			}
		}
	};
}
