/*
 * Command handler whose execution performs no work.
 */
package com.evratia.tos.pno.ship.command;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * 아무 동작도 하지 않는 Handler.
 */
public class ConePlanOpenHandler extends AbstractHandler {
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Returns null at once, so running the command changes nothing.
		return null;
	}


}
