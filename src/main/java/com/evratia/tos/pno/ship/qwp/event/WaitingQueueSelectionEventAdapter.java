/*
 * On a mouse press inside its area, builds crane assignments for the selected waiting queues that
 * have no crane yet. This happens only while the assign action is checked and a crane is selected
 * in the right menu. Each such queue that is not yet in its hatch's schedule row becomes one
 * ShipJobQueueDomain, and the batch goes to the ShipJobQueueService in one call. Conflicts with
 * queues already in the schedule row open a confirmation, and declining ends the press with
 * nothing saved. After a non-empty save, EVENT_QUEUE_CHANGE is fired through
 * OpusInternalEventHandler, and hovering shows a QueueInfoToolTip.
 */
package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleChartCreator;
import com.evratia.tos.pno.ship.qwp.GCScheduleRightMenuCanvasContainer;
import com.evratia.tos.pno.ship.qwp.action.GCSchedulePlanAction;
import com.evratia.tos.pno.ship.qwp.areas.GCJobArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.dialog.QueueInfoToolTip;
import com.evratia.tos.pno.ship.qwp.rects.GCScheduleRect;
import com.evratia.tos.pno.ship.qwp.rects.HatchQueueRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.GC;

public class WaitingQueueSelectionEventAdapter extends VSelectionEventListener {
	private static final Logger log = Logger.getLogger(WaitingQueueSelectionEventAdapter.class);
	
	private ShipJobQueueControl shipJobQueueControl;
	
	public WaitingQueueSelectionEventAdapter(ContentsCanvasContainer root,VArea theArea) {
		super(root,theArea);
		// The service is looked up once by interface and name and is reused for every press.
		this.shipJobQueueControl = OpusServiceFinder.getService(ShipJobQueueControl.class,"ShipJobQueueService");
		// Selection targets grandchildren rather than children, so selectedRects holds the queue
		// rects inside the hatch rows, which the loop casts to QueueRect.
		this.isGrandChildrenSelected = true;
		this.isChildrenSelected = false;
		this.MAX_selectedRects = 100;
		this.isTracker = true;
	}

