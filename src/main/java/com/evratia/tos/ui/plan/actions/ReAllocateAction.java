/*
 * Always-enabled action carrying the Re-Allocation label, tooltip, OPEN_RE_ALLOCATION_ACTION id
 * and block icon, with no run of its own.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

public class ReAllocateAction extends WorkbenchPartAction {

	public ReAllocateAction(IWorkbenchPart part) {
		super(part);
	}

	@Override
	protected void init() {
		super.init();
		
		setText("Re-Allocation");
		setToolTipText("Re-Allocation");
		setId(PlanActionIDs.OPEN_RE_ALLOCATION_ACTION);
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_block3.png"));
	}	


	/**
	 * Enablement does not depend on the part or its selection.
	 */
	protected boolean calculateEnabled() {			
		return true;
	}
	
	
}
