/*
 * One action class with two roles, chosen by viewId. A non-empty viewId opens that view. An empty
 * viewId runs the ship-plan tool named by the command id: locking or unlocking the selected
 * loading cells, setting the cone type for the active vessel and voyage, or recomputing the
 * estimated working time. The plan operations go through the "shipPlanService" bean fetched from
 * the ContextFactory context, and the selected cells come from the load cell array shared in
 * PlanJobDomain.
 */
package com.evratia.action.ship;

import com.evratia.action.menu.ship.PlanActionHandler;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;

public class OpenShipViewAction extends Action {

	private final IWorkbenchWindow window;
	
	private int instanceNum = 0;

	private final String viewId;
	
	private final String commandId;

	public OpenShipViewAction(IWorkbenchWindow window, String label,String viewId,String commandId) {
        this.window = window;
        this.viewId = viewId;
        this.commandId = commandId;
        setText(label);
        setId(this.commandId);
        setActionDefinitionId(this.commandId);
    }

    public void run() {
	    if (window != null) {
	        try {
	        	if(!"".equals(this.viewId)) {
	        		// Using the view id as its own secondary id keeps one instance per view id.
	        		// Running the action again activates that instance instead of adding another.
	        		this.window.getActivePage().showView(viewId,viewId,IWorkbenchPage.VIEW_ACTIVATE);
	        		MessageHandler.setStautsMessageVesselSelect();
	        	} else {
	        		// An empty viewId with a command id that is not one of the four below does
	        		// nothing.
	        		if("com.evratia.ship.tool.lock".equals(commandId)){
	        			ShipPlanControl control = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
	        			// The selected cells must be read and sent before the selection is removed
	        			// and the array set to null, because the update depends on that array.
	        			control.updateLockPlan(extractShipPlanDomain(PlanJobDomain.getInstance().getLoadCellAry()));
	        			SelectCellHandler.removeSelect(PlanJobDomain.getInstance().getLoadCellAry());
	        			PlanJobDomain.getInstance().setLoadCellAry(null);
	        			// The loading status message is updated after the selection is cleared.
	        			PlanActionHandler.setLoadStatusMessage();
	        		}else if("com.evratia.ship.tool.unlock".equals(commandId)) {
	        			ShipPlanControl control = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");
	        			control.updateUnlockPlan(extractShipPlanDomain(PlanJobDomain.getInstance().getLoadCellAry()));
	        			SelectCellHandler.removeSelect(PlanJobDomain.getInstance().getLoadCellAry());
	        			PlanJobDomain.getInstance().setLoadCellAry(null);
	        			PlanActionHandler.setLoadStatusMessage();
	        		}else if("com.evratia.ship.tool.cone".equals(commandId)) {
	        			ShipPlanControl shipPlanService = (ShipPlanControl) ContextFactory.getInstance().ctx.getBean("shipPlanService");								
	    				ShipPlanDomain param = new ShipPlanDomain();
	    				param.setVessel(VesselCache.getActiveVessel());
	    				param.setVoyage(VesselCache.getActiveVoyage());
	    				// The cone update always covers the active vessel and voyage with disload
	    				// code "L", not just the selected cells.
	    				param.setDisload("L");
	    				shipPlanService.updateConeInfo(param);
	    				MessageDialog.openInformation(window.getShell(), "Cone Type Setting", "Cone Type is set!");
	        		}else if("com.evratia.ship.tool.ewt".equals(commandId)) {
	        			// Any failure here is caught and shown as message EN000 with the exception
	        			// text, so it never reaches the PartInitException handler below.
	        			try { 
		        			VesselDataManager.getInstance().updateEstimatedWorkingDateTime();
		        			
		        			MessageDialog.openInformation(window.getShell(), "Estimated Working Time", "Done!");
						} catch (Exception e) {
							MessageHandler.openMessageChange("EN000", "#usermsg#", "Estimated Working Time create Failed ("+e.toString()+")");
						}
	        		}
	        	}
		    } catch (PartInitException e) {
		        // Only the showView branch can throw PartInitException.
		        MessageDialog.openError(window.getShell(), "Error", "Error opening view:" + e.getMessage());
		    }
	    }
	}
    
    /**
     * Builds one ShipPlanDomain per cell, in the same order as the cells. An empty list gives an
     * empty result, and a null cellAry throws NullPointerException in the for-each loop.
     */
    private List<ShipPlanDomain> extractShipPlanDomain(ArrayList<CellFigure> cellAry) {
    	List<ShipPlanDomain> list = new ArrayList<ShipPlanDomain>();
		for(CellFigure cell : cellAry) {
			list.add(cell.getPlanDomain());
		}
		return list;
	}
}
