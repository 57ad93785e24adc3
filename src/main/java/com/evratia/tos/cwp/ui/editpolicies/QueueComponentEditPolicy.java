/*
 * Turns requests on queue components into commands by matching the request type string, with one
 * command class per type. Both "EXCHANGE_QUEUE" and "align" produce an ExchangeQueueCommand. Any
 * other type yields null. The superclass's default handling is not called.
 */
package com.evratia.tos.cwp.ui.editpolicies;

import com.evratia.tos.cwp.ui.commands.ActiveQueueCommand;
import com.evratia.tos.cwp.ui.commands.AssignCraneCommand;
import com.evratia.tos.cwp.ui.commands.DeActiveQueueCommand;
import com.evratia.tos.cwp.ui.commands.ExchangeQueueCommand;
import com.evratia.tos.cwp.ui.commands.QueueSplitCommand;
import com.evratia.tos.cwp.ui.commands.QueueSplitTableCommand;
import com.evratia.tos.cwp.ui.commands.RegisterStopQueueCommand;
import com.evratia.tos.cwp.ui.commands.UnAssignCraneCommand;

import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.ComponentEditPolicy;

public class QueueComponentEditPolicy extends ComponentEditPolicy {

	public QueueComponentEditPolicy() {
		
	}
	
	/**
	 * Every command receives the whole request, so each command reads its own data from it.
	 */
	public Command getCommand(Request request) {
		/*
		 * crane schedule에 의해 Component가 생성되므로 해당 Component에 대해 발생되는
		 * command의 처리를 담당한다.
		 * */
		if ("ASIGN_CRANE".equals(request.getType())) {
			// The type string is matched exactly as spelled, "ASIGN_CRANE".
			return new AssignCraneCommand(request);
		} else if ("UNASSIGN_CRANE".equals(request.getType())) {
			return new UnAssignCraneCommand(request);
		} else if ("EXCHANGE_QUEUE".equals(request.getType())) {
			return new ExchangeQueueCommand(request);
		} else if ("SPLIT_QUEUE".equals(request.getType())) {
			return new QueueSplitCommand(request);
		} else if ("SPLIT_QUEUE_TABLE".equals(request.getType())) {
			return new QueueSplitTableCommand(request);
		} else if ("REGISTER_STOP_TIME".equals(request.getType())) {
			return new RegisterStopQueueCommand(request);
		} else if ("ACTIVE_QUEUE".equals(request.getType())) {
			return new ActiveQueueCommand(request);
		}  else if ("DEACTIVE_QUEUE".equals(request.getType())) {
			return new DeActiveQueueCommand(request);
		}
		// "align" is checked after the main chain and reuses the exchange command.
		if ("align".equals(request.getType())) {
			return new ExchangeQueueCommand(request);
		}
		// Null tells GEF this policy offers no command. Because the superclass is bypassed, delete
		// and orphan requests also end here.
		return null;
	}
}
