/*
 * Check-box action labelled Container with the SHOW_CONTAINER_ACTION id and container icon. It is
 * always enabled and has no run of its own.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowContainerAction extends WorkbenchPartAction{

		
	public ShowContainerAction(IWorkbenchPart part) {
		super(part, IAction.AS_CHECK_BOX);
		// Unlike the other check-box actions here, this one starts checked.
		setChecked(true);
	}

	@Override
	protected void init() {
		super.init();
		
		setText("Container");
		setToolTipText("Container");
		setId(PlanActionIDs.SHOW_CONTAINER_ACTION);
		setImageDescriptor(Activator.getImageDescriptor("icons/container/opentop_container.png"));
	}	

	protected boolean calculateEnabled() {		
		
		return true;
	}
	
}
