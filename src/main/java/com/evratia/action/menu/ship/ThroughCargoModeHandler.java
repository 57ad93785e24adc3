package com.evratia.action.menu.ship;

import com.evratia.tos.app.sync.view.ship.ChangeBackColorHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.view.BayView;
import com.evratia.tos.pno.ship.view.DeckHoldView;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.ShipMonitoringBayView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;

import org.eclipse.jface.action.Action;

/**
 ****************************************************
 * Class Description: Loading General Through Cargo Event
 * File: ThroughCargoModeHandler.java
 * Description: Mode 및 view open시 Through Cargo Setting
 ****************************************************
 */
public class ThroughCargoModeHandler {
	
	/*
	 * View Object 정보를 받아와서 Through Cargo Mode Setting 
	 */
	private Object viewObj;
	
	// view owner정보를 담아와서 Mode Control Logic 적용시 다른 view에 Event
	// BayView / GeneralView
	private String viewID = "";
	
	/**
	 * Set only by getThroughCargo; setCheck throws a NullPointerException if it runs before that.
	 */
	private Action throughtCargo;
	
	/**
	 * Holds the view's back color mode index, read again each time the OT state is redrawn.
	 */
	private int colorComboIndex = 0;

	/**
	 * constructor
	 * @param obj
	 */
	public ThroughCargoModeHandler(Object obj, String viewId) {
		super();
		this.viewObj = obj;
		this.viewID = viewId;
	}


	/**
	 * Build the Through Cargo toggle action.
	 * @return Action
	 */
	public Action getThroughCargo() {
		throughtCargo = new Action("Through Cargo On", Action.AS_CHECK_BOX) { //$NON-NLS-1$
			@Override
			public void run() {
				// In a check-box action JFace has already flipped the checked state before run(),
				// so isChecked gives the new state.
				if(throughtCargo.isChecked()) {
					PlanJobDomain.getInstance().setClassMode("OT");
					drawThroughCargoGrayColor();
					
				} else {
					PlanJobDomain.getInstance().setClassMode("");
					drawThroughCargoDefaultColor();
				}
				
				// OT 인 경우에도 Color 선택 적용
				ChangeBackColorHandler cbHandler = new ChangeBackColorHandler(viewObj, viewID);
				cbHandler.changeColor(colorComboIndex);	
			}
		};
		throughtCargo.setToolTipText("Through Cargo On");
		CommonIconHandler.setActionIcon("Through Cargo On", throughtCargo, "icons/env/OT.png"); //$NON-NLS-1$
		return throughtCargo;
	}
	
	/**
	 * Syntax Function Call when drawing Ship Plan View
	 * @param check
	 */
	public void setCheck(boolean check) {
		// Sets only the check box state here; this does not call run(), so the class mode logic
		// below does the work.
		throughtCargo.setChecked(check);
		if(check) {
			// setting class type
			// Discharging / Loading
			if("com.evratia.tos.pno.ship.view.BayView".equals(viewID)) {
				// Discharging and Loading
				if("D".equals(((BayView) viewObj).getDisOrLoad())) {
					PlanJobDomain.getInstance().setClassMode("OT");
				}
			} else if("com.evratia.tos.pno.ship.view.DeckHoldView".equals(viewID)) {
				// Discharging and Loading
				if("D".equals(((DeckHoldView)viewObj).getDisLoad())) {
					PlanJobDomain.getInstance().setClassMode("OT");
				}
			} else if("com.evratia.tos.pno.ship.view.DischargingGeneralView".equals(viewID)) {
				// Discharging
				PlanJobDomain.getInstance().setClassMode("OT");
			} else if("com.evratia.tos.pno.ship.view.ShipMonitoringBayView".equals(viewID)) {
				// Discharging and Loading
				if("D".equals(((ShipMonitoringBayView)viewObj).getDisOrLoad())) {
					PlanJobDomain.getInstance().setClassMode("OT");
				}
			} else if("com.evratia.tos.pno.ship.view.ShipMonitoringView".equals(viewID)) {
				// Loading
			}
			
			// The gray draw step runs for every view ID, whether or not the class mode was
			// changed.
			drawThroughCargoGrayColor();
		} else {
			// setting class type
			// Discharging / Loading
			if("com.evratia.tos.pno.ship.view.BayView".equals(viewID)) {
				// Discharging and Loading
				if("D".equals(((BayView) viewObj).getDisOrLoad())) {
					PlanJobDomain.getInstance().setClassMode("");
				}
			} else if("com.evratia.tos.pno.ship.view.DeckHoldView".equals(viewID)) {
				// Discharging and Loading
				if("D".equals(((DeckHoldView)viewObj).getDisLoad())) {
					PlanJobDomain.getInstance().setClassMode("");
				}
			} else if("com.evratia.tos.pno.ship.view.DischargingGeneralView".equals(viewID)) {
				// Discharging
				PlanJobDomain.getInstance().setClassMode("");
			} else if("com.evratia.tos.pno.ship.view.ShipMonitoringBayView".equals(viewID)) {
				// Discharging and Loading
				if("D".equals(((ShipMonitoringBayView)viewObj).getDisOrLoad())) {
					PlanJobDomain.getInstance().setClassMode("");
				}
			} else if("com.evratia.tos.pno.ship.view.ShipMonitoringView".equals(viewID)) {
				// Loading
			}
			
			drawThroughCargoDefaultColor();
		}
		
		// The color is applied after the draw step, since that step updates colorComboIndex.
		ChangeBackColorHandler cbHandler = new ChangeBackColorHandler(viewObj, viewID);
		cbHandler.changeColor(colorComboIndex);
	}
	
