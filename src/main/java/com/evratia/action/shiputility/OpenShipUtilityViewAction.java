/*
 * Opens a workbench view each time the menu entry runs, always as a new instance, and uses the
 * command id as both the action id and the action definition id. After the view opens, it calls
 * MessageHandler.setStautsMessageVesselSelect.
 */
package com.evratia.action.shiputility;

import com.evratia.tos.app.message.MessageHandler;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;

/**
 * @desc : ShipUtility 메뉴 액션
 */
public class OpenShipUtilityViewAction extends Action {
    private final IWorkbenchWindow window;
    /**
     * Per-action counter used as the secondary view id: the first run opens instance "0", the next
     * "1", and so on.
     */
    private int instanceNum = 0;
    private final String viewId;
    private final String commandId;
    
    public OpenShipUtilityViewAction(IWorkbenchWindow window, String label, String viewId, String commandId) {
        this.window = window;
      this.viewId = viewId;
      this.commandId = commandId;
      setText(label);
      setId(commandId);
      setActionDefinitionId(commandId);
    }
 
    @Override
    public void run() {
        if (window != null) {
            try {
				window.getActivePage().showView(viewId, Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);
                // Runs only when showView succeeds; a PartInitException skips it and shows an
                // error dialog instead.
                MessageHandler.setStautsMessageVesselSelect();
			} catch (PartInitException e) {
				MessageDialog.openError(window.getShell(), "Error", "Error opening view:" + e.getMessage());
			}
        }
    }

}
