/*
 * Builds the action that opens a ShipPlanHandlingDialog on the workbench shell each time it runs.
 */
package com.evratia.action.menu.ship;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.view.ShipPlanHandlingDialog;

import org.eclipse.jface.action.Action;

public class PlanHandlingDialogAction {
    
    private static Action openDialog;

    public static Action getOpenDialog(){
        openDialog = new Action("Open Plan Handling Dialog",  Action.AS_UNSPECIFIED) {
            public void run() {
            	WorkbenchDomain.getInstance();
				// A new dialog instance is created on every run.
				ShipPlanHandlingDialog sphDialog 
            			= new ShipPlanHandlingDialog(
           					WorkbenchDomain.getShell()
                		);
                sphDialog.open();
            }
        };
        
        openDialog.setToolTipText("Open Plan Handling Dialog");
        CommonIconHandler.setActionIcon("Open Plan Handling Dialog", openDialog, "icons/ship/handler.png");
        
        openDialog.setId("com.evratia.view.ship.semiauto.plan");
        openDialog.setActionDefinitionId("com.evratia.view.ship.semiauto.plan");
        
        // Unlike the other ship actions, this one needs both Inbound View and Outbound View; if
        // either is off, isEnableMenuAndFunction gets false.
        if (UserGroupMenuHandler.isEnableMenu("Inbound View") &&  UserGroupMenuHandler.isEnableMenu("Outbound View")){
        	
        	UserGroupMenuHandler.isEnableMenuAndFunction(openDialog, true);
        }else {
        	
        	UserGroupMenuHandler.isEnableMenuAndFunction(openDialog, false);
        }
        
        return openDialog;
    }
    
}
