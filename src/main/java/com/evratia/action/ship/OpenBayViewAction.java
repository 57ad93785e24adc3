/*
 * Opens bay-plan views as numbered view instances once a vessel and a profile are active, then
 * resets the PlanJobDomain state that belongs to the opened view. run first calls closeView, which
 * hides every open instance of the same view and lowers instanceNum once for each one it hides.
 * The counter then supplies the next secondary id, so the ids stay low and are reused across runs.
 * The message codes WS006 and WS007 report a missing vessel or a missing profile. Opening
 * MovinsDrawView also brings up StowageInstructionSummaryView.
 */
package com.evratia.action.ship;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.view.DischargingGeneralView;
import com.evratia.tos.pno.ship.view.GCSchedulePlanView;
import com.evratia.tos.pno.ship.view.LoadingGeneralView;
import com.evratia.tos.pno.ship.view.MovinsDrawView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.tos.pno.ship.view.StowageInstructionSummaryView;
import com.evratia.tos.pno.ship.view.VesselSideView;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * New 부분 중에서도 Bay Plan 에서 사용되는 View를 Open하는 부분
 * 
 *
 */

@SuppressWarnings("unused")
public class OpenBayViewAction extends Action{

	private IWorkbenchWindow window;
	
	/**
	 * This is the secondary id for the next showView. Each open adds one and each hidden instance
	 * subtracts one. Example: the first run opens id "0" and leaves 1, and the next run hides it
	 * (back to 0), reopens id "0" and leaves 1 again.
	 */
	private int instanceNum = 0;

	private final String viewId;
	
	private final String commandId;

	public OpenBayViewAction(IWorkbenchWindow window, String label,String viewId,String commandId) {
        this.window = window;
        this.viewId = viewId;
        this.commandId = commandId;
        setText(label);
        setId(this.commandId);
        setActionDefinitionId(this.commandId);
    }

