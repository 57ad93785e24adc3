/*
 * Writes its checked state to the part's graphical viewer. It is labelled and identified as
 * VERTICAL and reports itself disabled.
 */
package com.evratia.tos.ui.plan.actions;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

public class HorizontalAction extends WorkbenchPartAction {

	public HorizontalAction(IWorkbenchPart part) {
		super(part);
	}

	@Override
	protected boolean calculateEnabled() {
		return false;
	}

	@Override
	protected void init() {
		super.init();

		setText("VERTICAL");
		setToolTipText("VERTICAL");
		setId(PlanActionIDs.VERTICAL_ACTION);

	}

	public void run() {

		// The part must adapt to GraphicalViewer, because the result is used without a null check.
		// The checked flag is stored under the HORIZONTAL_ACTION property key.
		GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
		    
		viewer.setProperty(PlanActionIDs.HORIZONTAL_ACTION, isChecked());

	}
}
