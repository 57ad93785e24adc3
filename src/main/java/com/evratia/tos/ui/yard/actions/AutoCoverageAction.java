/*
 * Turns auto coverage on or off for the yard block edit part given at construction. The caller's
 * action id picks both the menu text and the request type of the YardBlockCommand that run builds
 * and executes. Any exception is printed and logged, not rethrown.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.ui.yard.commands.YardBlockCommand;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AutoCoverageAction extends SelectionAction {

	private final static Logger log = LoggerFactory.getLogger(AutoCoverageAction.class);

	public static String ID = "com.evratia.tos.ui.plan.actions.AutoCoverageAction";
	public int mode = -1;

	public static final int MODE_AUTO_COVERAGE_ON = 0;
	public static final int MODE_AUTO_COVERAGE_OFF = 1;

	public static final String AUTO_COVERAGE_ON = "Auto Coverage On";
	public static final String AUTO_COVERAGE_OFF = "Auto Coverage Off";

	EditPart editPart;

	public AutoCoverageAction(IWorkbenchPart part, String id, EditPart editPart) {
		super(part);
		setId(id);
		// An id other than these two leaves the text unset.
		if ("action.auto.coverage.on".equals(getId())) {
			setText(AutoCoverageAction.AUTO_COVERAGE_ON);
		} else if ("action.auto.coverage.off".equals(getId())) {
			setText(AutoCoverageAction.AUTO_COVERAGE_OFF);
		}
		this.editPart = editPart;
		// Starts disabled, but calculateEnabled always returns true, so any later enablement
		// refresh turns it on.
		setEnabled(false);
	}

	@Override
	protected boolean calculateEnabled() {
		return true;
	}

	@Override
	public void run() {
		try {
			// The stored edit part must be a YardBlockEditPart, or this cast throws and the catch
			// below handles it.
			YardBlockEditPart blockEp = (YardBlockEditPart) editPart;
			YardBlockCommand cmd = new YardBlockCommand();
			cmd.setValue(blockEp, null);
			// With an unknown id no request type is set, and the command still executes.
			if ("action.auto.coverage.on".equals(getId())) {
				cmd.setRequestType("auto coverage on");
			} else if ("action.auto.coverage.off".equals(getId())) {
				cmd.setRequestType("auto coverage off");
			}
			cmd.execute();
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e.getMessage(), e);
		}
	}
}
