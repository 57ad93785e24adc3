/*
 * Defines a toggle (check-box) action for a workbench part that starts unchecked, is always
 * enabled, and takes its label, tooltip, id and icon from init. It has no run override, so
 * triggering it only flips its checked state.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowStatisticsRateAction extends WorkbenchPartAction {

	public ShowStatisticsRateAction(IWorkbenchPart part) {
		super(part, AS_CHECK_BOX);
		setChecked(false);
	}

	/*********************************************************
	 * first, isEnable is called for enable
	 *********************************************************/
	@SuppressWarnings("unchecked")
	@Override
	protected boolean calculateEnabled() {

		// Enablement never depends on selection or part state, so the action stays available
		// whenever its part is shown.
		return true;

	}

	/*********************************************************
	 * init
	 *********************************************************/
	@Override
	protected void init() {
		super.init();
		setText("Show Statistics Rate");
		setToolTipText("Show Statistics Rate");
		setId("action.show.statistics.rate");
		setImageDescriptor(Activator.getImageDescriptor("icons/designer/gridLine.gif"));
		setImageDescriptor(Activator.getImageDescriptor("images/pcm/icon/doc_recap2.ico"));
	}
}
