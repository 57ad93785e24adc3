/*
 * Passes the whole current selection to a DrivingLaneCommand with request type
 * CHANGE_DRIVING_LANE, executes it, then clears the action's selection.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.ui.yard.commands.DrivingLaneCommand;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;

import java.util.List;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class DrivingLaneSetAction extends SelectionAction {
	public static String ID = "com.evratia.tos.ui.plan.actions.DrivingLaneSetAction";
	public int mode = -1;

	public DrivingLaneSetAction(IWorkbenchPart part, int style) {
		super(part);
		setId(ID);
		setText("Change Driving Lane");
		setImageDescriptor(Activator.getImageDescriptor("icons/tlc/poolcode.png"));
	}

	@Override
	protected boolean calculateEnabled() {
		// The text is set only when the first RestrictorEditPart's restrictor has object type
		// "1070L". It is set to the same label the constructor uses, and the method returns true
		// whatever is selected.
		List list = getSelectedObjects();

		RestrictorEditPart restrictEditPart = null;
		for (Object obj : list) {
			if (obj instanceof RestrictorEditPart) {
				restrictEditPart = (RestrictorEditPart) obj;
				break;
			}
		}

		if (restrictEditPart != null) {
			if ("1070L".equals(restrictEditPart.getModel().getRestrictor().getObjectType())) {
				setText("Change Driving Lane");
			}
		}

		return true;
	}

	@Override
	public void run() {
		try {
			List list = getSelectedObjects();

			DrivingLaneCommand command = new DrivingLaneCommand();
			command.setValue(list, null);
			command.setRequestType("CHANGE_DRIVING_LANE");
			command.execute();

			// After clearing, getSelectedObjects returns an empty list until the selection is set
			// again.
			setSelection(null);

		} catch (Exception e) {
			// Failures are only printed, so the selection stays uncleared when the command throws.
			e.printStackTrace();
		}
	}
}
