/*
 * Check-box action labelled Restrict with the SHOW_RESTRICT_ACTION id and no-work-area icon. It
 * starts unchecked by JFace default, is always enabled and has no run of its own.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowRestrictorAction extends WorkbenchPartAction{

	public ShowRestrictorAction(IWorkbenchPart part) {
		super(part, IAction.AS_CHECK_BOX);
	}

	@Override
	protected void init() {
		super.init();
		
		setText("Restrict");
		setToolTipText("Restrict");
		setId(PlanActionIDs.SHOW_RESTRICT_ACTION);
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_no_work_area.png"));
	}	

	protected boolean calculateEnabled() {		
		
		return true;
	}
	
}
