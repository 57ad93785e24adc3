/*
 * Check-box action labelled Job Type Distribution with the SHOW_JOB_DISTRIBUTION id and statistics
 * icon. It starts unchecked and is always enabled.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowJobDistributionAction extends WorkbenchPartAction {
	
	public ShowJobDistributionAction(IWorkbenchPart part) {
		super(part, IAction.AS_CHECK_BOX);
		
		// This is set after the superclass constructor has already run init.
		setChecked(false);
	}

	@Override
	protected boolean calculateEnabled() {
		return true;
	}

		
	@Override
	protected void init() {
		super.init();
		
		setText("Job Type Distribution");
		setToolTipText("Job Type Distribution");
		setId(PlanActionIDs.SHOW_JOB_DISTRIBUTION);
		setImageDescriptor(Activator.getImageDescriptor("icons/etc/Statisticsm.png"));
	}
}
