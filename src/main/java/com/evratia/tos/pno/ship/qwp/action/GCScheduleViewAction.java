/*
 * Builds five JFace check-box actions that show or hide panels of the QC schedule chart, then
 * adjusts the chart layout. Each create method makes its action only once and keeps it in a field,
 * so later calls return the same instance with its tooltip and icons set again. When an action
 * runs, it reads its new check state and passes it to a private run_ method. That method finds a
 * canvas container through the chart creator by class, sets the visibility of areas in its center
 * frame, and calls redraw. redraw either repaints the canvas or, for the bay number chart,
 * recomputes the height of the top composite and moves the workspace below it.
 */
package com.evratia.tos.pno.ship.qwp.action;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.BayNumberCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleChartCreator;
import com.evratia.tos.pno.ship.qwp.GCScheduleRightMenuCanvasContainer;
import com.evratia.tos.pno.ship.qwp.areas.CoverageArea;
import com.evratia.tos.pno.ship.qwp.areas.GCJobListArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueWaitingRoomArea;
import com.evratia.tos.pno.ship.qwp.areas.VesselSideArea;
import com.evratia.tos.pno.ship.qwp.areas.VesselSideQueueQuantityArea;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;

public class GCScheduleViewAction extends CreatorActionContainer {
	/**
	 * Each field stays null until its create method runs, and the anonymous run bodies read the
	 * same field to get the check state.
	 */
	private Action vesselSideAction;
	private Action disLoadJobAction;
	private Action gcCoverageViewAction;
	private Action gcScheduleViewAction;
	private Action queueWaitingRoomViewAction;
	
	public GCScheduleViewAction(GCScheduleChartCreator gcScheduleChartCreator) {
		super(gcScheduleChartCreator);
	}
	
	public Action createVesselSideViewAction(){
		if (vesselSideAction == null) {
			// run takes the action's check state as the visibility flag, so a checked box shows
			// the area and an unchecked one hides it.
			vesselSideAction = new Action("VesselSide", Action.AS_CHECK_BOX) {
				public void run() {
					if (vesselSideAction.isChecked()) {
						run_vesselSideViewAction(true);
					} else {
						run_vesselSideViewAction(false);
					}
				}
			};
		}
		// The tooltip and icons are applied on every call, not only when the action is created;
		// the same image serves as both the normal and the hover image.
		vesselSideAction.setToolTipText("Show Vessel Side View");
		vesselSideAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon1.png"));
		vesselSideAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon1.png"));
		return vesselSideAction;
	}
	
	public Action createDisLoadJobViewAction(){
		if (disLoadJobAction == null) {
			disLoadJobAction = new Action("DisLoadJob", Action.AS_CHECK_BOX) {
				public void run() {
					if (disLoadJobAction.isChecked()) {
						run_disLoadJobViewAction(true);
					} else {
						run_disLoadJobViewAction(false);
					}
				}
			};
		}
		disLoadJobAction.setToolTipText("Show Discharging/Loading jobs");
		disLoadJobAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon2.png"));
		disLoadJobAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon2.png"));
		return disLoadJobAction;
	}
	
	public Action createGCCoverageViewAction() {
		if (gcCoverageViewAction == null) {
			gcCoverageViewAction = new Action("Coverage", Action.AS_CHECK_BOX) {
				public void run() {
					if (gcCoverageViewAction.isChecked()) {
						run_gcCoverageViewAction(true);
					} else {
						run_gcCoverageViewAction(false);
					}
				}
			};
		}
		gcCoverageViewAction.setToolTipText("Show QC Coverage");
		gcCoverageViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon3.png"));
		gcCoverageViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon3.png"));
		return gcCoverageViewAction;
	}
	
	public Action createGCScheduleViewAction() {
		if (gcScheduleViewAction == null) {
			gcScheduleViewAction = new Action("QC Schedule", Action.AS_CHECK_BOX) {
				public void run() {
					if (gcScheduleViewAction.isChecked()) {
						run_gcScheduleViewAction(true);
					} else {
						run_gcScheduleViewAction(false);
					}
				}
			};
			// Only this action starts checked, so the first click unchecks it and hides the job
			// list.
			gcScheduleViewAction.setChecked(true);
		}
		gcScheduleViewAction.setToolTipText("Show QC Schedule");
		gcScheduleViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon4.png"));
		gcScheduleViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon4.png"));
		return gcScheduleViewAction;
	}
	
	public Action createQueueWaitingRoomViewAction() {
		if (queueWaitingRoomViewAction == null) {
			queueWaitingRoomViewAction = new Action("Unassigned Queue", Action.AS_CHECK_BOX) {
				public void run() {
					if (queueWaitingRoomViewAction.isChecked()) {
						run_unassignedQueueViewAction(true);
					} else {
						run_unassignedQueueViewAction(false);
					}
				}
			};
			queueWaitingRoomViewAction.setChecked(false);;
		}
		queueWaitingRoomViewAction.setToolTipText("Show Unassigned Queue");
		queueWaitingRoomViewAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon5.png"));
		queueWaitingRoomViewAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon5.png"));
		return queueWaitingRoomViewAction;
	}
	
	private void run_vesselSideViewAction(boolean isVisible) {
		// The container is looked up by class through the chart creator; the cast relies on the
		// creator returning a BayNumberCanvasContainer for that key.
		BayNumberCanvasContainer canvasContainer = (BayNumberCanvasContainer) gcScheduleChartCreator.getChild(BayNumberCanvasContainer.class);
		((VesselSideArea) canvasContainer.getCenterFrame()
				.getChild(VesselSideArea.class)).setVisible(isVisible);
		redraw(canvasContainer);
	}
	
