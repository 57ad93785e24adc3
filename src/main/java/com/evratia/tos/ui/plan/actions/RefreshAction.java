/*
 * Always-enabled action carrying the Refresh Block Position label, tooltip, REFRESH_ACTION id and
 * refresh icon, with no run of its own.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

public class RefreshAction extends WorkbenchPartAction {

	public RefreshAction(IWorkbenchPart part) {
		super(part);
	}

	@Override
	protected void init() {
		super.init();
		
		setText("Refresh Block Position");
		setToolTipText("Refresh Block Position");
		setId(PlanActionIDs.REFRESH_ACTION);
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/Refresh.png"));
	}	


	/**
	 * Enablement does not depend on the part, so the action is never greyed out.
	 */
	protected boolean calculateEnabled() {			
		return true;
	}
	
	
}
