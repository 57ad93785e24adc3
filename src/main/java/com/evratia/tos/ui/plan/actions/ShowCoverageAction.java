/*
 * Check-box action labelled Coverage with the SHOW_COVERAGE_ACTION id and table icon. The
 * constructor sets no checked state, so it starts unchecked by JFace default, and it is always
 * enabled.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowCoverageAction extends WorkbenchPartAction{

		
	public ShowCoverageAction(IWorkbenchPart part) {
		super(part, IAction.AS_CHECK_BOX);
	}

	@Override
	protected void init() {
		super.init();
		
		setText("Coverage");
		setToolTipText("Coverage");
		setId(PlanActionIDs.SHOW_COVERAGE_ACTION);
		setImageDescriptor(Activator.getImageDescriptor("icons/stability/Table.gif"));
	}	

	protected boolean calculateEnabled() {		
		
		return true;
	}
	
}
