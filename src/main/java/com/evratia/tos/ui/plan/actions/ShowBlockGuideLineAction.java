/*
 * Check-box action labelled Show Block Guide Line that holds only its label, SHOW_BLOCK_GUIDE_LINE
 * id, icon and on/off state. It starts unchecked and is always enabled.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IWorkbenchPart;

public class ShowBlockGuideLineAction extends WorkbenchPartAction {
	
	public ShowBlockGuideLineAction(IWorkbenchPart part) {
		super(part, IAction.AS_CHECK_BOX);
		
		// This runs after the superclass constructor has already called init, so the label and id
		// are in place first.
		setChecked(false);
	}

	@Override
	protected boolean calculateEnabled() {
		return true;
	}

		
	@Override
	protected void init() {
		super.init();
		
		setText("Show Block Guide Line");
		setToolTipText("Show Block Guide Line");
		setId(PlanActionIDs.SHOW_BLOCK_GUIDE_LINE);
		setImageDescriptor(Activator.getImageDescriptor("icons/designer/gridLine.gif"));
	}
}
