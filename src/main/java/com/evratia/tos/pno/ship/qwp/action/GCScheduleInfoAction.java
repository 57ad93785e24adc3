/*
 * Supplies toggle actions for the GC schedule chart and computes GC recommendations for waiting
 * queues. Each create method builds a check-box action once, and its run passes the checked state
 * to a run_ method. That method finds the schedule canvas container through the chart creator and
 * changes an area, or the tooltip flag on two event listeners. Checking the recommendation action
 * spreads the planned quantity over GCs with enabled jobs and picks a GC and sequence for each
 * waiting queue. It then either assigns them after a confirmation prompt and recounts the
 * right-menu areas, or only displays them.
 */
package com.evratia.tos.pno.ship.qwp.action;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleChartCreator;
import com.evratia.tos.pno.ship.qwp.GCScheduleRightMenuCanvasContainer;
import com.evratia.tos.pno.ship.qwp.areas.GCGroupArea;
import com.evratia.tos.pno.ship.qwp.areas.GCJobArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueWaitingRoomArea;
import com.evratia.tos.pno.ship.qwp.areas.WorkingInfoArea;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.event.QueueAssignEventAdapter;
import com.evratia.tos.pno.ship.qwp.event.WaitingQueueSelectionEventAdapter;
import com.evratia.tos.pno.ship.qwp.logic.ShipPlanStrategy;
import com.evratia.tos.pno.ship.qwp.rects.GCJobRect;
import com.evratia.tos.pno.ship.qwp.rects.GCRect;
import com.evratia.tos.pno.ship.qwp.rects.GCScheduleRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;

public class GCScheduleInfoAction extends CreatorActionContainer
{
	private static final Logger log = Logger.getLogger(GCScheduleInfoAction.class);
	/**
	 * These stay null until their create method runs, so the getters below return null before
	 * that.
	 */
	private Action queueGridMarkAction;
	private Action recommendatoryGCMarkAction;
	private Action queueInfoAction;
	private Action toolTipAction;
	
	
	public GCScheduleInfoAction(GCScheduleChartCreator gcScheduleChartCreator)
	{
		super(gcScheduleChartCreator);
	}
	
	public Action createQueueGridMarkAction()
	{
		// The action is built only once. The tooltip and images are set again on every call, and
		// the same instance is returned.
		if(queueGridMarkAction == null)
		{
			queueGridMarkAction = new Action("Show Queue Grid Line", Action.AS_CHECK_BOX) 
			{
				public void run() 
				{
					// For a check-box action, isChecked already holds the new state when run is
					// called.
					if ( queueGridMarkAction.isChecked()) 
					{
						run_queueGridMarkAction(true);
					} 
					else
					{
						run_queueGridMarkAction(false);
					}
				}
			};
		}
		queueGridMarkAction.setToolTipText("Show Grid Lines of Queues");
		queueGridMarkAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon6.png"));
		queueGridMarkAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon6.png"));
		return queueGridMarkAction;
	}
	
	public Action createRecommendatoryGCMarkAction()
	{
		if(recommendatoryGCMarkAction == null)
		{
			recommendatoryGCMarkAction = new Action("Show recommandatory GCs", Action.AS_CHECK_BOX) 
			{
				public void run() 
				{
					if ( recommendatoryGCMarkAction.isChecked()) 
					{
						run_recommendatoryGCMarkAction(true);
					} 
					else
					{
						run_recommendatoryGCMarkAction(false);
					}
				}
			};
		}
		recommendatoryGCMarkAction.setToolTipText("Show recommendatory GCs");
		recommendatoryGCMarkAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon7.png"));
		recommendatoryGCMarkAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon7.png"));
		return recommendatoryGCMarkAction;
	}
	
	public Action createQueueInfoAction()
	{
		if(queueInfoAction == null)
		{
			queueInfoAction = new Action("Show Queue information", Action.AS_CHECK_BOX) 
			{
				public void run() 
				{
					if ( queueInfoAction.isChecked()) 
					{
						run_queueInfoAction(true);
					} else
					{
						run_queueInfoAction(false);
					}
				}
			};
		}
		queueInfoAction.setToolTipText("Show Tool Tip");
		queueInfoAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/queueinfo.ico"));
		queueInfoAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/queueinfo.ico"));
		return queueInfoAction;
	}
	
