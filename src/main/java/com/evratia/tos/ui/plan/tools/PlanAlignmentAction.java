/*
 * Base for GEF selection actions that need a group of edit parts: calculateEnabled checks the size
 * of the current selection and that every item is an EditPart, and setEditPartMax narrows the
 * allowed size.
 */
package com.evratia.tos.ui.plan.tools;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Selection action on plan edit parts that works on several of them at once (as an alignment
 * does): enabled while at least two and at most editPartMax edit parts are selected. The class
 * name is the action id.
 */
public abstract class PlanAlignmentAction extends SelectionAction {

	/**
	 * Integer.MAX_VALUE leaves the count unbounded above.
	 */
	private int editPartMax = Integer.MAX_VALUE;

	public PlanAlignmentAction(IWorkbenchPart part, int style) {
		super(part, style);
		setId(getClass().getName());
	}

	public void setEditPartMax(int editPartMax) {
		this.editPartMax = editPartMax;
	}

	@SuppressWarnings("rawtypes")
	protected boolean calculateEnabled() {
		List selected = getSelectedObjects();
		// Example: with editPartMax 3, two or three parts enable the action, one or four do not.
		if (selected.size() < 2 || selected.size() > editPartMax) {
			return false;
		}
		for (Object object : selected) {
			if (!(object instanceof EditPart)) {
				return false;
			}
		}
		return true;
	}
}
