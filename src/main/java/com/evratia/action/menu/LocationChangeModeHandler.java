/*
 * Builds a check-box action for container current-location change mode. Each run copies the
 * action's checked state into PlanJobDomain's move mode, and the action is given its icon, tooltip
 * and id.
 */
package com.evratia.action.menu;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;

import org.eclipse.jface.action.Action;

public class LocationChangeModeHandler {
    
	private static Action moveMode;
    
    public static Action getChangeMode(){      	    	
    	
    	moveMode = new Action("Container Current Location Change Mode", Action.AS_CHECK_BOX) {
            public void run() {
            	// When the action is run from a toolbar or menu item, JFace has already toggled
            	// the check state, so isChecked gives the new state.
            	PlanJobDomain.getInstance().setMoveMode(moveMode.isChecked());
            }
        };
        
        moveMode.setToolTipText("Container Current Location Change Mode");
        CommonIconHandler.setActionIcon("Container Current Location Change Mode", moveMode, "icons/container/Move-mode.ico");
        moveMode.setId("com.evratia.general.container.move");
        moveMode.setActionDefinitionId("com.evratia.general.container.move");
        
        return moveMode;
    }
    
}
