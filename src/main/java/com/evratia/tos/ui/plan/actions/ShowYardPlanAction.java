/*
 * Defines an always-enabled check-box action labelled "Boundary", with an icon and the id
 * action.show.boundary set in init. It has no run override, so triggering it only flips its
 * checked state.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowYardPlanAction extends WorkbenchPartAction {
	public ShowYardPlanAction(IWorkbenchPart part) {
		super(part, AS_CHECK_BOX);
	}

	/*********************************************************
	 * init
	 *********************************************************/
	@Override
	protected void init() {
		super.init();
		setText("Boundary");
		setToolTipText("Boundary");
		setId("action.show.boundary");
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/YPLN_Bay.png"));
	}

	/*********************************************************
	 * first, isEnable is called for enable
	 *********************************************************/
	@Override
	protected boolean calculateEnabled() {
		// Returning true unconditionally keeps the action enabled whatever the state of its part.
		return true;

	}

}
