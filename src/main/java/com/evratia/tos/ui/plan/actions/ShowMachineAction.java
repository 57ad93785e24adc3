/*
 * Check-box action labelled Machine with the SHOW_MACHINE_ACTION id and equipment icon. It starts
 * unchecked by JFace default, is always enabled and has no run of its own.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowMachineAction extends WorkbenchPartAction {

	public ShowMachineAction(IWorkbenchPart part) {
		super(part, IAction.AS_CHECK_BOX);
	}

	@Override
	protected void init() {
		super.init();
		
		setText("Machine");
		setToolTipText("Machine");
		setId(PlanActionIDs.SHOW_MACHINE_ACTION);
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/equipment.png"));
	}	

	protected boolean calculateEnabled() {		
		
		return true;
	}
	
	
	
}
