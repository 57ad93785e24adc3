/*
 * Builds the toolbar actions that switch the GC schedule chart between planning and monitoring
 * views, plus one that opens a print preview of the chart. The constructor finds four display
 * areas in the chart's canvas container, passes them to a GCScheduleTimer and initializes the job
 * area's date and time. For that to work, the chart creator must already hold its canvas container
 * and those areas. Each create method builds its action once and returns the same instance on
 * later calls.
 */
package com.evratia.tos.pno.ship.qwp.action;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.constants.PrinterConstants;
import com.evratia.tos.pno.general.view.PrintPreview;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleChartCreator;
import com.evratia.tos.pno.ship.qwp.areas.GCJobArea;
import com.evratia.tos.pno.ship.qwp.areas.GCSchedulePlanTimeAxisArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueWaitingRoomArea;
import com.evratia.tos.pno.ship.qwp.logic.GCScheduleTimer;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;

/**
 * Actions read the inherited gcScheduleChartCreator inside run, so they act on the chart as it is
 * at click time.
 */
public class GCScheduleModeAction  extends CreatorActionContainer {
    
    private final static Logger log = Logger.getLogger(GCScheduleModeAction.class);

    /**
     * Set lazily by the create methods; the getters return these fields.
     */
    private Action planModeAction;
    private Action monitoringModeAction;
    private Action printModeAction;

    private GCScheduleTimer gcScheduleTimer;
    private QueueWaitingRoomArea queueWaitingRoomArea;
    private GCSchedulePlanTimeAxisArea  gcSchedulePlanTimeAxisArea;
    private QueueScheduleBoardArea queueScheduleBoardArea;
    private GCJobArea gcJobArea;
    public GCScheduleModeAction(GCScheduleChartCreator gcScheduleChartCreator){
        super(gcScheduleChartCreator);

        // The waiting room and schedule board are looked up in the center frame, the time axis in
        // the left side frame and the job area in the right side frame.
        queueWaitingRoomArea = (QueueWaitingRoomArea) ((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueWaitingRoomArea.class);
        gcSchedulePlanTimeAxisArea = (GCSchedulePlanTimeAxisArea) ((ContentsCanvasContainer) gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getLeftSideFrame().getChild(GCSchedulePlanTimeAxisArea.class);
        queueScheduleBoardArea = (QueueScheduleBoardArea) ((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueScheduleBoardArea.class);
        gcJobArea  = (GCJobArea) ((ContentsCanvasContainer) gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getRightSideFrame().getChild(GCJobArea.class);

        // The timer takes all four areas, so they are fetched first.
        gcScheduleTimer = new GCScheduleTimer(queueWaitingRoomArea, gcSchedulePlanTimeAxisArea, queueScheduleBoardArea, gcJobArea);
        // Sets the job area's date and time once, at construction.
        gcJobArea.initializeDateTime();
    }

    /**
     * Tooltip and icons are reapplied on every call, even when the action already exists.
     */
    public Action createPlanModeAction() {
        if (planModeAction == null) {
            planModeAction = new Action("Planning mode", Action.AS_RADIO_BUTTON) {
                public void run() {
  		        	// A radio action's run may also be called when it is deselected, so only the
  		        	// checked state switches the container to the plan view.
  		        	if(planModeAction.isChecked()){
  		        		((GCScheduleCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).setViewMode("VIEW_MODE_PLAN");
  		        	}
                }
            };
        }
        planModeAction.setToolTipText("Planning Mode");
        planModeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/planMode.png"));
        planModeAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/planMode.png"));
        return planModeAction;
    }

    /**
     * Same lazy pattern as the planning action; this one is the radio item that starts selected.
     */
    public Action createMonitoringModeAction() {
        if (monitoringModeAction == null) {
            monitoringModeAction = new Action("Monitoring mode", Action.AS_RADIO_BUTTON) {
                public void run() {
  		        if(monitoringModeAction.isChecked()){
    		        ((GCScheduleCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).setViewMode("VIEW_MODE_MONITORING");
  		            }
                }
            };
        }
        // Runs on every call and does not invoke run, so calling this again re-checks monitoring
        // mode without changing the container's view mode.
        monitoringModeAction.setChecked(true);

        monitoringModeAction.setToolTipText("Monitoring Mode");

        monitoringModeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/monitoringMode.png"));
        monitoringModeAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/monitoringMode.png"));
        
        return monitoringModeAction;
    }

    /**
     * Push-button action: each click opens a preview instead of toggling a state.
     */
    public Action createPrintModeAction() {
        if (printModeAction == null) {
        	
            printModeAction = new Action("Print mode", Action.AS_PUSH_BUTTON) {
                public void run() {
                	 // Passes the whole chart creator with vertical direction.
                	 PrintPreview.getInstance(gcScheduleChartCreator, PrinterConstants.DIRECTION_VERTICAL);
                }
            };
        }

        printModeAction.setToolTipText("Print");

        printModeAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/printer.png"));
        printModeAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/printer.png"));
        
        return printModeAction;
    }
    
	public Action getPlanModeAction() {
		return planModeAction;
	}

	public Action getMonitoringModeAction() {
		return monitoringModeAction;
	}
	
	public Action getPrintModeAction(){
		return this.printModeAction;
	}
}
