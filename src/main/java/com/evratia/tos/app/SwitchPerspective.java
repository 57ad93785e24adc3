/*
 * Menu action bound to one window and one perspective descriptor. The constructor copies the
 * perspective's label, id and image onto the action, and run() asks the workbench to show that
 * perspective in that window.
 */
package com.evratia.tos.app;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.WorkbenchException;

/**
 * Switches the window to one registered perspective.
 */
public class SwitchPerspective extends Action {

	private static final Logger log = Logger.getLogger(SwitchPerspective.class);

	private final IWorkbenchWindow window;
	private final IPerspectiveDescriptor perspective;

	public SwitchPerspective(IWorkbenchWindow window, IPerspectiveDescriptor perspective) {
		this.window = window;
		this.perspective = perspective;
		setText(perspective.getLabel());
		setId(perspective.getId());
		setImageDescriptor(perspective.getImageDescriptor());
	}

	public void run() {
		try {
			window.getWorkbench().showPerspective(perspective.getId(), window);
		} catch (WorkbenchException e) {
			// A failure is only logged, and the window keeps its current perspective.
			log.error(e);
		}
	}
}
