/*
 * Controls when the remark dialog can be opened and what it receives. calculateEnabled scans the
 * current selection and enables the action once any container edit part's container has a positive
 * sequence number. run then collects the particulars of each selected container edit part, in
 * selection order, and opens the remark dialog on the active shell with that list.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.plan.models.ContainerModel;
import com.evratia.tos.ui.yard.composite.ContainerRemarkDialog;
import com.evratia.tos.ui.yard.editparts.ContainerEditPart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Opens the remark dialog for all selected containers.
 */
public class ContainerRemarkAction extends SelectionAction {
	EditPart editPart;

	/**
	 * The style argument is not passed on; only the workbench part reaches the superclass.
	 */
	public ContainerRemarkAction(IWorkbenchPart part, int style) {
		super(part);
		setId("action.apply.remark");
		setText("Apply Remark");
		setToolTipText(getText());
	}

	@Override
	protected boolean calculateEnabled() {
		List editParts = getSelectedObjects();
		// Non-container selections are skipped, so an empty or container-free selection leaves the
		// action disabled.
		for (Object object : editParts) {
			if (object instanceof ContainerEditPart) {
				ContainerModel cntrModel = ((ContainerEditPart) object).getModel();
				Container cntr = cntrModel.getCntrParticular().getInventory().getCntr();
				// Enabled when any selected container has a sequence number above 0.
				if ( (cntr.getCntrSeq()) > 0) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public void run() {
		List editParts = getSelectedObjects();
		Map<VoyageID, List<ContainerParticular>> cancelMap = new HashMap<>();
		List<ContainerParticular> remarkTargets = new ArrayList<>();

		for (Object object : editParts) {
			// The dialog receives every selected container, not only those with a positive
			// sequence.
			if (object instanceof ContainerEditPart) {
				ContainerModel cntrModel = ((ContainerEditPart) object).getModel();
				ContainerParticular cntrP = cntrModel.getCntrParticular();
				remarkTargets.add(cntrP);

			}
		}
		// Display.getCurrent() only yields a display on the UI thread, so run relies on being
		// invoked there.
		ContainerRemarkDialog dialog = new ContainerRemarkDialog(Display.getCurrent().getActiveShell(), remarkTargets);
		dialog.open();
	}
}
