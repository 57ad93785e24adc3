/*
 * Opens the general stowage plan print window, parented to the workbench's active shell, when the
 * command runs.
 */
package com.evratia.tos.pno.ship.command;

import com.evratia.tos.pno.ship.view.GeneralStowagePlanPrintView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.PlatformUI;

/**
 * General Stowage Plan Print Main 창을 연다.
 * 
 */
public class PrintStowageOpenHandler extends AbstractHandler {
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		// GSP print 창 open
		GeneralStowagePlanPrintView print = new GeneralStowagePlanPrintView(PlatformUI.getWorkbench().getDisplay().getActiveShell());
		// The window object is local, so the handler keeps no reference after opening it.
		print.open();

		return null;
	}
}
