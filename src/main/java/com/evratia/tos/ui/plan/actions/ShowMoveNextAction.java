/*
 * Push-button action labelled Move Next with the NEXT_ACTION id and next icon. The push style
 * means it keeps no checked state, and it is always enabled with no run of its own.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowMoveNextAction extends WorkbenchPartAction {

	public ShowMoveNextAction(IWorkbenchPart part) {
		super(part, IAction.AS_PUSH_BUTTON);
	}

	@Override
	protected void init() {
		super.init();
		
		setText("Move Next");
		setToolTipText("Move Next");
		setId(PlanActionIDs.NEXT_ACTION);
		setImageDescriptor(Activator.getImageDescriptor("icons/etc/icon_next.png"));
	}	

	protected boolean calculateEnabled() {		
		
		return true;
	}
	
	
	
}
