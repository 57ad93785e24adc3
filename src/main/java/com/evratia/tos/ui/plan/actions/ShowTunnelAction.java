/*
 * Defines an always-enabled check-box action for a workbench part, labelled "Tunnel" with an icon
 * and the id action.show.tunnel set in init. It has no run override, so triggering it only flips
 * its checked state.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowTunnelAction extends WorkbenchPartAction {

	public ShowTunnelAction(IWorkbenchPart part) {
		// No setChecked call follows, so the checked state starts at the default of the action.
		super(part, AS_CHECK_BOX);
	}

	/*********************************************************
	 * first, isEnable is called for enable
	 *********************************************************/
	@SuppressWarnings("unchecked")
	@Override
	protected boolean calculateEnabled() {
		return true;

	}

	/*********************************************************
	 * init
	 *********************************************************/
	@Override
	protected void init() {
		super.init();
		setText("Tunnel");
		setToolTipText("Tunnel");
		setId("action.show.tunnel");
		setImageDescriptor(Activator.getImageDescriptor("icons/container/cntr_tk.ico"));
	}

}
