/*
 * Radio action for the current time perspective, checked at construction. getTimePerspective
 * returns CURRENT only while the action is checked and null otherwise. Used with ShowFutureAction,
 * a caller can take whichever of the two returns a non-null value.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowCurrentAction extends WorkbenchPartAction {
	
	TimePerspective timePerspective = TimePerspective.CURRENT;

	public ShowCurrentAction(IWorkbenchPart part) {
		super(part, IAction.AS_RADIO_BUTTON);
		
		setChecked(true);
		
	}

	@Override
	protected void init() {
		super.init();
		
		setText("Current");
		setToolTipText("Current");
		setId(PlanActionIDs.CURRENT_ACTION);
		setImageDescriptor(Activator.getImageDescriptor("icons/general/time_current.ico"));
	}	


	protected boolean calculateEnabled() {
			
		return true;
		
	}
	
	/**
	 * A null result means this perspective is not the selected one.
	 */
	public TimePerspective getTimePerspective(){
		
		if(isChecked())
			return timePerspective;
		
		return null;
		
	}
	
}
