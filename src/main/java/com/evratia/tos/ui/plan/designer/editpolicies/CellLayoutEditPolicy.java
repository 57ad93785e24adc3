/*
 * XY layout policy that produces no commands: both the create and the constraint-change requests
 * return null, which GEF treats as not executable, so shapes can be neither created nor moved or
 * resized through this policy.
 */
package com.evratia.tos.ui.plan.designer.editpolicies;

import com.evratia.tos.ui.yard.models.CoverageModel;
import com.evratia.tos.ui.yard.models.YardPlanModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.CreateRequest;

public class CellLayoutEditPolicy extends XYLayoutEditPolicy {

	@Override
	protected Command getCreateCommand(CreateRequest request) {
		try {
			if (REQ_CREATE.equals(request.getType())) {
				if (!(request.getNewObject() instanceof CoverageModel) && !(request.getNewObject() instanceof YardPlanModel)) {
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Every path, including the exception path, ends with a null command.
		return null;
	}

	@Override
	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		return null;
	}

}
