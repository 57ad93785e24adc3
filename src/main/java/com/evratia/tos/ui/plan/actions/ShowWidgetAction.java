/*
 * Defines a check-box action that shows or hides a side panel by resizing it. The constructor
 * keeps the panel composite, and each run sets that composite's GridData width hint from the
 * checked state, then re-lays out the enclosing composite. The panel must already carry GridData
 * layout data when run is called.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPart;

public class ShowWidgetAction extends WorkbenchPartAction {
	
	Composite gd = null;

	public ShowWidgetAction(IWorkbenchPart part, Composite parent) {
		super(part, AS_CHECK_BOX);
		gd = parent;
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
		setText("Hide Tree");
		setToolTipText("Hide Tree");
		setId("action.show.loc_tree");
		setImageDescriptor(Activator.getImageDescriptor("icons/general/tree.gif"));
	}

	public void run() {
		  GridData aa = (GridData)gd.getLayoutData();
		  
		  // Checked means hidden, matching the "Hide Tree" label: a width hint of 0 collapses the
		  // panel, and unchecking restores a 180-pixel width.
		  if(isChecked()) aa.widthHint = 0;
		  else aa.widthHint = 180;
		  gd.getParent().layout();
	}
}
