/*
 * A menu action that opens a TLC view, with the same fields and constructor as the ship utility
 * action. Each run normally opens a new view instance named by a per-action counter.
 * YardJobOrderPivotView instead always uses its own view id as its secondary id.
 */
package com.evratia.action.tlc;

import com.evratia.tos.app.message.MessageHandler;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;

/**
 * 
 *     Description :TLC 메뉴 액션
 */
public class OpenTlcViewAction extends Action {
    private final IWorkbenchWindow window;
    private int instanceNum = 0;
    private final String viewId;
    private final String commandId;
    
    public OpenTlcViewAction(IWorkbenchWindow window, String label, String viewId, String commandId) {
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
               // The workbench brings back an existing view when both the primary and secondary
               // ids match, so every run of this branch returns to one pivot view instead of
               // adding another.
               if (viewId.equals("com.evratia.tos.pno.tlc.view.YardJobOrderPivotView")) {
            	   window.getActivePage().showView(viewId, viewId, IWorkbenchPage.VIEW_ACTIVATE);
               } else {
            	   // All other views get "0", "1", … from this action's own counter, so each run
            	   // opens another instance.
            	   window.getActivePage().showView(viewId, Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);
               }
                // Skipped when showView throws PartInitException; an error dialog with the
                // exception message is shown instead.
                MessageHandler.setStautsMessageVesselSelect();
			} catch (PartInitException e) {
				MessageDialog.openError(window.getShell(), "Error", "Error opening view:" + e.getMessage());
			}
        }
    }

}