	@Override
	public void mouseDown(MouseEvent e) {
		super.mouseDown(e);

		try {
			
			// Presses outside the event area leave everything unchanged.
			if (isInEventArea){
				
		    GC gc = new GC(root.getCanvas());


			
				if (selectedRects.size() > 0){
				     ArrayList<ActivityRect> selectedGC = ((ContentsCanvasContainer) root.getParent().getChild(GCScheduleRightMenuCanvasContainer.class)).getEventListener(GCSelectionEventAdapter.class).getSelectedRects();
				     if(selectedGC.size() > 0 ){
		                   GCScheduleChartCreator gcScheduleChartCreator = (GCScheduleChartCreator)this.root.getParent();
		                   GCSchedulePlanAction planAction = (GCSchedulePlanAction) gcScheduleChartCreator.getActionContainer(GCSchedulePlanAction.class);
		                   if(planAction.getAssignAction().isChecked()){
		                	   // Domain objects are collected across every selected queue and
		                	   // saved together once the loop ends.
		                	   List<ShipJobQueueDomain> planningQueues = new ArrayList<ShipJobQueueDomain>();
		                       for ( int i=0 ; i < selectedRects.size();i++) {
		                           QueueRect queueRect = (QueueRect) selectedRects.get(i);
		                           
		                           // Queues that already carry a crane name are skipped.
		                           if ("".equals(queueRect.getGCName())) {
		                              // The waiting queue's parent row gives the hatch index,
		                              // which selects the schedule row at the same position in
		                              // QueueScheduleBoardArea.
		                              HatchQueueRect hatchQueueRect = (HatchQueueRect)((GCScheduleCanvasContainer)root).getCenterFrame().getChild(QueueScheduleBoardArea.class).getChild(((HatchQueueRect)queueRect.getParent()).getHatch()); 
		                              GCScheduleRect gcScheduleRect = (GCScheduleRect) ((GCScheduleCanvasContainer)root).getRightSideFrame().getChild(GCJobArea.class).getChild(selectedGC.get(0).getName()); 
		                              // A false result returns at once, so any queues already
		                              // collected for this press are dropped unsaved.
		                              if(checkQueueCoverage(queueRect,gcScheduleRect) == false){ 
		                            	  return;
		                              }
		                              // Queues already present in the schedule row are not sent
		                              // again.
		                              if(hatchQueueRect.isChild(queueRect) == false){
		                                 	// For a discharge queue, either a load queue in the
		                                 	// row or a deck ("D") queue meeting a hold ("H") queue
		                                 	// opens QS009. For a hold queue, a row queue that is
		                                 	// both deck and load opens it. Confirming stops the
		                                 	// scan and keeps the queue, while declining returns
		                                 	// and saves nothing.
		                                 	for ( int m=0 ; m < hatchQueueRect.getChildren().size();m++) {
		                                 		
		                                 		if ("D".equals(queueRect.getDisLoad())){
		                                 			if("L".equals(((QueueRect)hatchQueueRect.getChild(m)).getDisLoad())){
		                                 			if (MessageHandler.openMessageEvent("QS009")){
		                                 				 break;
		                                 			}
		                                 			else{
		                                 				return;
		                                 			}
		                                 		  }
		                                 			else if("D".equals(queueRect.getDeckHold()) && "H".equals(((QueueRect)hatchQueueRect.getChild(m)).getDeckHold())) {
		                                            	   if(MessageHandler.openMessageEvent("QS009")){
			                                 				break;
		                                 			   }
			                                 		   else{
		                                 				   return;
		                                 				 }
		                                           }
		                                 		}
		                                 		else if("H".equals(queueRect.getDeckHold())){
		                                 			if("D".equals(((QueueRect)hatchQueueRect.getChild(m)).getDeckHold())){
		                                 				if("L".equals(((QueueRect)hatchQueueRect.getChild(m)).getDisLoad())){
				                                 			if (MessageHandler.openMessageEvent("QS009")){
				                                 				 break;
				                                 			  }
						                                 	else{
				                                 				 return; 
						                                     }
		                                 				}
		                                 			}
		                                 		}
		                                 	}

		                                 	
		
		                                 	// Vessel and voyage come from the active entries in
		                                 	// VesselCache, the crane number from the selected
		                                 	// crane rect, and the name and required time from the
		                                 	// queue.
		                                 	ShipJobQueueDomain queue = new ShipJobQueueDomain();
		                                    queue.setVessel     (VesselCache.getActiveVessel());
		                                    queue.setVoyage     (VesselCache.getActiveVoyage());
		                                    queue.setCraneno     (gcScheduleRect.getGcName());
		                                    queue.setQueuename(queueRect.getQueueName());
		                                    queue.setTimeRequired(queueRect.getQueue().getTimeRequired());
		                                    
		                                    planningQueues.add(queue);

		                              } 
		                           }
		                           
		                       }
		                       
		                       // Called even with an empty list; savePlanningQueues then returns
		                       // without calling the service.
		                       savePlanningQueues(planningQueues);
		                   }
		                   else if(planAction.getDeleteAction().isChecked() && selectedRects.size() > 0){
		                	   QueueRect rect = (QueueRect) selectedRects.get(0);
		                   }
		            
		                   ((GCScheduleCanvasContainer)root).getCanvas().redraw();
		                }
	     
		          }
					
				
		     // Skipped when a return or an exception leaves earlier.
		     if(!gc.isDisposed()) gc.dispose();

			}
		}
		catch (Exception ee) {
			// Logs the exception object; nothing is saved after the point of failure.
			log.error(ee);
		}
	}
	
	// Coverage check is not enforced; every queue is accepted.
	private boolean checkQueueCoverage(QueueRect queueRect, GCScheduleRect gcRect){
		return true;
	}
	
	private void savePlanningQueues(List<ShipJobQueueDomain> queueList){
		// An empty batch makes no service call and fires no event.
		if(queueList.size() == 0) return;
		this.shipJobQueueControl.assignQueue(queueList);
		// The event is fired only after assignQueue returns. If it throws, the exception reaches
		// the catch in mouseDown and no event is sent.
		OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("EVENT_QUEUE_CHANGE", null, null));
	}

	/**
	 * Double-clicks are absorbed here, so the base class's double-click handling never runs for
	 * this area.
	 */
	@Override
	public void mouseDoubleClick(MouseEvent evt) {}
	
	@Override
	protected TextToolTip showTextToolTip(MouseEvent evt) {
		// A new QueueInfoToolTip is built for each hover from the root, the inherited toolTipRect
		// and the mouse position.
		return new QueueInfoToolTip(this.root,this.toolTipRect, new VPoint(evt.x, evt.y),new VPoint(160,100));
	}
	
}
