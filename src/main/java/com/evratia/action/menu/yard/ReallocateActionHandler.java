/*
 * Toolbar action whose run opens a new ReAllocationMachineDialog every time. The dialog is
 * parented on the shell that WorkbenchDomain holds, and its return value is not read.
 */
package com.evratia.action.menu.yard;

import com.evratia.tos.app.Activator;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.view.ReAllocationMachineDialog;

import org.eclipse.jface.action.Action;

/**
 * Toolbar action of the yard block plan view: opens the equipment re-allocation dialog.
 */
public class ReallocateActionHandler extends Action {

	public ReallocateActionHandler() {
		setText("Equipment Re-Allocation");
		setToolTipText("Equipment Re-Allocation");
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_block3.png"));
	}

	public void run() {
		// The dialog is created per run on WorkbenchDomain's shell, not on the shell of the view
		// that owns the toolbar.
		ReAllocationMachineDialog dialog = new ReAllocationMachineDialog(WorkbenchDomain.getInstance().getShell());
		dialog.open();
	}
}
