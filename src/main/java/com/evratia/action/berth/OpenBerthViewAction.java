/*
 * A JFace action that opens a new instance of one workbench view in the window's active page each
 * time it runs, then updates the status message. If the view fails to open, an error dialog shows
 * the exception message.
 */
package com.evratia.action.berth;

import com.evratia.tos.app.message.MessageHandler;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;

public class OpenBerthViewAction extends Action {

	private final IWorkbenchWindow window;
	/**
	 * Gives each opened view its own secondary id. The first run uses "0" and the next "1", and
	 * each action keeps its own count.
	 */
	private int instanceNum = 0;
	private final String viewId;
	private final String commandId;

	/**
	 * Action for opening an instance of a view.
	 */
	public OpenBerthViewAction(IWorkbenchWindow window, String label,
			String viewId, String commandId) {
		
		this.window = window;
		this.viewId = viewId;
		this.commandId = commandId;
		setText(label);
		setId(commandId);
		// Using commandId for both the id and the definition id lets key bindings for that command
		// trigger this action.
		setActionDefinitionId(commandId);	
	}

	@Override
	public void run() {
		if (window != null) {
			try {				
				// The chart view is first shown once under a fixed secondary id equal to its view
				// id, and then a numbered instance is opened as well.
				if(viewId.equals("com.evratia.tos.pno.berth.view.BerthPlanChartView")){					
					window.getActivePage().showView(viewId, "com.evratia.tos.pno.berth.view.BerthPlanChartView", IWorkbenchPage.VIEW_ACTIVATE);
				}			    
				window.getActivePage().showView(viewId,Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);				
				MessageHandler.setStautsMessageVesselSelect();
			} catch (PartInitException e) {				
				MessageDialog.openError(window.getShell(), "Error","Error opening view:" + e.getMessage());
			}
		}
	}

}
