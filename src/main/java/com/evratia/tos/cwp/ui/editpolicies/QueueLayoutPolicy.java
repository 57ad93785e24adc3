/*
 * Turns requests on the host part into commands: "align" yields a queue exchange command, a
 * "resize" on a crane schedule yields a schedule-change command, and any other request yields
 * none.
 */
package com.evratia.tos.cwp.ui.editpolicies;

import com.evratia.tos.cwp.ui.commands.CraneScheduleChangeCommand;
import com.evratia.tos.cwp.ui.commands.ExchangeQueueCommand;
import com.evratia.tos.cwp.ui.part.CraneScheduleEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.XYLayoutEditPolicy;
import org.eclipse.gef.requests.ChangeBoundsRequest;
import org.eclipse.gef.requests.CreateRequest;

public class QueueLayoutPolicy extends XYLayoutEditPolicy {

	public QueueLayoutPolicy() {
	}
	
	/**
	 * Creation through this layout is never allowed.
	 */
	protected Command getCreateCommand(CreateRequest request) {
		return null;
	}
	
	/**
	 * Replaces the superclass dispatch, so move, add and other layout requests get no command from
	 * this policy.
	 */
	public Command getCommand(Request request) {
		if ("align".equals(request.getType())) {
			return new ExchangeQueueCommand(request);
		} else if ("resize".equals(request.getType())) {
			// Resize needs both a crane schedule host and a bounds request; otherwise it falls
			// through to null.
			if (getHost() instanceof CraneScheduleEditPart) {
				if (request instanceof ChangeBoundsRequest) {
					return new CraneScheduleChangeCommand(request);
				}
			}
		}
		
		return null;
	}

	/**
	 * getCommand above builds every command itself, so no constraint change is made here.
	 */
	protected Command createChangeConstraintCommand(EditPart child, Object constraint) {
		return null;
	}
}
