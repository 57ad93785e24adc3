/*
 * Applies a hold or hold release to the yard plan boundary edit part given at construction, for
 * the boundary alone or for its block. The action id picks the label and the BoundaryCommand
 * request type, and the icon for the two non-block variants. The action starts disabled, but
 * calculateEnabled always returns true. Exceptions are printed and swallowed.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.ui.yard.commands.BoundaryCommand;
import com.evratia.tos.ui.yard.editparts.YardPlanEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class HoldAction extends SelectionAction {
	public static String ID = "com.evratia.tos.ui.plan.actions.HoldAction";
	public static final int ACTION_HOLD = 1;
	public static final int ACTION_HOLD_RELEASE = 0;

	EditPart editPart;

	public HoldAction(IWorkbenchPart part, String id, EditPart editPart) {
		super(part);
		setId(id);
		if ("action.hold".equals(getId())) {

			setImageDescriptor(Activator.getImageDescriptor("icons/ship/lock.png"));
			setText("Hold");

		} else if ("action.hold.block".equals(getId())) {
			setText("Hold - Block");

		} else if ("action.hold.release".equals(getId())) {

			setImageDescriptor(Activator.getImageDescriptor("icons/ship/unlock.png"));
			setText("Hold Release");

		} else if ("action.hold.release.block".equals(getId())) {
			setText("Hold Release - Block");
		}

		this.editPart = editPart;
		// The disabled state lasts until an enablement refresh, which always enables it.
		setEnabled(false);

	}

	@Override
	protected boolean calculateEnabled() {
		return true;
	}

	@Override
	public void run() {
		try {
			// The stored edit part must be a YardPlanEditPart, or the cast throws into the catch
			// below.
			YardPlanEditPart planEditPart = (YardPlanEditPart) editPart;

			BoundaryCommand cmd = new BoundaryCommand();
			cmd.setValue(planEditPart, null);

			// Each known id maps to the request type of the same wording prefixed with "boundary".
			// An unknown id executes the command with no request type set.
			if ("action.hold".equals(getId())) {
				cmd.setRequestType("boundary hold");
			} else if ("action.hold.block".equals(getId())) {
				cmd.setRequestType("boundary hold - block");
			} else if ("action.hold.release".equals(getId())) {
				cmd.setRequestType("boundary hold release");
			} else if ("action.hold.release.block".equals(getId())) {
				cmd.setRequestType("boundary hold release - block");
			}
			cmd.execute();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
