/*
 * Creates a check-box action whose run does nothing and whose text starts at "0"; the caller
 * receives the action to show in a toolbar.
 */
package com.evratia.action.menu;

import org.eclipse.jface.action.Action;

public class SelectedCountHandler {
	private static Action selCnt;
	
	public static Action getSelCnt(){      	    	
    	
		selCnt = new Action("Yard Select Count", Action.AS_CHECK_BOX) {
			public void run() {
            	
            }
        };
        
		selCnt.setToolTipText("Yard Select Count");
		// This replaces the label given to the constructor, so "Yard Select Count" remains only as
		// the tooltip.
		selCnt.setText("0");
        
        return selCnt;
    }
}
