/*
 * Defines a plain (non-check-box) action labelled HORIZONTAL that, when run, writes its checked
 * state into the part's GraphicalViewer as the property action.dir.horizontal. calculateEnabled
 * returns false, so the action reports itself disabled.
 */
package com.evratia.tos.ui.plan.actions;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

public class VerticalAction extends WorkbenchPartAction {

	public VerticalAction(IWorkbenchPart part) {
		super(part);
	}

	/*********************************************************
	 * first, isEnable is called for enable
	 *********************************************************/
	@Override
	protected boolean calculateEnabled() {

		return false;

	}

	/*********************************************************
	 * init
	 *********************************************************/
	@Override
	protected void init() {
		super.init();
		setText("HORIZONTAL");
		setToolTipText("HORIZONTAL");
		setId("action.dir.horizontal");
	}

	@Override
	public void run() {

		GraphicalViewer go = getWorkbenchPart().getAdapter(GraphicalViewer.class);
		// The property key equals the action id set in init, and the stored value is the boolean
		// from isChecked().
		go.setProperty("action.dir.horizontal", isChecked());
	}
}
