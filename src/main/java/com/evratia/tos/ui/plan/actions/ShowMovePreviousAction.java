/*
 * Push-button action labelled Move Previous with the PREVIOUS_ACTION id and previous icon. The
 * push style means it keeps no checked state, and it is always enabled with no run of its own.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowMovePreviousAction extends WorkbenchPartAction {

	public ShowMovePreviousAction(IWorkbenchPart part) {
		super(part, IAction.AS_PUSH_BUTTON);
	}

	@Override
	protected void init() {
		super.init();
		
		setText("Move Previous");
		setToolTipText("Move Previous");
		setId(PlanActionIDs.PREVIOUS_ACTION);
		setImageDescriptor(Activator.getImageDescriptor("icons/etc/icon_prev.png"));
	}	

	protected boolean calculateEnabled() {		
		
		return true;
	}
	
	
	
}
