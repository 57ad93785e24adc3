/*
 * Opens a container detail dialog through the container handler service, passing the action's own
 * text, and the action is always enabled.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.ui.container.handlers.IContainerHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class ContainerDetailAction extends SelectionAction{

	private IContainerHandler containerHandler;
		
	public ContainerDetailAction(IWorkbenchPart part, int style) {
		super(part, style);
		setId(PlanActionIDs.OPEN_CONTAINER_ACTION);
		
		getSelectedObjects();

	}
	
	public void run(){
		super.run();

		// The handler is looked up again on every run and kept in the field, and the dialog
		// receives getText(), the action's current label.
		containerHandler = OpusUIServiceFinder.getService(IContainerHandler.class);		
		containerHandler.openDetailDialog(getText());
		
	}

	/**
	 * Returning true keeps the action enabled whatever the current selection is.
	 */
	protected boolean calculateEnabled() {			
		return true;
	}

	
	
}
