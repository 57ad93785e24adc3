/*
 * Defines an always-enabled check-box action that starts unchecked, with its label, tooltip, icon
 * and the id action.suppress.filter set in init. It has no run override, so triggering it only
 * flips its checked state.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

public class SuppressfilterAction extends WorkbenchPartAction {

	public SuppressfilterAction(IWorkbenchPart part) {
		super(part, AS_CHECK_BOX);
		// The initial unchecked state is set explicitly here rather than left to the default of
		// the action.
		setChecked(false);
	}

	/*********************************************************
	 * init
	 *********************************************************/
	@Override
	protected void init() {
		super.init();
		setText("Suppressfilter");
		setToolTipText("Suppressfilter");
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/YardContFilter.png"));
		setId("action.suppress.filter");
	}

	/*********************************************************
	 * first, isEnable is called for enable
	 *********************************************************/
	@SuppressWarnings("unchecked")
	@Override
	protected boolean calculateEnabled() {

		return true;

	}

}
