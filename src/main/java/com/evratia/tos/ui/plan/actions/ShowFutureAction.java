/*
 * Radio counterpart of ShowCurrentAction for the future time perspective. It starts unchecked, and
 * getTimePerspective returns FUTURE only while it is checked and null otherwise.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowFutureAction  extends WorkbenchPartAction {
	
	TimePerspective timePerspective = TimePerspective.FUTURE;

	public ShowFutureAction(IWorkbenchPart part) {
		super(part, IAction.AS_RADIO_BUTTON);
		
		// Starting unchecked means that, of the two time radios, only Current is selected at
		// first.
		setChecked(false);
	}

	@Override
	protected void init() {
		super.init();
		
		setText("Future");
		setToolTipText("Future");
		setImageDescriptor(Activator.getImageDescriptor("icons/general/time_future.ico"));
		setId(PlanActionIDs.FUTURE_ACTION);
	}	


	protected boolean calculateEnabled() {
		
		
		return true;
	}
	
	/**
	 * As in ShowCurrentAction, a null result means the future perspective is not selected.
	 */
	public TimePerspective getTimePerspective(){
		
		if(isChecked())
			return timePerspective;
		
		return null;
		
	}
	
}
