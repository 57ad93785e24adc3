/*
 * Builds the planning toolbar of the GC schedule chart. Radio actions choose how clicks on queues
 * are selected, and push actions clear all assignments or estimate working times. The constructor
 * takes two event adapters from the chart's canvas container. When a radio action is checked, it
 * writes a selection profile into them: whether queue rectangles are selectable, whether selection
 * auto-extends, the maximum selected count, tracker use and whether the waiting queue list is
 * selectable. The clear action ends by asking each working info area in the right menu to recount
 * unplanned GCs.
 */
package com.evratia.tos.pno.ship.qwp.action;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleChartCreator;
import com.evratia.tos.pno.ship.qwp.GCScheduleRightMenuCanvasContainer;
import com.evratia.tos.pno.ship.qwp.areas.WorkingInfoArea;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.dialog.UserCheckDialog;
import com.evratia.tos.pno.ship.qwp.event.QueueAssignEventAdapter;
import com.evratia.tos.pno.ship.qwp.event.WaitingQueueSelectionEventAdapter;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.PlatformUI;

/**
 * The radio actions share the two adapters, so whichever ran last while checked decides how later
 * queue clicks are handled.
 */
public class GCSchedulePlanAction extends CreatorActionContainer {
    
    private Action assignAction;
    private Action exchangeAction;
    private Action queueTableAction;
    private Action queueBayAction;
    private Action waitingTimeAction;
    private Action deleteAction;
    private Action clearAction;
    private Action estimateWorkingDateTimeAction;
    private Action acitveAction;
    private Action deactiveAction;
    private Action moveAction;
    
    /**
     * Obtained once in the constructor and reconfigured by every radio action's run.
     */
    private QueueAssignEventAdapter queueAssignEventAdapter;
    private WaitingQueueSelectionEventAdapter waitingQueueSelectionEventAdapter;
    