	/**
	 * Through cargo on: set the view's OT check and take its back color mode index
	 */
	private void drawThroughCargoGrayColor() {
		
		// An object that is none of these view types is left untouched, and colorComboIndex keeps
		// its last value.
		if(viewObj instanceof LoadingGeneralView) {
			
			((LoadingGeneralView)viewObj).setOtCheck(true);
			colorComboIndex = ((LoadingGeneralView)viewObj).getBackColorModeIndex();
		
		} else if(viewObj instanceof DischargingGeneralView) {
			
			((DischargingGeneralView)viewObj).setOtCheck(true);
			colorComboIndex = ((DischargingGeneralView)viewObj).getBackColorModeIndex();
		
		} else if(viewObj instanceof BayView) {
			
			((BayView)viewObj).setOtCheck(true);
			colorComboIndex = ((BayView)viewObj).getBackColorModeIndex();
		
		} else if(viewObj instanceof DeckHoldView) {
			
			((DeckHoldView)viewObj).setOtCheck(true);
			colorComboIndex = ((DeckHoldView)viewObj).getBackColorModeIndex();
		
		} else if(viewObj instanceof ShipMonitoringBayView) {
			
			((ShipMonitoringBayView)viewObj).setOtCheck(true);
			colorComboIndex = ((ShipMonitoringBayView)viewObj).getBackColorModeIndex();
		
		} else if(viewObj instanceof ShipMonitoringView) {
			
			((ShipMonitoringView)viewObj).setOtCheck(true);
			colorComboIndex = ((ShipMonitoringView)viewObj).getBackColorModeIndex();
		}
	}
	
	/**
	 * Through cargo off: clear the view's OT check and take its back color mode index
	 */
	private void drawThroughCargoDefaultColor() {
		
		// This chain must check the same view types as drawThroughCargoGrayColor, or OT on and OT
		// off will not match.
		if(viewObj instanceof LoadingGeneralView) {
			
			((LoadingGeneralView)viewObj).setOtCheck(false);
			colorComboIndex = ((LoadingGeneralView)viewObj).getBackColorModeIndex();
		
		} else if(viewObj instanceof DischargingGeneralView) {
			
			((DischargingGeneralView)viewObj).setOtCheck(false);
			colorComboIndex = ((DischargingGeneralView)viewObj).getBackColorModeIndex();
		
		} else if(viewObj instanceof BayView) {
			
			((BayView)viewObj).setOtCheck(false);
			colorComboIndex = ((BayView)viewObj).getBackColorModeIndex();
		
		} else if(viewObj instanceof DeckHoldView) {
			
			((DeckHoldView)viewObj).setOtCheck(false);
			colorComboIndex = ((DeckHoldView)viewObj).getBackColorModeIndex();
		
		} else if(viewObj instanceof ShipMonitoringBayView) {
			
			((ShipMonitoringBayView)viewObj).setOtCheck(false);
			colorComboIndex = ((ShipMonitoringBayView)viewObj).getBackColorModeIndex();
		
		} else if(viewObj instanceof ShipMonitoringView) {
			
			((ShipMonitoringView)viewObj).setOtCheck(false);
			colorComboIndex = ((ShipMonitoringView)viewObj).getBackColorModeIndex();
		}
	}
}