	private void run_disLoadJobViewAction(boolean isVisible) {
		BayNumberCanvasContainer canvasContainer = (BayNumberCanvasContainer) gcScheduleChartCreator.getChild(BayNumberCanvasContainer.class);
		ArrayList<ActivityRect> children = canvasContainer.getCenterFrame().getChildren();

		// Unlike the other toggles, this loop switches every VesselSideQueueQuantityArea in the
		// center frame, not just the first one.
		for(int i=0;i<children.size();i++){
			if(children.get(i) instanceof VesselSideQueueQuantityArea){
				children.get(i).setVisible(isVisible);
			}
		}
		
		redraw(canvasContainer);
	}
	
	private void run_gcCoverageViewAction(boolean isVisible) {
		BayNumberCanvasContainer canvasContainer = (BayNumberCanvasContainer) gcScheduleChartCreator.getChild(BayNumberCanvasContainer.class);
		((CoverageArea) canvasContainer.getCenterFrame().getChild(CoverageArea.class)).setVisible(isVisible);
		redraw(canvasContainer);
	}
	
	private void run_gcScheduleViewAction(boolean isVisible) {
		// The job list lives in the right menu container, so redraw only repaints that canvas and
		// no layout is resized.
		GCScheduleRightMenuCanvasContainer canvasContainer = (GCScheduleRightMenuCanvasContainer) gcScheduleChartCreator
				.getChild(GCScheduleRightMenuCanvasContainer.class);
		((GCJobListArea) canvasContainer.getCenterFrame().getChild(GCJobListArea.class))
				.setVisible(isVisible);
		redraw(canvasContainer);
	}
	
	private void run_unassignedQueueViewAction(boolean isVisible) {
		GCScheduleCanvasContainer canvasContainer = (GCScheduleCanvasContainer) gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class);
		((QueueWaitingRoomArea) canvasContainer.getCenterFrame().getChild(QueueWaitingRoomArea.class))
				.setVisible(isVisible);
		redraw(canvasContainer);
	}
	
	/**
	 * Returns null until createGCCoverageViewAction has been called once.
	 */
	public Action getGcCoverageViewAction() {
		return gcCoverageViewAction;
	}
	
	public GCScheduleChartCreator getGcScheduleChartCreator() {
		return gcScheduleChartCreator;
	}
	
	private void redraw(ContentsCanvasContainer canvasContainer) {
		// The bay number chart resizes its top composite to fit the visible areas
		if (canvasContainer instanceof BayNumberCanvasContainer) {
			int height = 0;

			for (int i = 0; i < canvasContainer.getCenterFrame().getChildren().size(); i++) {
				// The cast requires every child of the center frame to be a VArea.
				VArea vArea = (VArea) canvasContainer.getCenterFrame().getChild(i);

				if (vArea.isVisible()) {
					// An area whose height is still 0, such as a CoverageArea before its first
					// draw, is counted with a fixed estimate. After CoverageArea.draw stores a
					// measured height, the else branch is used instead.
					if (vArea.height == 0) {
						if (vArea instanceof VesselSideArea) {
							height += 151;
						} else if (vArea instanceof CoverageArea) {
							// The crane list is reloaded before it is measured. A null list adds
							// nothing, and each listed machine adds 9 pixels.
							VesselDataManager.getInstance().invoke_gcListInCoverage();
							ArrayList<MachineCodeDomain> gcList = VesselDataManager.getInstance().getData_gcListInCoverage();

							if (gcList != null) {
								height += 9 * gcList.size();
							}
						} else if (vArea instanceof VesselSideQueueQuantityArea) {
							height += 60;
						}
					} else {
							// A measured area adds its height, but the running total never drops
							// below 150. For example, a total of 0 plus an area of 100 gives 150,
							// while 151 plus 40 gives 191.
							height = 150 > height + vArea.height ? 150
									: height + vArea.height;
					}
				}
			}
			
			// Worked example: the vessel side (151) and a coverage of 3 cranes (27), both
			// unmeasured, total 178. Adding 15 gives 193, and a border gap of 5 brings the final
			// height to 213.
			height += 15;	// 아래 여백
			height += canvasContainer.getBorderGap() * 4;
			
			// The top composite is the canvas's direct parent, and the workspace is assumed to be
			// the second child of that composite's parent; a change in child order would break the
			// cast.
			ScrolledComposite topComposite = (ScrolledComposite) canvasContainer.getCanvas().getParent();			
			ScrolledComposite workspaceComposite =  (ScrolledComposite) canvasContainer.getCanvas().getParent().getParent().getChildren()[1];
			
			FormData fd_topComposite = (FormData) canvasContainer.getCanvas().getParent().getLayoutData();
			// Attaching the bottom at 0 percent plus the height offset makes the form layout keep
			// the new height on later layouts.
			fd_topComposite.bottom = new FormAttachment(0, height);
		
			topComposite.setSize(topComposite.getSize().x, height);
			// The workspace starts just below the top composite and fills the rest of the parent's
			// height, less one border gap plus one pixel.
			workspaceComposite.setBounds(0, height, workspaceComposite.getSize().x, workspaceComposite.getParent().getSize().y - height - canvasContainer.getBorderGap() +1);
		} else {
			// Other containers keep their size and are only repainted.
			canvasContainer.getCanvas().redraw();
		}
	}
}
