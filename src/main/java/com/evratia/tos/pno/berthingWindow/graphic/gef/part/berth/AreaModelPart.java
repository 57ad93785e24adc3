/*
 * Edit part for an area that holds machines and assigned cranes. It draws an AreaFigure and
 * installs a layout policy scaled by the zoom given at construction. A layout event from a machine
 * writes the new bounds back to that machine. Removing an assigned crane asks the user to confirm.
 * On confirmation it deletes the crane schedule, updates the crane quantity and refreshes the
 * berth views. The crane is added back to the area if the user declines or any of these steps
 * fails.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.editpolicy.GefEditLayoutPolicy;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.AreaFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;
import com.evratia.tos.pno.berthingWindow.view.BerthingWindowView;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class AreaModelPart extends AbstractGefEditPart {
	/**
	 * Zoom factor passed to the layout policy. It is fixed for the life of the part.
	 */
	private double zoom;

	public AreaModelPart(double zoom){
		this.zoom = zoom;
	}

	
    @Override
    protected IFigure createFigure() {
    	return new AreaFigure();
    }

    @Override
    protected void createEditPolicies() {
        // handle whole layout, when children are added, resized and moved
		installEditPolicy("LayoutEditPolicy", new GefEditLayoutPolicy(zoom));
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    protected void refreshVisuals() {
    	AreaFigure figure = (AreaFigure) getFigure();
        AreaModel model = (AreaModel) getModel();
        figure.setName(model.getName());
        figure.setLayout(model.getLayout());
        
        // Both names give a white foreground. Any other name leaves the figure's colour as it was.
        if("FOREGROUND_WHITE".equals(model.getName())){
        	figure.setForegroundColor(ColorConstants.white);
        }else if("TOTAL_AREA".equals(model.getName())){
        	figure.setForegroundColor(ColorConstants.white);
        }
    }

    @Override
    public List<LayoutNode> getModelChildren() {
        return ((AreaModel) getModel()).getChildren();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equals("NodeLayout")) {
        	// Bounds are written back only when the event source is a MachineModel. For every
        	// NodeLayout event, whatever its source, the visuals are refreshed.
        	if(evt.getSource() instanceof MachineModel){
        		 mouseRelease((MachineModel) evt.getSource(), (Rectangle) evt.getOldValue(), (Rectangle) evt.getNewValue());
        	}
        	refreshVisuals();
        }
        if (evt.getPropertyName().equals("NodeAddChild")) {
            refreshChildren();
        }
        if (evt.getPropertyName().equals("NodeRemoveChild")){
 			// The dialog appears only when the removed child is an AssignGCModel whose delete flag
 			// is false.
 			if(evt.getOldValue() instanceof AssignGCModel){
				AssignGCModel unAssignModel = (AssignGCModel)evt.getOldValue();
				if( !unAssignModel.isDelete()){
		    		StringBuilder message = new StringBuilder();
		    		message.append("Would you unassign ").append(unAssignModel.getMchnCode()).append("?");
		    		
					// put the crane back when the user declines or the unassignment fails
					if(MessageHandler.openMessageBtnEvent("QC UnAssign", message.toString(), "QUESTION")){
						// A confirmed crane stays removed only if unAssignGC returns true. If it
						// returns false, the crane is added back to the event's source area, which
						// must be an AreaModel, just as happens when the user declines.
						if(!unAssignGC(unAssignModel)){
							((AreaModel) evt.getSource()).addChild(unAssignModel);
						}
					 }else{
						 ((AreaModel) evt.getSource()).addChild(unAssignModel);
					 }
				}
			}
		}
    }

    private void mouseRelease(MachineModel model, Rectangle oldRec, Rectangle newRec){
    	model.setLayout(newRec);
    }

 	/**
 	 * Builds a crane schedule key from the crane code, start date and start time, and from the
 	 * vessel and voyage of the crane's domain. A job-queue domain is built from the same vessel,
 	 * voyage and crane. Returns false when the queue check fails or any later step throws. Returns
 	 * true after the schedule is deleted, the crane quantity is updated with "D", and the views
 	 * are refreshed.
 	 */
 	private boolean unAssignGC(AssignGCModel unAssignModel){
 		CraneScheduleDomain craneParam =new CraneScheduleDomain();
    	
    	craneParam.setCraneno(unAssignModel.getMchnCode());
    	craneParam.setStartdate(unAssignModel.getStartdate());
    	craneParam.setStarttime(unAssignModel.getStarttime());
    	craneParam.setVessel(unAssignModel.getDomain().getVessel());
    	craneParam.setVoyage(unAssignModel.getDomain().getVoyage());

    	try {
    		ShipJobQueueDomain queueDomain = new ShipJobQueueDomain();
    		queueDomain.setVessel(craneParam.getVessel());
    		queueDomain.setVoyage(craneParam.getVoyage());
    		queueDomain.setCraneno(craneParam.getCraneno());
    		
    		// A failed check stops the method before anything is deleted, so the caller restores
    		// the crane.
    		if(!BerthValidationUtil.checkActiveQueueSchedule(queueDomain)){
    			return false;
    		}
			// These steps run in order: delete, update quantity, refresh. An exception at any
			// point makes the method return false, so the caller re-adds the crane even if earlier
			// steps have already run.
			VesselDataManager.getInstance().delete_gcSchedule(craneParam);
			VesselDataManager.getInstance().update_craneQty(craneParam, "D");
			berthChartRefresh();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
    	return true;
 		
 	}
    
 	/**
 	 * Visits every view reference on the active workbench page and calls searchGrid on each
 	 * berthing window view and berth plan chart view. Because getPart(false) does not create
 	 * views, a view that has not been instantiated returns null and is skipped.
 	 */
 	@SuppressWarnings("restriction")
	private void berthChartRefresh()throws Exception {
 		
 		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
 		IViewReference[] refs = page.getViewReferences();
 		for(int i=0; i < refs.length; i++){
 			IWorkbenchPart part = refs[i].getPart(false);
 			
 			if(part instanceof BerthingWindowView ){
 				BerthingWindowView berthingWindowView = (BerthingWindowView)part;
 				
 				berthingWindowView.searchGrid();
 			}else if(part instanceof BerthPlanChartView){
 				((BerthPlanChartView)part).searchGrid();
 			}
 		}
		// This message is shown only after every view has been refreshed. An exception from any
		// searchGrid call skips the message and is caught in unAssignGC.
		MessageHandler.openMessage("IN003");
 	}
}