	public Action createToolTipAction()
	{
		if(toolTipAction == null)
		{
			toolTipAction = new Action("Show ToolTip", Action.AS_CHECK_BOX) 
			{
				public void run() 
				{
					if ( toolTipAction.isChecked()) 
					{
						run_toolTipAction(true);
					} else
					{
						run_toolTipAction(false);
					}
				}
			};
		}
		toolTipAction.setToolTipText("Show Tool Tip");
		toolTipAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon8.png"));
		toolTipAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon8.png"));
		return toolTipAction;
	}
	
	/**
	 * Finds the QueueScheduleBoardArea in the center frame of the schedule canvas container and
	 * switches its queue coverage display.
	 */
	private void run_queueGridMarkAction(boolean isVisibleQueueCoverage)
	{
		((QueueScheduleBoardArea)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueScheduleBoardArea.class)).changeIsVisibleQueueCoverage(isVisibleQueueCoverage);
	}
	
	/**
	 * Unchecking does nothing here; only checking starts the recommendation.
	 */
	private void run_recommendatoryGCMarkAction(boolean isVisible)
	{
		QueueWaitingRoomArea child = (QueueWaitingRoomArea)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueWaitingRoomArea.class);
		if(isVisible)
			recommandGC();
	}
	
	/**
	 * Sets the text tooltip flag on both the queue-assign and the waiting-queue selection
	 * listeners of the schedule canvas container.
	 */
	private void run_queueInfoAction(boolean isVisible)
	{	
		((VSelectionEventListener)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getEventListener(QueueAssignEventAdapter.class)).setOpenTextToolTip(isVisible);
		((VSelectionEventListener)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getEventListener(WaitingQueueSelectionEventAdapter.class)).setOpenTextToolTip(isVisible);
	}

	/**
	 * Its body matches run_queueInfoAction, so both actions switch the same two listener flags.
	 */
	private void run_toolTipAction(boolean isVisible)
	{	
		((VSelectionEventListener)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getEventListener(QueueAssignEventAdapter.class)).setOpenTextToolTip(isVisible);
		((VSelectionEventListener)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getEventListener(WaitingQueueSelectionEventAdapter.class)).setOpenTextToolTip(isVisible);
	}
	
	private void recommandGC()
	{

		try
		{
			// The berth side decides in which direction the GCs are scanned below.
			String berthSide = VesselDataManager.getInstance().getData_voyageBerthingInfo().getBerthside();
			QueueWaitingRoomArea waitingArea = (QueueWaitingRoomArea)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueWaitingRoomArea.class);
			QueueScheduleBoardArea queueScheduleBoardArea = (QueueScheduleBoardArea)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueScheduleBoardArea.class);
			// The job area comes from the right side frame, while the waiting and board areas come
			// from the center frame.
			GCJobArea gcJobArea = (GCJobArea)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getRightSideFrame().getChild(GCJobArea.class);

			// The quantity to spread is discharging total plus loading total. A non-numeric total
			// throws, which the catch at the end logs.
			int total = Integer.parseInt(VesselDataManager.getInstance().getData_disLoadQuantity().getDischargingTotal()) + Integer.parseInt(VesselDataManager.getInstance().getData_disLoadQuantity().getLoadingTotal());
			ArrayList<Integer> availableGCIndices = new ArrayList<Integer>();
			GCScheduleRect gcScheduleRect = null;
			GCJobRect gcJobRect = null;

			// Berth side "S" collects GC indices in ascending order, and any other value collects
			// them in descending order. With four GCs available this gives [0,1,2,3] or [3,2,1,0],
			// so the first queues go to the first or the last GC.
			if("S".equals(berthSide))
			{
				for(int i=0;i<gcJobArea.getChildren().size();i++)
				{
					gcScheduleRect = (GCScheduleRect)gcJobArea.getChild(i);

					// A GC counts as available when it has at least one job rect and any of them
					// is enabled. GCs with no job rects are never added.
					if(gcJobArea.getChild(i).getChildren().size() > 0)
					{
						boolean isAvailablGC = false;
						for(int j=0;j<gcJobArea.getChild(i).getChildren().size();j++)
						{
							gcJobRect = (GCJobRect)gcScheduleRect.getChild(j);

							if(gcJobRect.isEnabled())
								isAvailablGC = true;
						}

						if(isAvailablGC)
							availableGCIndices.add(i);
					}
				}
			}
			else
			{
				for(int i=gcJobArea.getChildren().size()-1;i>=0;i--)
				{
					gcScheduleRect = (GCScheduleRect)gcJobArea.getChild(i);

					if(gcJobArea.getChild(i).getChildren().size() > 0)
					{
						boolean isAvailablGC = false;
						for(int j=0;j<gcJobArea.getChild(i).getChildren().size();j++)
						{
							gcJobRect = (GCJobRect)gcScheduleRect.getChild(j);

							if(gcJobRect.isEnabled())
								isAvailablGC = true;
						}

						if(isAvailablGC)
							availableGCIndices.add(i);
					}
				}
			}
			
			// Each GC's share comes from integer division, done before the float conversion: total
			// 301 over 3 GCs gives 100. An empty index list throws here and nothing is
			// recommended.
			float amountByGC = total / availableGCIndices.size();
			float assignedAmount = 0;
			int assignedGCcount = 0;
			ShipPlanStrategy strategy = new ShipPlanStrategy();
			QueueRect queueRect = null;
			String queueDHLD = "";
			GCScheduleRect formerGCScheduleRect = null;
			GCRect formerGCRect = null;
			
			int gcSeq = 0;
			int maxPlanedGCseq = 0;
			// Loop order is waiting-area row, then rule, then queue. Within a row, queues are
			// visited grouped by the rule order, and a queue whose code matches no rule gets no
			// recommendation.
			for(int i=0;i<waitingArea.getChildren().size();i++)
			{
				for(int j=0;j<strategy.getLoadingDischargingRule().length;j++)
				{
					for(int k=0;k<waitingArea.getChild(i).getChildren().size();k++)
					{
						queueRect = (QueueRect)waitingArea.getChild(i).getChild(k);
						// The queue code joins the characters at positions 2 and 4 of the queue
						// name: "ABCDE" gives "CE". A name shorter than five characters throws.
						queueDHLD = queueRect.getQueueName().substring(2,3)+queueRect.getQueueName().substring(4,5);

						if(strategy.getLoadingDischargingRule()[j].equals(queueDHLD))
						{
							// Quantity is added even for queues that already have a GC, so they
							// still use up the current GC's share.
							assignedAmount = assignedAmount + Integer.parseInt(queueRect.getQueue().getTotalqty());

							// The current GC is the available index at position assignedGCcount. A
							// new GCRect copying its name and colors is made for each matching
							// queue.
							formerGCScheduleRect = (GCScheduleRect)gcJobArea.getChild(availableGCIndices.get(assignedGCcount).intValue());
							formerGCRect = new GCRect(formerGCScheduleRect.getGcName(), formerGCScheduleRect.getForegroundColor(), formerGCScheduleRect.getBackgroundColor(), formerGCScheduleRect.getForegroundColor());

							// Only queues without a GC name get a recommendation. Their sequence
							// continues after the last planned queue on that GC: if that queue has
							// seq 4, the next recommended queues get 5, 6 and so on.
							if("".equals(queueRect.getGCName()))
							{
								if(formerGCScheduleRect.getQueueRectList().size() > 0)
									maxPlanedGCseq = formerGCScheduleRect.getQueueRect(formerGCScheduleRect.getQueueRectList().size()-1).getSeq();
								else
									maxPlanedGCseq = 0;
								gcSeq = gcSeq+1;
								formerGCRect.setGcSeq(gcSeq+maxPlanedGCseq);
								queueRect.setRecommendatoryGCRect(formerGCRect);
							}

							// The cursor moves to the next GC once the running amount exceeds
							// assignedGCcount+1 shares, and the last GC takes everything left.
							// With a share of 100, queues of 60 and 50 reach 110, so both stay on
							// the first GC and the next queue goes to the second.
							if(assignedGCcount < availableGCIndices.size() -1)
							{
								if(assignedAmount/((assignedGCcount+1)*amountByGC) > 1)
								{
									// gcSeq restarts only when the queue that crossed the share
									// was unassigned. Otherwise the next GC's numbering continues
									// from the current count.
									if("".equals(queueRect.getGCName()))
										gcSeq = 0;
									assignedGCcount++;
									
								}
							}
						}
					}
				}
			}
			
			// The user's answer decides whether the recommendations are written into the queues or
			// only shown.
			boolean isAutoAssignGC = MessageHandler.openMessageBtnEvent("Auto GC assign", "Will you assign GC automatically?", "QUESTION");
			
			if(isAutoAssignGC)
			{
				for(int i=0;i<waitingArea.getChildren().size();i++)
				{
					for(int k=0;k<waitingArea.getChild(i).getChildren().size();k++)
					{
						queueRect = (QueueRect)waitingArea.getChild(i).getChild(k);
						// Only queues still without a GC take the recommended name and sequence,
						// and they are flagged as GC-modified.
						if("".equals(queueRect.getGCName()))
						{
							queueRect.setGCName(queueRect.getRecommendatoryGCRect().getGcName());
							queueRect.setSeq(queueRect.getRecommendatoryGCRect().getGcSeq());
							queueRect.getQueue().setGCModified(true);
						}
					}
				}
				// Written assignments are pushed to the board and the domain list. The action is
				// unchecked and the working and unplanned counts are recomputed.
				queueScheduleBoardArea.invokeQueues();
				VesselDataManager.getInstance().updateQueueDomainList();
				recommendatoryGCMarkAction.setChecked(false);
				countGCWorking();
				countGCUnPlaned();
			}
			else
			{
				// When the user declines, the waiting area shows the recommendations and the
				// action stays checked.
				waitingArea.changeIsVisibleRecommendatoryGC(true);	
			}
		}
		catch(Exception e) {
			log.error(e);
		}
	}
	
	/**
	 * Passes each GC schedule rect in the job area to the right menu's group area, which counts
	 * that GC's work.
	 */
	private void countGCWorking()
	{
		GCJobArea gcJobArea = (GCJobArea)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleCanvasContainer.class)).getRightSideFrame().getChild(GCJobArea.class);
		GCGroupArea gcGroupArea = (GCGroupArea)((ContentsCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleRightMenuCanvasContainer.class)).getCenterFrame().getChild(GCGroupArea.class);
		GCScheduleRect gcScheduleRect = null;
		for (int i=0; i< gcJobArea.getChildren().size(); i++)
		{
			gcScheduleRect = (GCScheduleRect)gcJobArea.getChild(i); 
			gcGroupArea.countGCWorking(gcScheduleRect);
		}
	}
	
	/**
	 * Every WorkingInfoArea in the right menu's center frame recounts its unplanned GCs, which
	 * covers both the loading and discharging instances.
	 */
	private void countGCUnPlaned()
	{
		GCScheduleRightMenuCanvasContainer gcScheduleRightMenuCanvasContainer = (GCScheduleRightMenuCanvasContainer)gcScheduleChartCreator.getChild(GCScheduleRightMenuCanvasContainer.class);
		int children_size = gcScheduleRightMenuCanvasContainer.getCenterFrame().getChildren().size();
		WorkingInfoArea workingInfoArea = null;
		for(int i=0; i < children_size;i++)
		{
			if(gcScheduleRightMenuCanvasContainer.getCenterFrame().getChild(i) instanceof WorkingInfoArea)
			{
				workingInfoArea = (WorkingInfoArea)gcScheduleRightMenuCanvasContainer.getCenterFrame().getChild(i);
				workingInfoArea.countGCUnplaned();
			}
		}
	}

	public GCScheduleChartCreator getGcScheduleChartCreator() {
		return gcScheduleChartCreator;
	}

	public Action getQueueGridMarkAction() {
		return queueGridMarkAction;
	}

	public Action getRecommendatoryGCMarkAction() {
		return recommendatoryGCMarkAction;
	}

	public Action getToolTipAction() {
		return toolTipAction;
	}
	
	
}