    public GCSchedulePlanAction(GCScheduleChartCreator gcScheduleChartCreator) {
        super(gcScheduleChartCreator);

        // Both adapters come from the GCScheduleCanvasContainer held by the chart creator, which
        // must exist before this object is built.
        queueAssignEventAdapter = (QueueAssignEventAdapter) ((ContentsCanvasContainer) gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getEventListener(QueueAssignEventAdapter.class);
        waitingQueueSelectionEventAdapter = (WaitingQueueSelectionEventAdapter)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getEventListener(WaitingQueueSelectionEventAdapter.class);
    }

    /**
     * Assign profile: up to two rectangles with automatic multi-selection and no tracker. The
     * waiting queue list also stays selectable, so a waiting queue can be picked.
     */
    public Action createAssignAction() {
        if (assignAction == null) {
            assignAction = new Action("Assign", Action.AS_RADIO_BUTTON) {
                public void run() {
    		        // A radio action's run may also be called on deselection; this guard keeps a
    		        // mode that is being left from reapplying its profile.
    		        if(assignAction.isChecked()){
    			        queueAssignEventAdapter.setSelectable(true);
    			        queueAssignEventAdapter.setAutoMultiSelected(true);
    			        queueAssignEventAdapter.setMAX_selectedRects(2);
    			        queueAssignEventAdapter.setTracker(false);
    			        
    			        waitingQueueSelectionEventAdapter.setSelectable(true);
    		        }
                }
            };
        }
        // Unchecked on every call; createMoveAction checks the move action instead.
        assignAction.setChecked(false);

        assignAction.setToolTipText("Assign QC to Queue");

        assignAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon9.png"));
        assignAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon9.png"));
        
        return assignAction;
    }

    /**
     * Exchange uses the assign profile except that the waiting queue list is not selectable, so
     * only scheduled queue rectangles can be picked.
     */
    public Action createExchangeAction() {
        if (exchangeAction == null) {
            exchangeAction = new Action("Exchange", Action.AS_RADIO_BUTTON) {
                public void run() {
		        	if(exchangeAction.isChecked()){
				        queueAssignEventAdapter.setSelectable(true);
				        queueAssignEventAdapter.setAutoMultiSelected(true);
				        queueAssignEventAdapter.setMAX_selectedRects(2);
				        queueAssignEventAdapter.setTracker(false);
			            
				        waitingQueueSelectionEventAdapter.setSelectable(false);
		        	}
                }
            };
        }

        exchangeAction.setToolTipText("Exchange");

        exchangeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon10.png"));
        exchangeAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon10.png"));

        return exchangeAction;
    }

    /**
     * Same profile as exchange: two rectangles, automatic multi-selection, no tracker, waiting
     * list off.
     */
    public Action createQueueTableAction() {
        if (queueTableAction == null) {
            queueTableAction = new Action("Queue Table", Action.AS_RADIO_BUTTON) {
                public void run() {
		        	if(queueTableAction.isChecked()){
				        queueAssignEventAdapter.setSelectable(true);
				        queueAssignEventAdapter.setAutoMultiSelected(true);
				        queueAssignEventAdapter.setMAX_selectedRects(2);
				        queueAssignEventAdapter.setTracker(false);
			            
				        waitingQueueSelectionEventAdapter.setSelectable(false);
		        	}
                }
            };
        }

        queueTableAction.setToolTipText("Queue Table");

        queueTableAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon11.png"));
        queueTableAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon11.png"));
        return queueTableAction;
    }

    /**
     * Same profile as exchange and queue table.
     */
    public Action createQueueBayAction() {
        if (queueBayAction == null) {
            queueBayAction = new Action("Queue Bay", Action.AS_RADIO_BUTTON) {
                public void run() {
		        	if(queueBayAction.isChecked()){
				        queueAssignEventAdapter.setSelectable(true);
				        queueAssignEventAdapter.setAutoMultiSelected(true);
				        queueAssignEventAdapter.setMAX_selectedRects(2);
				        queueAssignEventAdapter.setTracker(false);
			            
				        waitingQueueSelectionEventAdapter.setSelectable(false);
		        	}
                }
            };
        }

        queueBayAction.setToolTipText("Queue Bay");

        queueBayAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon12.png"));
        queueBayAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon12.png"));
        return queueBayAction;
    }

    /**
     * Single-selection profile: one rectangle at a time, no automatic multi-selection, waiting
     * list off.
     */
    public Action createWaitingTimeAction() {
        if (waitingTimeAction == null) {
            waitingTimeAction = new Action("Queue waiting time", Action.AS_RADIO_BUTTON) {
                public void run() {
		        	if(waitingTimeAction.isChecked()){
				        queueAssignEventAdapter.setSelectable(true);
				        queueAssignEventAdapter.setAutoMultiSelected(false);
				        queueAssignEventAdapter.setMAX_selectedRects(1);
				        queueAssignEventAdapter.setTracker(false);
				        
				        waitingQueueSelectionEventAdapter.setSelectable(false);
		        	}
                }
            };
        }

        waitingTimeAction.setToolTipText("Queue waiting time");

        waitingTimeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon13.png"));
        waitingTimeAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon13.png"));
        return waitingTimeAction;
    }

    /**
     * Uses the same one-rectangle profile as the waiting time action.
     */
    public Action createDeleteAction() {
        if (deleteAction == null) {
            deleteAction = new Action("Release GC allocation", Action.AS_RADIO_BUTTON) {
                public void run() {
	        	   if(deleteAction.isChecked()){
	        		   
                        queueAssignEventAdapter.setSelectable(true);
                        queueAssignEventAdapter.setAutoMultiSelected(false);
                        queueAssignEventAdapter.setMAX_selectedRects(1);
                        queueAssignEventAdapter.setTracker(false);
	                    
                        waitingQueueSelectionEventAdapter.setSelectable(false);
                   }
	            }
            };
        }

        deleteAction.setToolTipText("Release QC Allocation");

        deleteAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon14.png"));
        deleteAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon14.png"));
        return deleteAction;
    }

    /**
     * Push action that unassigns every queue of the active vessel and voyage after a user check,
     * then refreshes the unplanned counts.
     */
    public Action createClearAction() {
        if (clearAction == null) {
            clearAction = new Action("Initialize GC allocation", Action.AS_PUSH_BUTTON) {
                public void run() {
                	 
               	 	// The dialog is parented to the active workbench window's shell, and its
               	 	// result is read right after open returns.
               	 	UserCheckDialog userCheckDialog = new UserCheckDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
    				userCheckDialog.open();

    				// 사용자 권한 체크
    				boolean isAuth = userCheckDialog.isAuthenticated();
    				
    				// If the check fails, nothing is unassigned and the counts are left as they
    				// were.
    				if(isAuth == true){
        				ShipJobQueueDomain param = new ShipJobQueueDomain();
        				// Vessel and voyage are read from VesselCache at click time, not when the
        				// action was created.
        				param.setVessel(VesselCache.getActiveVessel());
        				param.setVoyage(VesselCache.getActiveVoyage());
        				
        				VesselDataManager.getInstance().unassignAllQueues(param);
        				
        			    // Runs after unassignment so the right menu reflects the cleared plan.
        			    countGCUnPlaned();
    				}
                }
            };
        }

        clearAction.setToolTipText("Delete All");

        clearAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/WASTE.png"));
        clearAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/container/WASTE.png"));
        return clearAction;
    }

    /**
     * Push action that asks the data manager to recompute estimated working times.
     */
    public Action createEstimateWorkingDateTimeAction() {
        if (estimateWorkingDateTimeAction == null) {
            estimateWorkingDateTimeAction = new Action("Estimate", Action.AS_PUSH_BUTTON) {
                public void run() {
                    try{
                        VesselDataManager.getInstance().updateEstimatedWorkingDateTime();
                    }catch(Exception e){
                    	MessageHandler.openMessageChange("EN000", "#usermsg#", "Estimated Working Time create Failed (" + e.toString() + ")");
                    }                	
                }
            };
        }

        estimateWorkingDateTimeAction.setToolTipText("Estimate Loading/Discharging Working Time");

        estimateWorkingDateTimeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/calculator.png"));
        estimateWorkingDateTimeAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/calculator.png"));
        return estimateWorkingDateTimeAction;
    }

    /**
     * Active profile: tracker on, no automatic multi-selection and a limit of 100 rectangles, so
     * many queues can be picked in one pass.
     */
    public Action createActiveAction() {
        if (acitveAction == null) {
        	acitveAction = new Action("Active", Action.AS_RADIO_BUTTON) {
                public void run() {
			        	if(acitveAction.isChecked()){
					        queueAssignEventAdapter.setSelectable(true);
					        queueAssignEventAdapter.setAutoMultiSelected(false);
					        queueAssignEventAdapter.setMAX_selectedRects(100);
					        queueAssignEventAdapter.setTracker(true);
					        
					        waitingQueueSelectionEventAdapter.setSelectable(false);
			        	}
		        	}
            };
        }

        acitveAction.setToolTipText("Active Queue");

        acitveAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/active.ico"));
        acitveAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/active.ico"));
        return acitveAction;
    }
    
    /**
     * Deactive uses the same tracker profile as active.
     */
    public Action createDeactiveAction() {
        if (deactiveAction == null) {
            deactiveAction = new Action("Deactive", Action.AS_RADIO_BUTTON) {
                public void run() {
		        	if(deactiveAction.isChecked()){
				        queueAssignEventAdapter.setSelectable(true);
				        queueAssignEventAdapter.setAutoMultiSelected(false);
				        queueAssignEventAdapter.setMAX_selectedRects(100);
				        queueAssignEventAdapter.setTracker(true);
				        
				        waitingQueueSelectionEventAdapter.setSelectable(false);
		        	}
                }
            };
        }

        deactiveAction.setToolTipText("Deactive Queue");

        deactiveAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/deactive.ico"));
        deactiveAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/deactive.ico"));
        return deactiveAction;
    }

    /**
     * Move uses the full assign profile, with the waiting list selectable, and is the radio item
     * that starts checked.
     */
    public Action createMoveAction() {
        if (moveAction == null) {
            moveAction = new Action("Move", Action.AS_RADIO_BUTTON) {
                public void run() {
		        	if(moveAction.isChecked()){
				        queueAssignEventAdapter.setSelectable(true);
				        queueAssignEventAdapter.setAutoMultiSelected(true);
				        queueAssignEventAdapter.setMAX_selectedRects(2);
				        queueAssignEventAdapter.setTracker(false);
				        
				        waitingQueueSelectionEventAdapter.setSelectable(true);
		        	}
                }
            };
        }
        // Checked on every call without invoking run, so the adapters keep their current settings
        // until a radio action actually runs.
        moveAction.setChecked(true);

        moveAction.setToolTipText("Move Queue");

        moveAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon9.png"));
        moveAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon9.png"));

        return moveAction;
    }
    
    /**
     * Walks the right menu's center frame by index and asks each WorkingInfoArea found to recount
     * its unplanned GCs. Children of other types are skipped.
     */
    private void countGCUnPlaned(){
    	// Refresh the unplanned GC count of every WorkingInfoArea in the right menu
    	GCScheduleRightMenuCanvasContainer gcScheduleRightMenuCanvasContainer;
    	int children_size;
 	  	WorkingInfoArea workingInfoArea=null;
 	  	gcScheduleRightMenuCanvasContainer = (GCScheduleRightMenuCanvasContainer)(gcScheduleChartCreator.getChild(GCScheduleRightMenuCanvasContainer.class));
	  	// The child count is read once before the loop, so the loop assumes the frame's children
	  	// do not change while it runs.
	  	children_size = gcScheduleRightMenuCanvasContainer.getCenterFrame().getChildren().size();
	  	for(int i=0;i<children_size;i++){
	  		if(gcScheduleRightMenuCanvasContainer.getCenterFrame().getChild(i) instanceof WorkingInfoArea){
	  			workingInfoArea = (WorkingInfoArea)(gcScheduleRightMenuCanvasContainer.getCenterFrame().getChild(i));
	  			workingInfoArea.countGCUnplaned();
	  		}
	  	}
    }
    
	/**
	 * Getters return null until the matching create method has been called.
	 */
	public Action getAcitveAction() {
		return acitveAction;
	}

	public Action getDeactiveAction() {
		return deactiveAction;
	}
	
	/**
	 * Exposes the chart creator inherited from the superclass.
	 */
	public GCScheduleChartCreator getGcScheduleChartCreator() {
		return gcScheduleChartCreator;
	}

	public Action getAssignAction() {
		return assignAction;
	}



	public Action getExchangeAction() {
		return exchangeAction;
	}

	public Action getDeleteAction() {
		return deleteAction;
	}



	public Action getQueueTableAction() {
		return queueTableAction;
	}

	public Action getQueueBayAction() {
		return queueBayAction;
	}

	public Action getWaitingTimeAction() {
		return waitingTimeAction;
	}

	public Action getClearAction() {
		return clearAction;
	}

	public Action getEstimateWorkingDateTimeAction() {
		return estimateWorkingDateTimeAction;
	}

	public Action getMoveAction() {
		return moveAction;
	}
}
