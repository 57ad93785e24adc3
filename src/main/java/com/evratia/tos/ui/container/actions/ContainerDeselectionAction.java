/*
 * Clears the shared container selection from a workbench window action and keeps that action's
 * label showing the current selection count. The constructor registers the instance with the
 * internal event handler and dispose unregisters it, so the two calls come in pairs. run and
 * selectionChanged store the IAction so that later ADD or REMOVE events can rewrite its text as ":
 * " plus the size held by ContainerSelectionManager.
 */
package com.evratia.tos.ui.container.actions;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.event.listener.OpusInternalEventListener;
import com.evratia.tos.ui.commons.IContInfoInstanceHandler;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class ContainerDeselectionAction implements IWorkbenchWindowActionDelegate, OpusInternalEventListener{

	/**
	 * Set by the latest run or selectionChanged call and null until one of them happens;
	 * receiveInternalEvent skips label updates while it is null.
	 */
	private IAction action = null;
	
	public ContainerDeselectionAction() {
		OpusInternalEventHandler.getInstance().addOpusEventListener(this);
		
	}

	private static final Logger log = Logger
			.getLogger(ContainerDeselectionAction.class);	
	@Override
	public void run(IAction action) {
		this.action = action;
		log.info(action);		
		// The manager is cleared even when action is null; only the service-side list and the
		// label reset depend on having an action.
		ContainerSelectionManager.removeAll();
		
		if(action != null){
			IContInfoInstanceHandler contInfoInstanceHandler = OpusUIServiceFinder.getService(IContInfoInstanceHandler.class);
			// The service lookup can return null, and then only the manager selection and the
			// label are reset.
			if(contInfoInstanceHandler != null){
				contInfoInstanceHandler.removeSelectedContInfoList();
			}
			// Sets the label straight to a zero count, in the same ": n" form that
			// receiveInternalEvent writes.
			action.setText(": 0");			
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
		this.action = action;
	}

	@Override
	public void dispose() {
		OpusInternalEventHandler.getInstance().removeListener(this);
	}

	@Override
	public void init(IWorkbenchWindow window) {
		
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
		// Only the two ContainerSelectionManager add and remove property names refresh the label;
		// for example, once three containers are selected the text becomes ": 3".
		if ( ("ContainerSelectionManager_ADD".equals(event.getPropertyName())
				|| "ContainerSelectionManager_REMOVE".equals(event.getPropertyName())) && action != null) {
			action.setText(": " + ContainerSelectionManager.getSelection().size());
		}
	}
}
