/*
 * Builds the command GEF asks for when a component is deleted: a DeleteLayoutCommand that gets the
 * host's model and its parent's model only when the host model is an AssignGCModel.
 */
package com.evratia.graphic.gef.editpolicy;

import com.evratia.tos.pno.berthingWindow.graphic.gef.command.DeleteLayoutCommand;
import com.evratia.graphic.gef.model.berth.AssignGCModel;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;
import org.eclipse.gef.requests.GroupRequest;

/**
 * <PRE>
 * Graphic Plan 에디트 레이아웃 관련 삭제 EditPolicy
 *
 * </PRE>
 */

public class DeleteLayoutPolicy extends ComponentEditPolicy {

	@Override
	protected Command createDeleteCommand(GroupRequest deleteRequest) {
		DeleteLayoutCommand command = new DeleteLayoutCommand();
		Object obj = getHost().getModel();
		// For any other model the command is still returned, but with no model or parent set.
		if(obj instanceof AssignGCModel) {
			command.setModel(obj);
			command.setParentModel(getHost().getParent().getModel());
		}
		return command;
	}
	
}
