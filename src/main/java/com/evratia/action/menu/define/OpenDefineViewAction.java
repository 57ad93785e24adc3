/*
 * Opens a workbench view when the action runs, either reusing a single instance or creating a new
 * numbered one on each run, and reports open failures in an error dialog.
 */
package com.evratia.action.menu.define;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;

public class OpenDefineViewAction extends Action {
	protected final IWorkbenchWindow window;
	protected final String viewId;

	protected int instanceNum = 0;
	protected boolean bmulti = false;
	/**
	 * Static, so every instance shares it: it holds the tooltip text of whichever action ran last.
	 */
	public static String list;

	public OpenDefineViewAction(IWorkbenchWindow window, String label, String viewId, boolean bmulti) {
		this.window = window;
		this.viewId = viewId;
		this.bmulti = bmulti;
		setText(label);
		setId("Open View");
		setActionDefinitionId(viewId);
	}

	public void run() {
		if (window != null) {
			try {
				list = getToolTipText();

				if (bmulti) {
					

					// With bmulti the counter gives each run a new secondary id, "0", then "1",
					// and so on, so the page opens a separate copy each time.
					window.getActivePage().showView(viewId,
							Integer.toString(instanceNum++),
							IWorkbenchPage.VIEW_ACTIVATE).setFocus();
				} else {
					

					window.getActivePage().showView(viewId).setFocus();
				}
			} catch (PartInitException e) {
				MessageDialog.openError(window.getShell(), "Error", "Error opening view:"
						+ e.getMessage());
			}
		}
	}
}
