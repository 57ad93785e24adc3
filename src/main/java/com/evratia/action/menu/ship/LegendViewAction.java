/*
 * Builds the Legend Of Vessel action; each run creates a new LegendVslView on the shell from
 * WorkbenchDomain and calls open on it, and each getLegend call replaces the static field.
 */
package com.evratia.action.menu.ship;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.general.view.LegendVslView;

import org.eclipse.jface.action.Action;

public class LegendViewAction {
	
	private static Action legendAction;
	
	public static Action getLegend(){
		legendAction = new Action("Legend Of Vessel",Action.AS_UNSPECIFIED) {
			public void run() {
				LegendVslView legendView = new LegendVslView(WorkbenchDomain.getInstance().getShell());
				legendView.open();
			}
		};

		legendAction.setToolTipText("Legend Of Vessel");
		CommonIconHandler.setActionIcon("Legend Of Vessel", legendAction, "icons/general/preference.png");
		
		return legendAction;
	}

}
