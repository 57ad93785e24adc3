/*
 * Layout policy for the row part that turns resize drags on grade children into a
 * WeightClassGradeCommand carrying the child and its new rectangle. Create requests get no
 * command. Any other constraint change falls through to the superclass, which in GEF ends in the
 * two-argument override that returns null, so such changes are refused. A resized child cannot
 * shrink below 3 by 3 pixels.
 */
package com.evratia.tos.ui.avp.define.editpolices;

import com.evratia.tos.ui.avp.define.commands.WeightClassGradeCommand;
import com.evratia.tos.ui.avp.define.editparts.WeightClassGradeEditPart;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

public class WeightClassEditPolicy extends XYLayoutEditPolicy {

	private static final Logger log = Logger
			.getLogger(WeightClassEditPolicy.class);

	@Override
	protected Command getCreateCommand(CreateRequest request) {
		return null;
	}

	/**
	 * 자식들의 사이즈를 변경요청이 올 경우 실행된다.
	 */
	@Override
	protected Command createChangeConstraintCommand(ChangeBoundsRequest request,
			EditPart child, Object constraint) {
		// cmd stays null for a child that is not a grade part, for a request that is not a resize,
		// or after an exception, and each of these triggers the fallback below.
		Command cmd = null;
		try {
			if (child instanceof WeightClassGradeEditPart) {
				if (RequestConstants.REQ_RESIZE_CHILDREN.equals(request
						.getType())) {

					// The request type string tells the command which action to carry out, and
					// setValue receives the child part together with the rectangle that
					// XYLayoutEditPolicy computed for it.
					cmd = new WeightClassGradeCommand();
					((WeightClassGradeCommand) cmd)
							.setRequestType("CMD_GRADE_RESIZE");
					((WeightClassGradeCommand) cmd).setValue(child, constraint);
				}
			}
		} catch (Exception ex) {
			// A failure while building the command is logged, and the request is still answered by
			// the fallback.
			log.error(ex.getMessage(), ex);
		}

		if (cmd == null) {
			cmd = super.createChangeConstraintCommand(request, child, constraint);
		}

		return cmd;
	}

	/**
	 * The default the method above falls back to: moves and other children get no command.
	 */
	@Override
	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		return null;
	}

	protected Command getResizeChildrenCommand(ChangeBoundsRequest request) {
		return super.getResizeChildrenCommand(request);
	}

	protected Command getChangeConstraintCommand(ChangeBoundsRequest request) {
		return super.getResizeChildrenCommand(request);
	}

	protected Dimension getMinimumSizeFor(GraphicalEditPart child) {
		// XYLayoutEditPolicy clamps resize feedback and constraints to this size, so a child
		// cannot be dragged below 3 by 3.
		return new Dimension(3, 3);
	}

}
