/*
 * Opens a workbench view each time the action runs. The constructor keeps the window, view id and
 * command id, and uses the command id as both the action id and the action definition id. run
 * shows the view on the window's active page and then updates the status message.
 * GrpFactorTreeView and MovementInYardView use their own view id as the secondary id, so repeated
 * runs reach a single instance. Any other view gets a new numbered secondary id, so each run opens
 * another copy.
 */
package com.evratia.action.yard;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Menu에 등록한 action를 실행했을때  View창이 생성된다.
 */

public class OpenYardViewAction extends Action {
	
   private final IWorkbenchWindow window;
   /**
    * This counter is kept per action and becomes the secondary id, so the first copy gets "0" and
    * the next gets "1". The value is taken before showView is called, so a failed open still uses
    * up a number.
    */
   private int instanceNum = 0;	//한개이상의 실행창 생성이 가능하도록 하기 위해
	
   private final String viewId;
   private final String commandId;
	
	
   public OpenYardViewAction(IWorkbenchWindow window, String label, String viewId, String commandId) {
      this.window = window;
      this.viewId = viewId;
      this.commandId = commandId;
			
      setText(label);
      setId(this.commandId);
      setActionDefinitionId(this.commandId);
   }

   public void run() {
      // With a null window, run does nothing and shows no error.
      if (window != null) {
         try {
			 if (viewId.equals("com.evratia.tos.pno.yard.view.GrpFactorTreeView")) {
				 window.getActivePage().showView(viewId, viewId, IWorkbenchPage.VIEW_ACTIVATE);
			 }
			 else if (viewId.equals("com.evratia.tos.pno.yard.view.MovementInYardView")) {
				 window.getActivePage().showView(viewId, viewId, IWorkbenchPage.VIEW_ACTIVATE);
			 }
			 else {
				 window.getActivePage().showView(viewId, Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);
			 }
			 
			 MessageHandler.setStautsMessageVesselSelect();
         } catch (PartInitException e) {
            MessageDialog.openError(window.getShell(),
                                    "Error", "Error opening view:" + e.getMessage());
         }
      }
   }
   
   //열려 있는 GrpFactorTreeView 창을 닫는다.
   private void closeView(){
	   
	    IWorkbenchPage page = PlatformUI.getWorkbench()
	    		.getActiveWorkbenchWindow().getActivePage();
	    IViewReference[] refArray = page.getViewReferences();
	    for (int i=0; i<refArray.length; i++) {
	            // getPart(false) yields null for views that have not been created yet. Those views
	            // fail the instanceof test and are not restored just to be closed.
	            IWorkbenchPart part = refArray[i].getPart(false);
	            if (part instanceof GrpFactorTreeView) {
	            	GrpFactorTreeView grpView = (GrpFactorTreeView)part;
	            	if("com.evratia.tos.pno.yard.view.GrpFactorTreeView".equals(viewId)) {
	            		page.hideView((GrpFactorTreeView)part);
	            		instanceNum--;
	            	}
	            }
	    }
   }  
}