    public void run() {
	    if (window != null) {
	        try {
	        	String vsl_code = VesselCache.getActiveVessel();
	        	// closeView runs before the vessel checks, so an open instance is hidden even when
	        	// a warning follows and nothing is reopened.
	        	closeView();
	        	// Only an empty vessel code gives WS006. A null code fails this equals test and
	        	// moves on to the profile checks.
	        	if("".equals(vsl_code)){
	        		MessageHandler.openMessage(this.window, "WS006");
	        	}else if(VesselCache.getActiveProfile() != null){
	        		// The post-increment passes the current count as the id and then advances it.
	        		this.window.getActivePage().showView(viewId,Integer.toString(instanceNum++),IWorkbenchPage.VIEW_ACTIVATE);
	        		if(viewId.equals("com.evratia.tos.pno.ship.view.MovinsDrawView")){
	        			// The movins cell array is cleared and the move flag reset, so the new
	        			// MovinsDrawView starts with no movins selection carried over.
	        			PlanJobDomain.getInstance().setMovinsCellAry(null);
	        			TPlatformUI.showview(StowageInstructionSummaryView.class);
	        			PlanJobDomain.getInstance().setMovinsMove(false);
	        		}else if(viewId.equals("com.evratia.tos.pno.ship.view.DischargingGeneralView")){
	        			// Each view clears only the cell arrays it uses. ShipMonitoringView uses
	        			// both the discharge and the load state, so it clears all three fields.
	        			PlanJobDomain.getInstance().setDisCellAry(null);
	        		}else if(viewId.equals("com.evratia.tos.pno.ship.view.LoadingGeneralView")){
	        			PlanJobDomain.getInstance().setLoadCellAry(null);
	        			PlanJobDomain.getInstance().setLoadContList(null);
	        		}else if(viewId.equals("com.evratia.tos.pno.ship.view.ShipMonitoringView")){
	        			PlanJobDomain.getInstance().setDisCellAry(null);
	        			PlanJobDomain.getInstance().setLoadCellAry(null);
	        			PlanJobDomain.getInstance().setLoadContList(null);
	        		}
	        		// The status-line vessel message is refreshed only after a successful open.
	        		MessageHandler.setStautsMessageVesselSelect();
	        	}else if(VesselCache.getActiveProfile() == null){
	        		MessageHandler.openMessage(this.window, "WS007");
	        	}else {
	        		this.window.getActivePage().showView(viewId,Integer.toString(instanceNum++),IWorkbenchPage.VIEW_ACTIVATE);
	        		if(viewId.equals("com.evratia.tos.pno.ship.view.MovinsDrawView")){
	        			PlanJobDomain.getInstance().setMovinsCellAry(null);
	        			TPlatformUI.showview(StowageInstructionSummaryView.class);
	        			PlanJobDomain.getInstance().setMovinsMove(false);
	        		}else if(viewId.equals("com.evratia.tos.pno.ship.view.DischargingGeneralView")){
	        			PlanJobDomain.getInstance().setDisCellAry(null);
	        		}else if(viewId.equals("com.evratia.tos.pno.ship.view.LoadingGeneralView")){
	        			PlanJobDomain.getInstance().setLoadCellAry(null);
	        			PlanJobDomain.getInstance().setLoadContList(null);
	        		}else if(viewId.equals("com.evratia.tos.pno.ship.view.ShipMonitoringView")){
	        			PlanJobDomain.getInstance().setDisCellAry(null);
	        			PlanJobDomain.getInstance().setLoadCellAry(null);
	        			PlanJobDomain.getInstance().setLoadContList(null);
	        		}
	        	}

	        } catch (PartInitException e) {
	            // Only PartInitException from showView is reported in a dialog. Any other
	            // exception leaves run and reaches the caller.
	            MessageDialog.openError(window.getShell(), "Error", "Error opening view:" + e.getMessage());
	        }
	        
	       
	        
	    }
	}
	
	
	private void closeView() {
    	IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow(); 
    	
    	IWorkbenchPage page = window.getActivePage(); 
    	
    	IViewReference[] refs = page.getViewReferences(); 		

    	
    	// Each reference is matched by its part class, but a part is hidden only when this
    	// action's viewId is that class's id. Opening one view type therefore never closes views
    	// of other types.
    	for (int i=0; i<refs.length; i++) { 
    		// getPart(false) gives null for parts that are not yet created, so those are neither
    		// hidden nor counted.
    		IWorkbenchPart part = refs[i].getPart(false);    	
    		if(part instanceof VesselSideView ) {
	    		VesselSideView subView = (VesselSideView)part;
	    		if( "com.evratia.tos.pno.ship.view.VesselSideView".equals(viewId)  ) { 
	    			page.hideView((VesselSideView)part);    
	    			// The counter falls once per hidden instance, so hiding two instances lowers
	    			// it by two.
	    			instanceNum--;
	    		}
    		}else if(part instanceof DischargingGeneralView) {
	    		DischargingGeneralView subView = (DischargingGeneralView)part;
	    		if( "com.evratia.tos.pno.ship.view.DischargingGeneralView".equals(viewId)  ) { 
	    			page.hideView((DischargingGeneralView)part);    
	    			instanceNum--;
	    		}
    		}else if(part instanceof LoadingGeneralView) {
	    		LoadingGeneralView subView = (LoadingGeneralView)part;
	    		if( "com.evratia.tos.pno.ship.view.LoadingGeneralView".equals(viewId)  ) { 
	    			page.hideView((LoadingGeneralView)part);    
	    			instanceNum--;
	    		}
    		}else if(part instanceof MovinsDrawView) {
    			MovinsDrawView subView = (MovinsDrawView)part;
	    		if( "com.evratia.tos.pno.ship.view.MovinsDrawView".equals(viewId)  ) { 
	    			page.hideView((MovinsDrawView)part);    
	    			instanceNum--;
	    		}
    		}else if(part instanceof GCSchedulePlanView) {
    			if( "com.evratia.tos.pno.ship.view.GCSchedulePlanView".equals(viewId) ) { 
	    			page.hideView((GCSchedulePlanView)part);    
	    			instanceNum--;
	    		}else {
	    			GCSchedulePlanView subView = (GCSchedulePlanView)part;
	    			if( "com.evratia.tos.pno.ship.view.GCSchedulePlanView".equals(viewId)  ) { 
		    			page.hideView((GCSchedulePlanView)part);    
		    			instanceNum--;
		    		}
	    		}
    		}else if(part instanceof ShipMonitoringView) {
    			if( "com.evratia.tos.pno.ship.view.ShipMonitoringView".equals(viewId) ) { 
	    			page.hideView((ShipMonitoringView)part);    
	    			instanceNum--;
	    		}else {
	    			ShipMonitoringView subView = (ShipMonitoringView)part;
	    			if( "com.evratia.tos.pno.ship.view.ShipMonitoringView".equals(viewId)  ) { 
		    			page.hideView((ShipMonitoringView)part);    
		    			instanceNum--;
		    		}
	    		}
    		}
    	}
	}
}
