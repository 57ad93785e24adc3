/*
 * Builds the three toolbar actions that change the class of selected containers between through
 * cargo (OT) and shifting (S1, S2), and carries out the change. Each getter creates a new action
 * whose run passes its code to setClassChange, and each call replaces the static field.
 * setClassChange reads the current selection from the PlanJobDomain singleton and asks for
 * confirmation. It then hands the cells to ShipPlanDataHandler, clears the selection and refreshes
 * the status message.
 */
package com.evratia.action.menu.ship;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;

import org.eclipse.jface.action.Action;

public class ClassChangeActionHandler {

	private static Action otToShiftOne;
	private static Action otToShiftTwo;
	private static Action shiftToOt;
	
    
	public static Action getOtToShiftOne() {

		otToShiftOne = new Action("S1",Action.AS_UNSPECIFIED){

			public void run() {
				setClassChange("S1");
			}
		};
		otToShiftOne.setToolTipText("Through Cargo to Shifting-1");
		otToShiftOne.setId("com.evratia.ship.plan.ot.to.shiftone");
		otToShiftOne.setActionDefinitionId("com.evratia.ship.plan.ot.to.shiftone");
		CommonIconHandler.setActionImage("icons/ship/s1.png", otToShiftOne);
		UserGroupMenuHandler.isEnableMenuAndFunction("Inbound View", otToShiftOne);
		
		return otToShiftOne;
	}
	
	
	public static Action getotToShiftTwo() {

		otToShiftTwo = new Action("S2",Action.AS_UNSPECIFIED){

			public void run() {
				setClassChange("S2");
			}
		};
		otToShiftTwo.setToolTipText("Through Cargo to Shifting-2");
		otToShiftTwo.setId("com.evratia.ship.plan.ot.to.shifttwo");
		otToShiftTwo.setActionDefinitionId("com.evratia.ship.plan.ot.to.shifttwo");
		CommonIconHandler.setActionImage("icons/ship/s2.png", otToShiftTwo);
		UserGroupMenuHandler.isEnableMenuAndFunction("Inbound View", otToShiftTwo);
		
		return otToShiftTwo;
	}

	public static Action getShiftToOt() {

		shiftToOt = new Action("OT",Action.AS_UNSPECIFIED){

			public void run() {
				setClassChange("OT");
			}
		};
		shiftToOt.setToolTipText("Shifting to Through-Cargo");
		shiftToOt.setId("com.evratia.ship.plan.shift.to.ot");
		shiftToOt.setActionDefinitionId("com.evratia.ship.plan.shift.to.ot");
		CommonIconHandler.setActionImage("icons/ship/ot.png", shiftToOt);
		UserGroupMenuHandler.isEnableMenuAndFunction("Inbound View", shiftToOt);
		
		return shiftToOt;
	}
	
	public static void setClassChange(final String classCode){
		
		// Without a figure from getDhFigure there is no bay to work on, so nothing happens.
		if(PlanJobDomain.getInstance().getDhFigure() == null){
			return ;
		}
		
		// The figure's parent must be a BayFigure whose parent is a JobBayFigure; the view type
		// read from it, D or L, picks the discharge or load selection below.
		BayFigure bayFigure = (BayFigure)PlanJobDomain.getInstance().getDhFigure().getParent();

		String viewType = ((JobBayFigure)bayFigure.getParent()).getViewType();
		
		// These placeholders in message QS003 take the matching chgValue entries; for S1,
		// #fromCls# gets Through cargo(OT) and #toCls# gets Shifting one class(S1).
		String[] chgTarget = new String[]{"#fromCls#","#toCls#"};
		String[] chgValue = new String[2];
		String msg = "";
		

		if("S1".equals(classCode)){
			chgValue[0] = "Through cargo(OT)";
			chgValue[1] = "Shifting one class(S1)";
		}else if("S2".equals(classCode)){
			chgValue[0] = "Through cargo(OT)";
			chgValue[1] = "Shifting one class(S2)";
		}else if("OT".equals(classCode)){
			chgValue[0] = "Shifting class(S1 or S2)";
			chgValue[1] = "Through cargo(OT)";
		}
		
		ShipPlanDataHandler pdh = new ShipPlanDataHandler();
		
		// Runs only when the view type matches and the selection is not empty; a declined
		// confirmation leaves msg empty, so no result dialog follows.
		if("D".equals(viewType) && PlanJobDomain.getInstance().getDisCellAry().size()>0){
			if(MessageHandler.openMessageChangeEvent("QS003", chgTarget, chgValue)){
				
				msg = pdh.changeContainerClass(PlanJobDomain.getInstance().getDisCellAry(),classCode);
						
				// The class change reads the cell list first; only afterwards are the cells
				// deselected and repainted and the list cleared, then the status line is
				// refreshed.
				for(CellFigure cell : PlanJobDomain.getInstance().getDisCellAry()){ 
					cell.setSelectCell(false);
					cell.repaint();
				}
				PlanJobDomain.getInstance().setDisCellAry(null);
				PlanActionHandler.setDisStatusMessage();
			}
			
		} else if ("L".equals(viewType) && PlanJobDomain.getInstance().getLoadCellAry().size()>0){
			if(MessageHandler.openMessageChangeEvent("QS003", chgTarget, chgValue)){

				msg = pdh.changeContainerClass(PlanJobDomain.getInstance().getLoadCellAry(),classCode);
				
				for(CellFigure cell : PlanJobDomain.getInstance().getLoadCellAry()){ 
					cell.setSelectCell(false);
					cell.repaint();
				}
				PlanJobDomain.getInstance().setLoadCellAry(null);
				PlanActionHandler.setLoadStatusMessage();
			}
		}
		
		// Any text returned by changeContainerClass is shown through message IN000 in place of
		// #usermsg#.
		if(!"".equals(msg)){
			MessageHandler.openMessageChange("IN000", "#usermsg#", msg.toString());
		}
	
		
	}
	

}
