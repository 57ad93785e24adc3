/*
 * Base for tooltip-style editors that work on a pair of queues: an existing former queue and a
 * latter queue that is either supplied or created as a placeholder. The two-queue constructor
 * looks up the schedule board, waiting room and GC job areas and the assign event adapter from the
 * surrounding canvas for subclasses to use. save() first fills in the latter queue from the former
 * when it has no valid name yet, then sends both to VesselDataManager.splitMergeMoveQueue.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.tos.app.ui.event.QueueTableDragDropEventHandler;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.dialog.ToolTip;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.areas.GCJobArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueWaitingRoomArea;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.event.QueueAssignEventAdapter;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;

import org.apache.log4j.Logger;

abstract public class QueueManager extends ToolTip  {

	private static final Logger log = Logger.getLogger(QueueManager.class);

	/**
	 * Queue being edited; the two-queue constructor also hands it to ToolTip as the target.
	 */
	protected QueueRect formerQ;
	/**
	 * Partner queue; never null after the two-queue constructor, but left null by the
	 * single-target constructor.
	 */
	protected QueueRect latterQ;
	
	protected QueueTableDragDropEventHandler formerQTableDragDropEventHandler;
	protected QueueTableDragDropEventHandler latterQTableDragDropEventHandler;
	
	protected QueueScheduleBoardArea queueScheduleBoardArea;
	protected QueueWaitingRoomArea queueWaitingRoomArea;
	protected GCJobArea gcJobArea;
	
	protected QueueAssignEventAdapter queueAssignEventAdapter;
	
	
	public QueueManager(ContentsCanvasContainer root, ActivityRect target, VPoint openPoint) {
		super(root, target,openPoint);
	}
	
	
	public QueueManager(ContentsCanvasContainer root, QueueRect formerQ,  QueueRect latterQ, VPoint openPoint) {
		super(root, formerQ, openPoint);		
		this.formerQ = formerQ;
		// Without a partner, a placeholder starts where the former ends and is named after it plus
		// "-new"; createNewQueue replaces both values if save calls it.
		if (latterQ != null) {
			this.latterQ = latterQ;
		} else {
			this.latterQ = new QueueRect();
			this.latterQ.setStartDateTime(formerQ.getEndDateTime());
			this.latterQ.setQueueName(formerQ.getQueueName() + "-new" );
		}
		
		// All three areas come from the GCScheduleCanvasContainer among the root's parent's
		// children: the board and waiting room from its center frame, the job area from its right
		// side frame.
		queueScheduleBoardArea = (QueueScheduleBoardArea) ((GCScheduleCanvasContainer)this.root.getParent().getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueScheduleBoardArea.class);	
		queueWaitingRoomArea = (QueueWaitingRoomArea) ((GCScheduleCanvasContainer)this.root.getParent().getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueWaitingRoomArea.class);	
		gcJobArea =(GCJobArea) ((GCScheduleCanvasContainer)this.root.getParent().getChild(GCScheduleCanvasContainer.class)).getRightSideFrame().getChild(GCJobArea.class);
		queueAssignEventAdapter = (QueueAssignEventAdapter)this.root.getEventListener(QueueAssignEventAdapter.class);
	}
	
	

			
		protected void save() {
	    	try {
	    		
	    		// an empty or over-long name marks a queue that does not exist yet
	    		if (latterQ.getName().equals("") || latterQ.getName().length() > 7) {
		        	createNewQueue();
		        }
	    		       		
	    		// The former queue is always first and the latter second in the list given to
	    		// splitMergeMoveQueue.
	    		ArrayList<QueueRect> queueList = new ArrayList<QueueRect>();
	    		queueList.add(formerQ);
	    		queueList.add(latterQ);
	    		VesselDataManager.getInstance().splitMergeMoveQueue(queueList);
			} catch (Exception e) {
				// Any failure, including one from the name check or createNewQueue, is only
				// logged, so the caller gets no signal that nothing was saved.
				log.error("save: " + e);
				
			}
		}
	
		/**
		 * Copies the former's vessel, voyage, bay, colors, bay size, end time, GC name and
		 * sequence, takes a name issued by VesselDataManager, and sets the start to the former's
		 * start plus 10 via DateTimeUtil.getDateTimeAdd.
		 */
		private void createNewQueue(){
	    	ShipJobQueueDomain param = new ShipJobQueueDomain();
	    	param.setVessel(formerQ.getVessel());
	    	param.setVoyage(formerQ.getVoyage());
	    	param.setQueuename(formerQ.getQueueName());
	    	String newqueuename = VesselDataManager.getInstance().getNewQueueName(param);
	    	
	    	latterQ.setVessel(formerQ.getVessel());
	    	latterQ.setVoyage(formerQ.getVoyage());
	    	latterQ.setQueueName(newqueuename);
	    	latterQ.getQueue().setBay(formerQ.getBay());
	    	latterQ.getQueue().setFcolor(formerQ.getQueue().getFcolor());
	    	latterQ.getQueue().setBcolor(formerQ.getQueue().getBcolor());
	    	latterQ.setBaySize(formerQ.getBaySize());
	    	latterQ.setStartDateTime(DateTimeUtil.getDateTimeAdd(formerQ.getStartDateTime(),10L));
	    	latterQ.setEndDateTime(formerQ.getEndDateTime());
	    	latterQ.setGCName(formerQ.getGCName());
	    	latterQ.setSeq(formerQ.getSeq());
	 	
		}

}
