/*
 * Turns mouse clicks on the queue schedule chart into queue planning edits, choosing the edit from
 * whichever toggle in GCSchedulePlanAction is checked. Several edits act on a pair of selected
 * QueueRects. Edits move QueueRects between GCScheduleRect rows and hatch lists, then runGCAssign
 * recomputes the start and end of every queue across all GC rows, respecting row order and hatch
 * conflicts through getMaxDt. Queues touched by an edit are gathered by name in changedQueueRects,
 * checked for hatch order by preventQueueOrderViolation, and handed to VesselDataManager by
 * saveChangedQueueRects, which then empties the map. Activation and deactivation call the job plan
 * service directly, while the split, bay and waiting-time actions open panels built from the
 * selection.
 */
package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.model.JobPlanDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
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
import com.evratia.tos.pno.ship.qwp.areas.GCGroupArea;
import com.evratia.tos.pno.ship.qwp.areas.GCJobArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueWaitingRoomArea;
import com.evratia.tos.pno.ship.qwp.areas.WorkingInfoArea;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.dialog.BayPanel;
import com.evratia.tos.pno.ship.qwp.dialog.ContainerTableForSplit;
import com.evratia.tos.pno.ship.qwp.dialog.QueueInfoToolTip;
import com.evratia.tos.pno.ship.qwp.dialog.QueueWaitingTimePanel;
import com.evratia.tos.pno.ship.qwp.rects.GCJobRect;
import com.evratia.tos.pno.ship.qwp.rects.GCScheduleRect;
import com.evratia.tos.pno.ship.qwp.rects.HatchQueueRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Tracker;

/**
 * Selection listener for queue rects on the schedule chart; the mouse handlers read selectedRects,
 * targetAreas and isInEventArea as the base listener leaves them.
 */
public class QueueAssignEventAdapter extends VSelectionEventListener {

	private static final Logger log = Logger.getLogger(QueueAssignEventAdapter.class);
	QueueInfoToolTip queueInfoToolTip;
	ContainerTableForSplit containerTableForSplit;
	BayPanel bayPanel;
	QueueWaitingTimePanel queueWaitingTimePanel;
	int mX = 0;
	int mY = 0;
	/**
	 * Queues waiting to be persisted, keyed by queue name so a queue recorded from several GC rows
	 * is stored once; filled by inputChangedQueueRectForDBSave and emptied by
	 * saveChangedQueueRects.
	 */
	HashMap<String, QueueRect> changedQueueRects = new HashMap<String, QueueRect>();

	/**
	 * Makes the base listener select grandchild rects rather than children, multi-select
	 * automatically, and open no tracker.
	 */
	public QueueAssignEventAdapter(ContentsCanvasContainer root, VArea theArea) {
		super (root, theArea);
		isGrandChildrenSelected = true;
		isChildrenSelected = false;
		MAX_selectedRects = 100;
		isAutoMultiSelected = true;
		isTracker = false;

		// This later assignment replaces the 100 set above, so at most two rects are selected,
		// which is what the pair actions below expect when they read indexes 0 and 1.
		MAX_selectedRects = 2;
	}

	int mx = 0;
	int my = 0;
	boolean isDown = false;

	/**
	 * The base handler runs first, and the branches then work on the selection it leaves. Only the
	 * first checked action in the chain runs. Pair actions fire once the second rect is picked,
	 * and each branch deselects afterwards so the next click starts a new pair. Any exception from
	 * the chosen action is logged and the click is otherwise dropped.
	 */
	public void mouseDown(MouseEvent e){
		super.mouseDown(e);

		mx = e.x;
		my = e.y;
		isDown = true;
		try{
			if (isInEventArea){
				changedQueueRects.clear();
				changedQueueRects.clear();
				// Records the GC rows of the current selection before any edit, so their queues
				// are saved even after a queue leaves its row.
				setModifiedQc();
				GCScheduleChartCreator gcScheduleChartCreator = ((GCScheduleChartCreator)(Object)root.getParent());
				GCSchedulePlanAction planAction = (GCSchedulePlanAction)gcScheduleChartCreator.getActionContainer(GCSchedulePlanAction.class);
				// Assign moves the second picked queue behind the first. It is refused with WT001
				// if the second queue is active, and with WT008 if either queue has a non-empty
				// getDualque value.
				if(planAction.getAssignAction().isChecked()){
					if (selectedRects.size() == 2 ){
						if(isActiveQueue((QueueRect)selectedRects.get(1))){
							MessageHandler.openMessage("WT001");
						}else{
							if ("".equals(NullChecker.fixNullString(((QueueRect)selectedRects.get(0)).getQueue().getDualque())) 
									&& "".equals(NullChecker.fixNullString(((QueueRect)selectedRects.get(1)).getQueue().getDualque()))){
								actionAssign();
							}else{
								MessageHandler.openMessage("WT008");
							}	
						}
						// Deselection and redraw happen whether or not the assignment ran, so a
						// refused pair is also cleared.
						deselectAll();
						((QueueScheduleBoardArea)((GCScheduleCanvasContainer) root.getParent().getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueScheduleBoardArea.class)).redraw();
						
					}		
				}else if(planAction.getExchangeAction().isChecked()){
					if ( selectedRects.size() == 2 ){
						actionExchange();
						deselectAll();
						((QueueScheduleBoardArea)((GCScheduleCanvasContainer) root.getParent().getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueScheduleBoardArea.class)).redraw();
						
					}		
				}else if(planAction.getQueueTableAction().isChecked()){
					if (selectedRects.size() == 2 ){
						QueueRect formerQ = (QueueRect)selectedRects.get(0);
						QueueRect latterQ = (QueueRect)selectedRects.get(1);
						// The container table opens only when isOpenBayViewAvailable passes; if it
						// fails, that check has already shown its message.
						if(isOpenBayViewAvailable(formerQ, latterQ)){
							disposeToolTip(containerTableForSplit);
							openContainerTableForSplit(e);
						}
						deselectAll();
					}else{
						// With fewer than two rects selected, any table still open is closed.
						disposeToolTip(containerTableForSplit);
					}
				}else if(planAction.getQueueBayAction().isChecked()){
					if (selectedRects.size() == 2 ){
						QueueRect formerQ = (QueueRect)selectedRects.get(0);
						QueueRect latterQ = (QueueRect)selectedRects.get(1);
						// A discharge/load pair that sits next to each other on the same GC and
						// hatch opens the bay panel in DUAL_CYCLE mode. Any other pair opens it in
						// SPLIT_MERT mode, but only if isOpenBayViewAvailable passes.
						if(isDualQueueAvailable(formerQ, latterQ)){
							disposeToolTip(bayPanel);
							openBayForSplit(e, "DUAL_CYCLE");
						}else{
							if(isOpenBayViewAvailable(formerQ, latterQ)){
								disposeToolTip(bayPanel);
								openBayForSplit(e, "SPLIT_MERT");
							}
						}
						deselectAll();
					}else{
						disposeToolTip(bayPanel);
					}
				}else if(planAction.getWaitingTimeAction().isChecked()){
					if (getSelectedRects().size() > 0){
						disposeToolTip(queueWaitingTimePanel);
						// Keeps x + 310 within the waiting-room width, otherwise shifts left by
						// 155. With width 1000 and e.x 800, 1110 exceeds 1000, so x becomes 690;
						// with e.x 400, x becomes 245.
						if((e.x + 310) > getQWaitingRoomArea().width){
							openQueueWaitingTimePanel(getQWaitingRoomArea().width - 310, e.y);	
						}else{
							openQueueWaitingTimePanel(e.x - 155, e.y);
						}						
						deselectAll();
					}else{
						disposeToolTip(queueWaitingTimePanel);
					}
				}else if(planAction.getDeleteAction().isChecked()){
					if (selectedRects.size() > 0){
						// Only the first selected queue is checked and unassigned, and an active
						// one is refused with WT001. selectedRects is then emptied directly, since
						// unassignQueues has already reset that rect's selected flag.
						if("A".equals(((QueueRect)selectedRects.get(0)).getQueue().getActiveyn())){
							MessageHandler.openMessage("WT001");
							deselectAll();
						}else{
							actionUnassign();
							selectedRects.clear();
						}					
					}
				}else if(planAction.getAcitveAction().isChecked()){
					if (selectedRects.size() > 0){
						activeQueue();
						deselectAll();
					}
				}else if(planAction.getDeactiveAction().isChecked()){
					if (selectedRects.size() > 0){
						deactiveQueue();
						deselectAll();
					}
				}else if(planAction.getClearAction().isChecked()){
					// Clear ignores the selection and unplans every inactive, uncompleted queue.
					actionClear();
				}else{
					deselectAll();
				}


			}
		}catch(Exception ee){
			log.error("mouseDown: " + ee);
		}
	}


	/**
	 * Each QueueRect in the selection adds every queue of its GC row to changedQueueRects; other
	 * rect types are skipped.
	 */
	private void setModifiedQc() {
		for(ActivityRect rect : selectedRects){
			if(rect instanceof QueueRect){
				inputChangedQueueRectForDBSave((QueueRect)rect);	
			}
		}
	}


	/**
	 * True when both queues share a GC and hatch, their seqs differ by exactly 1, and the
	 * discharge queue comes first. For example, D seq 3 with L seq 4 passes, and L seq 5 with D
	 * seq 4 passes, but D seq 4 with L seq 3 fails.
	 */
	private boolean isDualQueueAvailable(QueueRect formerQ, QueueRect latterQ) {
		boolean isTF = false;
		if(formerQ.getGCName().equals(latterQ.getGCName())){
			if(formerQ.getHatchNo().equals(latterQ.getHatchNo())){
				if(Math.abs(formerQ.getSeq() - latterQ.getSeq()) == 1){
					if("D".equals(formerQ.getDisLoad())){
						if("L".equals(latterQ.getDisLoad()) && formerQ.getSeq() < latterQ.getSeq()){
							isTF = true;	
						}
					}else{
						if("L".equals(formerQ.getDisLoad()) && "D".equals(latterQ.getDisLoad()) && formerQ.getSeq() > latterQ.getSeq() ){
							isTF = true;	
						}
					}
				}
			}
		}
		return isTF;
	}


	/**
	 * Compares the characters at index 2 and index 4 of both queue names, then the hatch numbers,
	 * then checks that neither queue is active. Each failure shows its own message (WT007, WT006,
	 * WT005, WT001) and returns false. A name shorter than five characters throws here, and the
	 * exception is caught by the mouse handler.
	 */
	private boolean isOpenBayViewAvailable(QueueRect formerQ, QueueRect latterQ) {
		boolean isTF = false;
		if (formerQ.getQueueName().substring(2, 3).equals(latterQ.getQueueName().substring(2, 3))){
			if (formerQ.getQueueName().substring(4, 5).equals(latterQ.getQueueName().substring(4, 5))){
				if (formerQ.getHatchNo().equals(latterQ.getHatchNo())){
					if (!isActiveQueue(formerQ) && !isActiveQueue(latterQ)){
						isTF = true;
					}else{
						MessageHandler.openMessage("WT001");
					}
				}else{
					MessageHandler.openMessage("WT005");
				}
			}else{
				MessageHandler.openMessage("WT006");
			}
		}else{
			MessageHandler.openMessage("WT007");
		}
		return isTF;
	}


	/**
	 * Asks the shipJobQueueService bean on every call whether this vessel, voyage and queue name
	 * appear in the job queue schedule with activeyn A, so the answer reflects stored data rather
	 * than the rect's own flag.
	 */
	private boolean isActiveQueue(QueueRect queueRect) {
		boolean isActive = false;
		ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		ShipJobQueueDomain param = new ShipJobQueueDomain();
		param.setVessel(queueRect.getVessel());
		param.setVoyage(queueRect.getVoyage());
		param.setQueuename(queueRect.getQueueName());
		param.setActiveyn("A");
		String rs = shipJobQueueService.isQueueInJobQueueSchedule(param);
		// Both a null answer and an empty answer count as not active.
		if (!"".equals(rs) && rs != null){
			isActive = true;
		}
		return isActive;
	}


	public void fixJobQueueSchedule(ShipJobQueueDomain dom){

	}




	/**
	 * The two-argument assignQueues returns true on every path, including after a logged
	 * exception, so the save always follows.
	 */
	private void actionAssign(){
		if (this.assignQueues((QueueRect)selectedRects.get(0), (QueueRect)selectedRects.get(1))){
			saveChangedQueueRects();
		}
	}

	/**
	 * exchangeQueues returns true on every path, so the save always follows it as well.
	 */
	private void actionExchange(){
		if (this.exchangeQueues()){
			saveChangedQueueRects();
		}
	}

	/**
	 * Unassigning first lets saveChangedQueueRects persist the cleared GC name and seq, and only
	 * afterwards is the matching waiting-room rect re-enabled. Queues whose activeyn is Y are
	 * skipped entirely.
	 */
	private void actionUnassign(){

		QueueRect queueRect = (QueueRect)selectedRects.get(0);
		try{
			if(!"Y".equals(queueRect.getQueue().getActiveyn())){
				this.unassignQueues();
				this.saveChangedQueueRects();
				this.changeToWaitingQueue(queueRect);
			}
		}catch(Exception e){
			log.error(e);
		}
	}

	/**
	 * Builds one JobPlanDomain from the selection, optionally tags reefer queues, and asks
	 * jobPlanService to activate it. The rect is redrawn on a GC that is disposed in finally.
	 */
	private void activeQueue(){
		String strUserId = null;
		JobPlanControl jobPlanService = null;		
		jobPlanService = (JobPlanControl)ContextFactory.getInstance().ctx.getBean("jobPlanService");

		QueueRect queueRect = null;
		ArrayList<JobPlanDomain> paramList = new ArrayList<JobPlanDomain>();
		JobPlanDomain jobPlanDomain = null;

		// The GC is created before the try block, so the early return after WT002 still reaches
		// the dispose in finally.
		GC gc = new GC(this.root.getCanvas());

		try{

			strUserId =  UserInfoDomain.getInstance().getUserId();
			int selectedRects_size = selectedRects.size();
			// The break at i == 0 ends the loop after the first rect, so only selectedRects.get(0)
			// is activated even when two rects are selected.
			for(int i=0; i<selectedRects_size; i++){	
				queueRect = (QueueRect)selectedRects.get(i);
				if("A".equals(queueRect.getQueue().getActiveyn())){
					// An already active first queue stops the whole activation with WT002.
					MessageHandler.openMessageChange("WT002", "#queueName#", "'"+queueRect.getQueueName()+",");
					return;
				}

				jobPlanDomain = new JobPlanDomain();
				jobPlanDomain.setJobQueVessel(VesselCache.getActiveVessel());
				jobPlanDomain.setJobQueVoyage(VesselCache.getActiveVoyage());
				jobPlanDomain.setJobQueCraneNo(queueRect.getGCName());
				jobPlanDomain.setSeq(Integer.toString(queueRect.getSeq()));
				jobPlanDomain.setJobQueName(queueRect.getQueueName());
				jobPlanDomain.setJobPoolName(queueRect.getQueue().getPoolName());

				// A disLoad of D is sent as DS; any other value, empty included, is sent as LD.
				if("D".equals(queueRect.getDisLoad())){
					jobPlanDomain.setVspShpDisLoad("DS");
				}else{
					jobPlanDomain.setVspShpDisLoad("LD");
				}
				paramList.add(jobPlanDomain);

				if(i==0){
					break;
				}
			}

			// The map names the vessel, voyage, GC, queue and user for the service, plus this
			// method as the program id and a label for the action.
			if(paramList.size() > 0){
				HashMap<String,String> hm = new HashMap<String,String>();
				
				hm.put("vessel", VesselCache.getActiveVessel());
				hm.put("voyage", VesselCache.getActiveVoyage());
				hm.put("machine", queueRect.getGCName());
				hm.put("queue", queueRect.getQueueName());
				hm.put("activeyn", "A");
				hm.put("userId", strUserId);
				hm.put("programId", "QueueAssignEventAdapter.activeQueue");
				hm.put("ACTION", "activate Queue");
								
				
				// The reefer question is asked only when the NOT_ALLOWED_AUTO_POC setting is "Y".
				if("Y".equals(ConfigCache.getString(ConfigIds.NOT_ALLOWED_AUTO_POC))){
					setReeferFlag(paramList, VesselCache.getActiveVessel(), VesselCache.getActiveVoyage(), jobPlanService);
				}
				// A null message means success, and only then is the local queue marked A so the
				// redraw below shows it as active. A non-null message is shown through EN000 and
				// leaves the flag unchanged.
				String msg = jobPlanService.activeJobQue(paramList, hm);
				if (msg != null){
					MessageHandler.openMessageChange("EN000", "#usermsg#", msg);
				}else{
					queueRect.getQueue().setActiveyn("A");
					
				}
			}

			queueRect.draw(gc);
		}catch(Exception e){
			log.error(e);
		}finally{
			if(!gc.isDisposed()){
				gc.dispose();
			}
		}
	}


	/**
	 * Sends the queue names of the plan list to getReeferPlugExistPIW. If any rows come back, the
	 * user is asked once, and every matching JobPlanDomain gets cnnRfFlg Y on yes or N on no. For
	 * example, if Q1 and Q2 are sent and only Q2 is returned, only Q2's domain is flagged. With no
	 * rows returned, no question is asked and no flag is set.
	 */
	private void setReeferFlag(ArrayList<JobPlanDomain> arrJobPlanDomain, String vessel, String voyage, JobPlanControl jobPlanService) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("vessel", vessel);
		map.put("voyage", voyage);

		List<String> params = new ArrayList<String>();
		for(JobPlanDomain jobPlanDomain : arrJobPlanDomain){
			params.add(jobPlanDomain.getJobQueName());
		}
		map.put("queueName", params);

		List<JobPlanDomain> existReeferList = jobPlanService.getReeferPlugExistPIW(map);
		String cnnRfFlg = "N";
		if(existReeferList.size() > 0){
			boolean isFlagChange = MessageHandler.openMessageEvent("QN000", "#usermsg#", "Reefer in PIW Status, Shall we flag?");
			if(isFlagChange)
				cnnRfFlg = "Y";

			for(JobPlanDomain existReefer : existReeferList){
				for(JobPlanDomain jobPlanDomain : arrJobPlanDomain){
					if(existReefer.getJobQueName().equals(jobPlanDomain.getJobQueName())){
						jobPlanDomain.setCnnRfFlg(cnnRfFlg);
					}
				}
			}
		}
	}

	/**
	 * Mirrors activeQueue for the first selected queue only. A queue that is not active gets
	 * WT004, the service is not called, and the rect is still redrawn. On success the local
	 * activeyn becomes empty. This path sends no seq and has no reefer step.
	 */
	public void deactiveQueue(){

		JobPlanControl jobPlanService = null;		
		jobPlanService = (JobPlanControl)ContextFactory.getInstance().ctx.getBean("jobPlanService");

		QueueRect queueRect = null;
		ArrayList<JobPlanDomain> paramList = new ArrayList<JobPlanDomain>();
		JobPlanDomain jobPlanDomain = null;

		GC gc = new GC(this.root.getCanvas());

		try{
			ShipPlanDomain shipPlanParam = new ShipPlanDomain();
			shipPlanParam.setVessel(VesselCache.getActiveVessel());	
			shipPlanParam.setVoyage(VesselCache.getActiveVoyage());
			int selectedRects_size = selectedRects.size();
			for(int i=0; i<selectedRects_size; i++){
				queueRect = (QueueRect)selectedRects.get(i);
				if(!"A".equals(queueRect.getQueue().getActiveyn())){
					MessageHandler.openMessageChange("WT004", "#queueName#", "'"+queueRect.getQueueName()+",");
				}else{
					jobPlanDomain = new JobPlanDomain();
					jobPlanDomain.setJobQueVessel(VesselCache.getActiveVessel());
					jobPlanDomain.setJobQueVoyage(VesselCache.getActiveVoyage());	
					jobPlanDomain.setJobQueCraneNo(queueRect.getGCName());
					jobPlanDomain.setJobQueName(queueRect.getQueueName());
					jobPlanDomain.setJobPoolName(queueRect.getQueue().getPoolName());
					if("D".equals(queueRect.getDisLoad())){
						jobPlanDomain.setVspShpDisLoad("DS");
					}else{
						jobPlanDomain.setVspShpDisLoad("LD");
					}
					paramList.add(jobPlanDomain);
				}
				if(i==0){
					break;
				}
			}
			
			if(paramList.size() > 0){
				HashMap<String,String> paraMap = new HashMap<String,String>();
				paraMap.put("vessel", VesselCache.getActiveVessel());
				paraMap.put("voyage", VesselCache.getActiveVoyage());
				paraMap.put("machine", queueRect.getGCName());
				paraMap.put("queue", queueRect.getQueueName());
				paraMap.put("activeyn", "D");
				paraMap.put("userId", UserInfoDomain.getInstance().getUserId());
				
				String resultMsg = jobPlanService.deActiveJobQue(paramList, paraMap);
				if (resultMsg != null){
					MessageHandler.openMessageChange("EN000", "#usermsg#", resultMsg);
				}else{
					queueRect.getQueue().setActiveyn("");
				}
			}
			queueRect.draw(gc);
		}catch(Exception e){
			log.error(e);
		}finally{
			if(!gc.isDisposed()){
				gc.dispose();
			}
		}
	}

	/**
	 * Casts root itself to GCScheduleCanvasContainer, whereas mouseDown reaches that container
	 * through root.getParent().
	 */
	private QueueWaitingRoomArea getQWaitingRoomArea() {
		return (QueueWaitingRoomArea)((GCScheduleCanvasContainer) root).getCenterFrame().getChild(QueueWaitingRoomArea.class);
	}

	private QueueScheduleBoardArea getQScheduleBoardArea() {
		return (QueueScheduleBoardArea)((GCScheduleCanvasContainer) root).getCenterFrame().getChild(QueueScheduleBoardArea.class);
	}
	/**
	 * Unplans every queue that is neither active nor completed, both in the VesselDataManager data
	 * and on the schedule board, then rebuilds and redraws the waiting room and the board.
	 */
	public void actionClear() {		



		QueueWaitingRoomArea queueWaitingRoomArea = (QueueWaitingRoomArea)((GCScheduleCanvasContainer) root).getCenterFrame().getChild(QueueWaitingRoomArea.class);		
		QueueScheduleBoardArea queueScheduleBoardArea = (QueueScheduleBoardArea)((GCScheduleCanvasContainer) root).getCenterFrame().getChild(QueueScheduleBoardArea.class);

		ArrayList<ShipJobQueueDomain> queueList = VesselDataManager.getInstance().getData_shipPlanQueueList();
		int queueList_size = queueList.size();
		int getShipPlanList_size = 0;
		for(int i=0; i<queueList_size; i++){
			// Only queues that are not A and whose completion date is empty are reset. Within
			// them, ship plan rows in status B or P lose their GC, queue, seq and planned date and
			// time, while rows in other statuses keep them.
			if(!"A".equals(queueList.get(i).getActiveyn()) && queueList.get(i).getComp_date().equals("")){
				getShipPlanList_size = queueList.get(i).getShipPlanList().size();
				queueList.get(i).setCraneno("");
				queueList.get(i).setPlnd_date("");
				queueList.get(i).setPlnd_time("");
				queueList.get(i).setAfterrsn("");
				queueList.get(i).setAfterstop("");
				for(int j=0; j<getShipPlanList_size; j++){
					if("B".equals(queueList.get(i).getShipPlanList().get(j).getPlanStatus()) || "P".equals(queueList.get(i).getShipPlanList().get(j).getPlanStatus())){
						queueList.get(i).getShipPlanList().get(j).setPlan_gcno("");
						queueList.get(i).getShipPlanList().get(j).setQueuename("");
						queueList.get(i).getShipPlanList().get(j).setPlan_gcseq("");
						queueList.get(i).getShipPlanList().get(j).setPlandate("");
						queueList.get(i).getShipPlanList().get(j).setPlantime("");
					}
				}
			}				


		}

		//Schedule Board Queue 삭제 Logic
		QueueRect queueRect;
		// The board is walked as rows of QueueRects, and the same active/completion test decides
		// which rects leave their GCScheduleRect, so the drawing matches the cleared data.
		int queueScheduleBoardArea_chidren_size = queueScheduleBoardArea.getChildren().size();
		for(int i=0; i< queueScheduleBoardArea_chidren_size; i++){
			int queueScheduleBoardArea_chidren_children_size = queueScheduleBoardArea.getChild(i).getChildren().size();			
			for(int j=0; j<queueScheduleBoardArea_chidren_children_size; j++){
				queueRect = (QueueRect)queueScheduleBoardArea.getChild(i).getChild(j); 
				if(!"A".equals(queueRect.getQueue().getActiveyn()) && "".equals(queueRect.getQueue().getComp_date())){
					queueRect.getGcScheduleRect().removeQueue(queueRect.indexInGCScheduleRect());					
				}				
			}
		}

		// The data list is refreshed before both areas re-add and redraw their rects.
		VesselDataManager.getInstance().updateQueueDomainList();

		queueWaitingRoomArea.addRects();
		queueWaitingRoomArea.redraw();
		queueScheduleBoardArea.addRects();
		queueScheduleBoardArea.redraw();

	}


	/**
	 * Finds GCGroupArea in the right-side menu container and lets it recount the working queues of
	 * one GC row.
	 */
	private void countGCWorking(GCScheduleRect gcScheduleRect){
		GCGroupArea gcGroupArea = (GCGroupArea)((GCScheduleRightMenuCanvasContainer)this.getParentCanvasContainer().getParent().getChild(GCScheduleRightMenuCanvasContainer.class)).getCenterFrame().getChild(GCGroupArea.class);
		gcGroupArea.countGCWorking(gcScheduleRect);
	}

	/**
	 * Only the first WorkingInfoArea whose loading/discharging value equals disLoad recounts its
	 * unplanned queues; the search stops there.
	 */
	private void countGCUnPlaned(String disLoad){
		GCScheduleRightMenuCanvasContainer gcScheduleRightMenuCanvasContainer = (GCScheduleRightMenuCanvasContainer)this.getParentCanvasContainer().getParent().getChild(GCScheduleRightMenuCanvasContainer.class);
		int children_size = gcScheduleRightMenuCanvasContainer.getCenterFrame().getChildren().size();
		WorkingInfoArea workingInfoArea = null;
		for(int i=0; i<children_size; i++){
			if(gcScheduleRightMenuCanvasContainer.getCenterFrame().getChild(i) instanceof WorkingInfoArea){
				workingInfoArea = (WorkingInfoArea)gcScheduleRightMenuCanvasContainer.getCenterFrame().getChild(i);
				if(workingInfoArea.getLoadingDischarging().equals(disLoad)){
					workingInfoArea.countGCUnplaned();
					return;
				}
			}
		}
	}

	/**
	 * The waiting room holds a copy of each queue under its hatch number and rect name. That copy
	 * is re-enabled with waiting colours, and then both areas are redrawn.
	 */
	private void changeToWaitingQueue(QueueRect queueRect) {
		QueueRect waitingQueue = (QueueRect)((QueueWaitingRoomArea)((GCScheduleCanvasContainer) root).getCenterFrame().getChild(QueueWaitingRoomArea.class)).getChild(queueRect.getHatchNo()).getChild(queueRect.getName());
		waitingQueue.setEnabled(true);
		waitingQueue.setSelected(false);
		waitingQueue.setBackgroundColor(CColor.getWaitingQueueBackColor());
		waitingQueue.setForegroundColor(CColor.getWaitingQueueForeColor());
		((QueueWaitingRoomArea)((GCScheduleCanvasContainer) root).getCenterFrame().getChild(QueueWaitingRoomArea.class)).redraw();
		((QueueScheduleBoardArea)((GCScheduleCanvasContainer) root).getCenterFrame().getChild(QueueScheduleBoardArea.class)).redraw();
	}

	/**
	 * Double-click variants that work on one selected queue. Assign moves it to the GC selected in
	 * the right-side menu, and the table and bay actions open for that queue alone in SPLIT_MERT
	 * mode. Active queues are refused with WT001.
	 */
	public void mouseDoubleClick(MouseEvent e){
		super.mouseDoubleClick(e);
		this.setModifiedQc();
		GCSchedulePlanAction planAction 
		= (GCSchedulePlanAction)((GCScheduleChartCreator)(Object)root.getParent()).getActionContainer(GCSchedulePlanAction.class);

		if(planAction.getAssignAction().isChecked()){
			if (selectedRects.size() > 0 ){
				if(isActiveQueue((QueueRect)selectedRects.get(0))){
					MessageHandler.openMessage("WT001");
				}else{
					this.assignQueues((QueueRect)selectedRects.get(0));
					this.saveChangedQueueRects();					
					((QueueScheduleBoardArea)((GCScheduleCanvasContainer) root.getParent().getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueScheduleBoardArea.class)).redraw();
				}
				deselectAll();
			}
		}else if(planAction.getQueueTableAction().isChecked()){
			if (selectedRects.size() > 0 ){
				if(isActiveQueue((QueueRect)selectedRects.get(0))){
					MessageHandler.openMessage("WT001");
				}else{
					disposeToolTip(containerTableForSplit);
					openContainerTableForSplit(e);
				}
				deselectAll();
			}else{
				disposeToolTip(containerTableForSplit);
			}		
		}else if(planAction.getQueueBayAction().isChecked()){
			if (selectedRects.size() > 0 ){
				if(isActiveQueue((QueueRect)selectedRects.get(0))){
					MessageHandler.openMessage("WT001");
				}else{
					disposeToolTip(bayPanel);
					openBayForSplit(e, "SPLIT_MERT");
				}
				deselectAll();
			}else{
				disposeToolTip(bayPanel);
			}
		}else{
			deselectAll();
		}
	}

	/**
	 * Swaps the positions of the two selected queues, within one GC row or across two rows, and
	 * within their hatch when they share one. runGCAssign then recomputes all times.
	 */
	private boolean exchangeQueues(){
		try{
			QueueRect formerQ = new QueueRect();
			QueueRect latterQ = new QueueRect();

			//Timesort
			if (CDrawSize.gapTwoDateTimes(((QueueRect)selectedRects.get(0)).getStartDateTime(), ((QueueRect)selectedRects.get(1)).getStartDateTime()) > 0 ){
				formerQ = (QueueRect)selectedRects.get(0);
				latterQ = (QueueRect)selectedRects.get(1);
			}else{
				latterQ = (QueueRect)selectedRects.get(0);
				formerQ = (QueueRect)selectedRects.get(1);
			}

			GCScheduleRect formerGcRect = formerQ.getGcScheduleRect();
			GCScheduleRect latterGcRect = latterQ.getGcScheduleRect();

			if (formerQ.getGCName().equals(latterQ.getGCName())){
				//same GC
				formerGcRect.exchangeIndex(formerQ, latterQ);
			}else{
				//different GC			
				int formerGcIndex = formerQ.indexInGCScheduleRect();
				int latterGcIndex = latterQ.indexInGCScheduleRect();

				// Both indexes and seqs are captured before either removal. For example, formerQ
				// at index 2 with seq 3 on one GC and latterQ at index 0 with seq 1 on another end
				// up with latterQ at index 2, seq 3, in the first row and formerQ at index 0, seq
				// 1, in the second.
				int formerGcSeq = formerQ.getSeq();
				int latterGcSeq = latterQ.getSeq();
				formerGcRect.removeQueueAndSort(formerGcIndex);
				latterGcRect.removeQueueAndSort(latterGcIndex);


				formerQ.setSeq(latterGcSeq);
				latterQ.setSeq(formerGcSeq);

				formerGcRect.insertQueueAndSort(formerGcIndex, latterQ);
				latterGcRect.insertQueueAndSort(latterGcIndex, formerQ);

			}

			// Hatch order is swapped only when both queues belong to the same hatch; otherwise
			// each stays where it is in its own hatch list.
			if (formerQ.getHatchNo().equals(latterQ.getHatchNo())){
				formerQ.getHatchQueueRect().exchangeIndex(formerQ, latterQ);
			}

			this.runGCAssign();
		}catch(Exception e){
			log.error("exchange: " + e);
		}
		// Returns true even when the swap failed and was logged, so the caller always saves.
		return true;
	}



	/**
	 * Moves latterQ into formerQ's GC row directly after formerQ, recomputes the schedule,
	 * refreshes the board and the counters, and queues the affected rows for saving.
	 */
	public boolean assignQueues(QueueRect formerQ, QueueRect latterQ) {
		formerQ.getQueue().setGCModified(true);
		latterQ.getQueue().setGCModified(true);
		GCScheduleRect latterGCScheduleRectBeforeChanged = latterQ.getGcScheduleRect();
		try{
			// latterQ's index is read before its removal, and formerQ's index after it, so a shift
			// in a shared row is accounted for. For example, in the row [L, A, B] with formerQ A,
			// removing L leaves A at 0, and inserting at 1 gives [A, L, B].
			latterQ.getGcScheduleRect().removeQueue(latterQ.indexInGCScheduleRect());
			latterQ.setGcScheduleRect(formerQ.getGcScheduleRect());
			formerQ.getGcScheduleRect().addQueue(formerQ.indexInGCScheduleRect()+1, latterQ);
			// This start is provisional; runGCAssign below sets the start of every queue in every
			// row again.
			latterQ.setStartDateTime(formerQ.getEndDateTime());

			this.runGCAssign();
			((QueueScheduleBoardArea)((GCScheduleCanvasContainer) root.getParent().getChild(GCScheduleCanvasContainer.class)).getCenterFrame().getChild(QueueScheduleBoardArea.class)).invokeQueues();

			// Both rows are recounted, because latterQ left the old row and joined formerQ's row.
			countGCWorking(formerQ.getGcScheduleRect());
			countGCWorking(latterGCScheduleRectBeforeChanged);
			countGCUnPlaned(formerQ.getDisLoad());

			// Recorded after the move, so formerQ's row, now holding latterQ, is saved; latterQ's
			// old row was already recorded by setModifiedQc on the click.
			inputChangedQueueRectForDBSave(formerQ);
			inputChangedQueueRectForDBSave(latterQ);

		}catch(Exception e){
			log.error("assignQueues: "+ e);
		}
		return true;
	}

	/**
	 * Moves one queue to the end of the GC row selected in the right-side menu and fixes its place
	 * in its hatch list.
	 */
	public void assignQueues(QueueRect formerQ) {
		try{
			formerQ.getQueue().setGCModified(true);
			inputChangedQueueRectForDBSave(formerQ);
			ArrayList<ActivityRect> selectedGC = ((ContentsCanvasContainer) root.getParent().getChild(GCScheduleRightMenuCanvasContainer.class)).getEventListener(GCSelectionEventAdapter.class).getSelectedRects();
			// The target row is the GCScheduleRect in GCJobArea named like the first GC selected
			// in the right-side menu. With no GC selected, get(0) throws and the exception is
			// logged.
			GCScheduleRect gcScheduleRect = (GCScheduleRect)((GCScheduleCanvasContainer) root).getRightSideFrame().getChild(GCJobArea.class).getChild(selectedGC.get(0).getName());
			// When the queue is already on that GC, nothing moves, but its row has already been
			// recorded for saving.
			if (!gcScheduleRect.getName().equals(formerQ.getGCName())){
				QueueRect formerGCBrother = null;
				QueueRect hatchBrother = null;
				formerQ.getGcScheduleRect().removeQueue(formerQ.indexInGCScheduleRect());
				gcScheduleRect.addQueue(formerQ);

				// When the queue is not first in its new row, it is moved within its hatch.
				// Scanning the later hatch brothers from the end, the first brother that finishes
				// no later than the new GC predecessor gets formerQ placed after it.
				if (formerQ.indexInGCScheduleRect() > 0){
					//find former GCBrother
					formerGCBrother = formerQ.getFormerGCBrother();
					for(int i=formerQ.getHatchQueueRect().getChildren().size()-1; i>formerQ.indexInHatchQueueRect(); i--){
						hatchBrother = (QueueRect)formerQ.getBrother(i);
						if (CDrawSize.gapTwoDateTimes(hatchBrother.getEndDateTime(), formerGCBrother.getEndDateTime())>=0){
							//in former Q's hatchQueueRect fix index first
							hatchBrother.getHatchQueueRect().remove(formerQ.indexInHatchQueueRect());
							hatchBrother.getHatchQueueRect().add(i, formerQ);
							break;
						}
					}		

				}
				this.runGCAssign();
				countGCWorking(formerQ.getGcScheduleRect());
				countGCUnPlaned(formerQ.getDisLoad());
			}

		}catch(Exception e){
			log.error("assignQueues(QueueRect formerQ): " + e);
		}
	}

	private int getHatchIndexForLatterQ(QueueRect formerQ, QueueRect latterQ){
		int hatchIndex = -1;
		for(int i=0; i<latterQ.indexInHatchQueueRect();i++){
			QueueRect latterBrother = (QueueRect)latterQ.getBrother(i);
			for(int j=formerQ.indexInHatchQueueRect()+1; j<formerQ.getHatchQueueRect().getChildren().size();j++){
				QueueRect formerBrother = (QueueRect)formerQ.getBrother(j);
				if (latterBrother.getGCName().equals(formerBrother.getGCName())){
					if(latterBrother.indexInGCScheduleRect()>formerBrother.indexInGCScheduleRect()){
						return latterBrother.indexInHatchQueueRect();
					}
				}
			}
		}
		return hatchIndex;
	}


	/**
	 * Takes the first selected queue off its GC: clears its GC name, seq, times and waiting time,
	 * restores waiting colours, removes it from its GC row and hatch list, then recounts and
	 * reschedules.
	 */
	private void unassignQueues(){
		try{
			QueueRect selectedRect = (QueueRect)selectedRects.get(0);
			GCScheduleRect gcScheduleRect = selectedRect.getGcScheduleRect();
			selectedRect.setGCName("");
			selectedRect.getQueue().setSeq("");
			// Recorded while the rect still belongs to its row, so the row's queues, this one
			// included, are queued for saving.
			inputChangedQueueRectForDBSave(selectedRect);
			selectedRect.setEnabled(true);
			selectedRect.setSelected(false);
			selectedRect.setForegroundColor(CColor.getWaitingQueueForeColor());
			selectedRect.setBackgroundColor(CColor.getWaitingQueueBackColor());
			selectedRect.setWaitingTime(0);
			selectedRect.setStartDateTime("");
			selectedRect.getQueue().setPlnd_date("");
			selectedRect.getQueue().setPlnd_time("");
			// The index is checked first so that a rect no longer in a GC row is not removed from
			// it.
			if(selectedRect.indexInGCScheduleRect() >= 0){
				gcScheduleRect.removeQueue(selectedRect.indexInGCScheduleRect());
			}
			// Removes the rect from its parent hatch list using its own hatch index.
			selectedRect.getParent().remove(selectedRect.indexInHatchQueueRect());

			countGCWorking(gcScheduleRect);
			countGCUnPlaned(selectedRect.getDisLoad());
			this.runGCAssign();
		}catch(Exception e){
			log.error("unassignQueues"+e);
		}
	}

	/**
	 * Schedules every queue in two phases. Phase one gives each row a provisional chain of times
	 * from its first job window. Phase two repeatedly places the next queue of whichever row can
	 * go earliest, pushing its start past hatch brothers on other GCs with getMaxDt.
	 */
	public void runGCAssign() {		

		try{
			GCJobArea gcJobArea = (GCJobArea)((GCScheduleCanvasContainer) root).getRightSideFrame().getChild(GCJobArea.class);
			// Holds, for each GC row, the index of its next queue still to be placed in phase two.
			int[] lastGCIndex = new int[gcJobArea.getChildren().size()];

			String initialDateTime = this.getQScheduleBoardArea().getInitialDateTime();
			int completedGcCnt = 0;
			int gcPoint = 0;

			//init all gc
			for(int i=0; i<gcJobArea.getChildren().size(); i++){
				int gcJobArea_chilrens_size = ((GCScheduleRect)gcJobArea.getChild(i)).getQueueRectList().size();
				for(int j=0; j<gcJobArea_chilrens_size; j++){
					GCScheduleRect gcScheduleRect = (GCScheduleRect)gcJobArea.getChild(i);
					QueueRect queueRect = gcScheduleRect.getQueueRect(j);
					queueRect.setAssigned(false);
					if(j==0){	
						String gcStarTimeAfterInitialTime = initialDateTime;
						// Uses the start of the first GC job window that ends after
						// initialDateTime; if none does, initialDateTime is kept.
						for(int k=0; k<gcScheduleRect.getChildren().size(); k++){
							GCJobRect gcJobRect = (GCJobRect) gcScheduleRect.getChildren().get(k);
							if(CDrawSize.gapTwoDateTimes(initialDateTime, gcJobRect.getEndDateTime())>0){
								gcStarTimeAfterInitialTime = gcJobRect.getStartDateTime(); 
								break;
							}
						}

						//Initital Time 보다 GC가 낮을경우 48H 이하 일때는 해당 문제가 되지 않는다.
						if(CDrawSize.gapTwoDateTimes(initialDateTime, gcStarTimeAfterInitialTime) > 0){
							if((CDrawSize.gapTwoDateTimes(initialDateTime, gcStarTimeAfterInitialTime)/3600) < 48){
								queueRect.setStartDateTime(gcStarTimeAfterInitialTime);
							}else{
								queueRect.setStartDateTime(initialDateTime);
							}

						}else{
							queueRect.setStartDateTime(initialDateTime);	
						}

						// Initital Time 보다 Hatch가 낮을경우 48H 이하 일대는 해당 문제가 되지 않는다.
						String gcInitialDateTime = (CDrawSize.gapTwoDateTimes(initialDateTime, gcStarTimeAfterInitialTime) > 0) ? gcStarTimeAfterInitialTime : initialDateTime;
						// Compares this row's first queue with each other queue of its hatch that
						// also leads its own GC row.
						for(int m=0; m<queueRect.getHatchQueueRect().getChildren().size(); m++){
							QueueRect firstHatchBrotherQ = (QueueRect)queueRect.getHatchQueueRect().getChild(m);
							if(!queueRect.getQueueName().equals(firstHatchBrotherQ.getQueueName()) && firstHatchBrotherQ.indexInGCScheduleRect() == 0){
								GCJobRect hatchBrotherGCJobRect = (GCJobRect)firstHatchBrotherQ.getGcScheduleRect().getChild(0);
								String hatchBrotherInitialDateTime = (CDrawSize.gapTwoDateTimes(initialDateTime, hatchBrotherGCJobRect.getStartDateTime()) > 0) ? hatchBrotherGCJobRect.getStartDateTime() : initialDateTime;

								if(CDrawSize.gapTwoDateTimes(gcInitialDateTime, hatchBrotherInitialDateTime) <= 0){

									// If the brother's row begins earlier, the brother starts at
									// its own baseline and ends one unit of running time short.
									if(CDrawSize.gapTwoDateTimes(gcInitialDateTime, hatchBrotherInitialDateTime) < 0){
										firstHatchBrotherQ.setStartDateTime(hatchBrotherInitialDateTime);
										firstHatchBrotherQ.setEndDateTime(com.evratia.util.DateTimeUtil.gapDayTime(firstHatchBrotherQ.getStartDateTime(), CDrawSize.convertTimehhmmss((firstHatchBrotherQ.getRunningTime()-1), ""), "+"));
									}else{

										// If both rows begin at the same moment, both queues are
										// offset from the shared baseline by their
										// QwpUtil.getQueuePriority values, which keeps them from
										// starting together.
										queueRect.setStartDateTime(com.evratia.util.DateTimeUtil.gapDayTime(gcInitialDateTime, CDrawSize.convertTimehhmmss((QwpUtil.getQueuePriority(queueRect)), ""), "+"));
										firstHatchBrotherQ.setStartDateTime(com.evratia.util.DateTimeUtil.gapDayTime(gcInitialDateTime, CDrawSize.convertTimehhmmss((QwpUtil.getQueuePriority(firstHatchBrotherQ)), ""), "+"));
										firstHatchBrotherQ.setEndDateTime(com.evratia.util.DateTimeUtil.gapDayTime(firstHatchBrotherQ.getStartDateTime(), CDrawSize.convertTimehhmmss(firstHatchBrotherQ.getRunningTime(), ""), "+"));
									}
								}
							}
						}
					}else{
						// Every later queue in a row starts when the queue before it ends.
						String foreEndDt = ((GCScheduleRect)gcJobArea.getChild(i)).getQueueRect(j-1).getEndDateTime();
						queueRect.setStartDateTime(foreEndDt);
					}
					queueRect.setEndDateTime(com.evratia.util.DateTimeUtil.gapDayTime(queueRect.getStartDateTime(), CDrawSize.convertTimehhmmss(queueRect.getRunningTime(), ""), "+"));
				}
			}

			// A row counts as complete when its pointer passes its last queue.
			while (completedGcCnt < gcJobArea.getChildren().size()){
				QueueRect targetQ = null;
				for(int i=0; i<gcJobArea.getChildren().size(); i++){
					if (lastGCIndex[i] < ((GCScheduleRect)gcJobArea.getChild(i)).getQueueRectList().size()){
						targetQ = ((GCScheduleRect)gcJobArea.getChild(i)).getQueueRect(lastGCIndex[i]);
						gcPoint = i;
						break;
					}
				}

				// Rows that start empty are never targeted or counted as complete, so when only
				// those remain the loop ends through this return.
				if (targetQ == null)	return;

				// Switches to any other row head whose GC predecessor ends no later than the
				// current target's; on a tie, the later row wins.
				for(int i=0; i<gcJobArea.getChildren().size(); i++){
					if (lastGCIndex[i] < ((GCScheduleRect)gcJobArea.getChild(i)).getQueueRectList().size()){
						QueueRect compareQ = ((GCScheduleRect)gcJobArea.getChild(i)).getQueueRect(lastGCIndex[i]);
						if (!targetQ.getQueueName().equals(compareQ.getQueueName())){
							String targetGcEndDt = this.getPreviousGCQueueEndDt(targetQ);
							String compareGcEndDt = this.getPreviousGCQueueEndDt(compareQ);
							if (CDrawSize.gapTwoDateTimes(targetGcEndDt, compareGcEndDt) <= 0){
								targetQ = compareQ;
								targetQ.setStartDateTime(compareGcEndDt);
								gcPoint = i;
							}
						}
					}
				}

				// The final start accounts for hatch brothers already placed on other GCs.
				String startDateTime = getMaxDt(targetQ);
				targetQ.setStartDateTime(startDateTime);
				targetQ.assignGC(startDateTime);

				if (++lastGCIndex[gcPoint] >= ((GCScheduleRect)gcJobArea.getChild(gcPoint)).getQueueRectList().size()){
					completedGcCnt++;
				}
			}

		}catch(Exception e){
			log.error(e);
		}
	}


	private String getPreviousGCQueueEndDt(QueueRect queue){
		return QwpUtil.getPreviousGCQueueEndDt(queue);
	}

	/**
	 * Returns the later of the end of the GC predecessor and the end of the latest-ending hatch
	 * brother already placed on another GC.
	 */
	private String getMaxDt(QueueRect queue){
		String gcEndDt = this.getPreviousGCQueueEndDt(queue);
		HatchQueueRect hatchRect = queue.getHatchQueueRect();
		QueueRect hatchBrother = null;

		queue.getFormerHatchBrother();
		String maxHatchEndDt = "19990102030405";
		for(ActivityRect rect : hatchRect.getChildren()){

			// Only brothers already placed in phase two count, because phase one clears every
			// assigned flag.
			if (((QueueRect)rect).isAssigned() && CDrawSize.gapTwoDateTimes(maxHatchEndDt, ((QueueRect)rect).getEndDateTime())>0){
				hatchBrother = (QueueRect)rect;
				maxHatchEndDt = hatchBrother.getEndDateTime();
			}
		}
		//-- Hatch Queue에 다른 Queue가 없을 경우 gcQueue의 종료 시각이 반환되어야 한다.
		if(hatchBrother == null) return gcEndDt;
		// A latest-ending brother on the same GC is already covered by the GC order, so the GC end
		// is returned.
		if(queue.getGCName().equals(hatchBrother.getGCName())){
			return gcEndDt;
		}else{
			String hatchEndDt = hatchBrother.getEndDateTime();
			// For example, if the GC predecessor ends at 10:00 and a brother on another GC ends at
			// 11:00, the queue starts at 11:00.
			if(CDrawSize.gapTwoDateTimes(hatchEndDt, gcEndDt) > 0){
				return gcEndDt;
			}else {
				return hatchEndDt;
			}
		}

	}


	/**
	 * Adds every queue of the target's GC row, under its queue name, so a later entry for the same
	 * name replaces the earlier one.
	 */
	public void inputChangedQueueRectForDBSave(QueueRect targetRect){
		for(QueueRect queueRect : targetRect.getGcScheduleRect().getQueueRectList()){

			changedQueueRects.put(queueRect.getQueueName(), queueRect);
		}
	}

	//Input Change Queue
	public void saveChangedQueueRects() {
		// Checks the pending queues for hatch order and saves them through
		// assignExchangeUnassignQueue; if the user rejects a warning, the chart is rebuilt instead
		// of being saved.
		ArrayList<QueueRect> queueRectList = new ArrayList<QueueRect>();
		boolean isTF = true;

		// The check runs before the list is built, and may ask the user through QS009.
		if (this.preventQueueOrderViolation() < 0) {
			isTF = false;
		}
		Iterator<String> it = changedQueueRects.keySet().iterator();

		while(it.hasNext()){
			QueueRect queueRect = changedQueueRects.get(it.next());
			queueRectList.add(queueRect);
		}

		if (isTF){
			VesselDataManager.getInstance().assignExchangeUnassignQueue(queueRectList);
		}else{
			// On rejection the chart creator is refreshed instead, and the pending queues are not
			// sent to VesselDataManager.
			GCScheduleChartCreator gcScheduleChartCreator = ((GCScheduleChartCreator)(Object)root.getParent());
			gcScheduleChartCreator.refreshCreator(new TEvent(this, "", null, null));
		}
		// The map is emptied in both cases, so the next edit starts fresh.
		changedQueueRects.clear();

	}


	/**
	 * Checks every pending queue against the first and then the second selected queue, and stops
	 * at the first non-zero answer. It returns 0 when there is no violation or fewer than two
	 * rects are selected, 1 when the user accepted a warning, and -1 when the user rejected one.
	 */
	private int preventQueueOrderViolation(){
		int result = 0;
		if (this.selectedRects.size() < 2) return result;

		Iterator<String> it = changedQueueRects.keySet().iterator();

		QueueRect formerQ = (QueueRect) this.selectedRects.get(0);
		QueueRect latterQ = (QueueRect) this.selectedRects.get(1);
		QueueRect targetQ;

		while(it.hasNext()){
			targetQ = changedQueueRects.get(it.next());
			result = this.checkQueueOrderViolation(formerQ, targetQ);
			if (result ==0){
				result = this.checkQueueOrderViolation(latterQ, targetQ);
			}
			if (result !=0 ) break;

		}

		return result;
	}




	/**
	 * Applies only to queues of the same hatch. A queue compared with itself never violates,
	 * because its disLoad and deck/hold values match.
	 */
	private int checkQueueOrderViolation(QueueRect sourceQ, QueueRect targetQ) {
		int result = 0;
		if (sourceQ.getHatchNo().equals(targetQ.getHatchNo())){
			if (!sourceQ.getDisLoad().equals(targetQ.getDisLoad())){

				// With mixed work, it warns when a discharge queue starts at or after the source
				// queue, or a load queue starts before it, since discharging must come before
				// loading.
				if ((CDrawSize.gapTwoDateTimes(sourceQ.getStartDateTime(), targetQ.getStartDateTime())>=0 && "D".equals(targetQ.getDisLoad()))
						|| (CDrawSize.gapTwoDateTimes(sourceQ.getStartDateTime(), targetQ.getStartDateTime())<0 && "L".equals(targetQ.getDisLoad()))){
					if (MessageHandler.openMessageEvent("QS009")){
						result = 1;
					}else{
						result = -1;
					}					
				}


			}else{
				// For two load queues, it warns when hold work would follow deck work, since
				// loading must fill hold before deck.
				if ("L".equals(sourceQ.getDisLoad())){//Loading--------------------------------------------------
					if ((CDrawSize.gapTwoDateTimes(sourceQ.getStartDateTime(), targetQ.getStartDateTime())>=0 && "D".equals(sourceQ.getDeckHold()) && "H".equals(targetQ.getDeckHold()))
							|| (CDrawSize.gapTwoDateTimes(sourceQ.getStartDateTime(), targetQ.getStartDateTime())<0 && "H".equals(sourceQ.getDeckHold()) && "D".equals(targetQ.getDeckHold()))){
						if (MessageHandler.openMessageEvent("QS009")){
							result = 1;
						}else{
							result = -1;
						}
					}					
				}else if("D".equals(sourceQ.getDisLoad())){//Discharging-------------------------------------------
					// For two discharge queues, it warns when deck work would follow hold work,
					// since discharging must clear deck before hold.
					if ((CDrawSize.gapTwoDateTimes(sourceQ.getStartDateTime(), targetQ.getStartDateTime())>=0 && "H".equals(sourceQ.getDeckHold()) && "D".equals(targetQ.getDeckHold()))
							|| (CDrawSize.gapTwoDateTimes(sourceQ.getStartDateTime(), targetQ.getStartDateTime())<0 && "D".equals(sourceQ.getDeckHold()) && "H".equals(targetQ.getDeckHold()))){
						if (MessageHandler.openMessageEvent("QS009")){
							result = 1;
						}else{
							result = -1;
						}
					}					
				}
			}
		}
		return result;

	}

	/**
	 * Command values for the string-argument saveChangedQueueRects.
	 */
	public static String CMD_ASSIGN_EXCHANGE_UNASSIGN = "CMD_ASSIGN_EXCHANGE_UNASSIGN";
	public static String CMD_SPLIT_MERGE_MOVE = "CMD_SPLIT_MERGE_MOVE";


	//Input Change Queue
	public void saveChangedQueueRects(String cmd) {		


		// Saves the pending queues with no order check. updateQueue handles any cmd that is a
		// suffix of CMD_SPLIT_MERGE_MOVE, the constant itself included, and every other cmd goes
		// to assignExchangeUnassignQueue.
		try{
			ArrayList<QueueRect> queueRectList = new ArrayList<QueueRect>();
			log.info("saveChangedQueueRects changedQueueRects.size() " + changedQueueRects.size());
			Iterator<String> it = changedQueueRects.keySet().iterator();
			while(it.hasNext()){
				QueueRect queueRect = changedQueueRects.get(it.next());
				queueRectList.add(queueRect);
			}
			if(CMD_ASSIGN_EXCHANGE_UNASSIGN.equals(cmd)){
				VesselDataManager.getInstance().assignExchangeUnassignQueue(queueRectList);
			}else if(CMD_SPLIT_MERGE_MOVE.endsWith(cmd)){
				VesselDataManager.getInstance().updateQueue(queueRectList);
			}else{
				VesselDataManager.getInstance().assignExchangeUnassignQueue(queueRectList);
			}			
			// The map is emptied only when saving threw nothing; after a logged exception the
			// pending queues remain.
			changedQueueRects.clear();
		}catch(Exception e){
			log.error("saveChangedQueueRects: " + e);
		}

	}




	@SuppressWarnings("unused")
	private void printQueue(QueueRect queueRect){
		for(ShipPlanDomain cntr : queueRect.getQueue().getShipPlanList()){
			log.info(cntr.getStowage()+","+cntr.getQueuename());
		}
	}

	private void showTimeTracker(MouseEvent e){
		if(e.button ==1){
			Tracker tracker = new Tracker(root.getCanvas(), SWT.UP | SWT.DOWN);
			tracker.setRectangles(new Rectangle[] { new Rectangle(targetAreas.get(0).x - 16, e.y - 1, 16, 2) });
			tracker.setStippled(false);
			tracker.setCursor(new Cursor(root.getCanvas().getDisplay(), SWT.CURSOR_ARROW));
			tracker.open();
			trackerX1 = tracker.getRectangles()[0].x;
			trackerY1 = tracker.getRectangles()[0].y;
			trackerX2 = tracker.getRectangles()[0].x + tracker.getRectangles()[0].width;
			trackerY2 = tracker.getRectangles()[0].y + tracker.getRectangles()[0].height;
		}
	}

	private void showQueueTracker(MouseEvent e){
		if(e.button ==1 && selectedRects.size() == 1){
			Tracker tracker = new Tracker(root.getCanvas(), SWT.UP | SWT.DOWN | SWT.LEFT | SWT.RIGHT);
			tracker.setRectangles(new Rectangle[] { new Rectangle(selectedRects.get(0).x, selectedRects.get(0).y, selectedRects.get(0).width, selectedRects.get(0).height) });
			tracker.setStippled(false);
			tracker.setCursor(new Cursor(root.getCanvas().getDisplay(), SWT.CURSOR_ARROW));
			tracker.open();
			trackerX1 = tracker.getRectangles()[0].x;
			trackerY1 = tracker.getRectangles()[0].y;
			trackerX2 = tracker.getRectangles()[0].x + tracker.getRectangles()[0].width;
			trackerY2 = tracker.getRectangles()[0].y + tracker.getRectangles()[0].height;
		}
	}

	/**
	 * A new table is built only when none exists or the previous one has been disposed, so an open
	 * table is never replaced.
	 */
	private void openContainerTableForSplit(MouseEvent e){
		try{
			if (containerTableForSplit == null){
				openContainerTableByCondition(e);

			}else if(containerTableForSplit.isDispose()){
				openContainerTableByCondition(e);
			}
		}catch(Exception ee){
			log.error("openContainerTableForSplit: " + ee);
		}		
	}

	/**
	 * The ship plan data is loaded into each queue before the table is built, so the table shows
	 * the current containers. With one selection, the second queue is null.
	 */
	private void openContainerTableByCondition(MouseEvent e){		
		try{
			if (selectedRects.size() == 2 ){
				this.putShipPlanDataIntoQueue((QueueRect)selectedRects.get(0));
				this.putShipPlanDataIntoQueue((QueueRect)selectedRects.get(1));


				containerTableForSplit = new ContainerTableForSplit(root, (QueueRect)selectedRects.get(0), (QueueRect)selectedRects.get(1), new VPoint(e.x, e.y));
			}else{
				this.putShipPlanDataIntoQueue((QueueRect)selectedRects.get(0));
				containerTableForSplit = new ContainerTableForSplit(root, (QueueRect)selectedRects.get(0), null, new VPoint(e.x, e.y));

			}
		}catch (Exception ee){
			log.error("openContainerTableByCondition error: "+ee);
		}
	}



	/**
	 * Same rule as the container table: a new bay panel is built only when none exists or the last
	 * one is disposed.
	 */
	private void openBayForSplit(MouseEvent e, String mode){
		if (bayPanel == null){
			openBayByCopndition(e, mode);		
		}else if(bayPanel.isDispose()){
			openBayByCopndition(e, mode);
		}
	}

	/**
	 * Loads ship plan data into the selected queues, then builds the bay panel for one queue or
	 * for a pair in the given mode.
	 */
	private void openBayByCopndition(MouseEvent e, String mode){
		try{
			if (selectedRects.size() == 2 ){
				this.putShipPlanDataIntoQueue((QueueRect)selectedRects.get(0));
				this.putShipPlanDataIntoQueue((QueueRect)selectedRects.get(1));
				bayPanel = new BayPanel(root, (QueueRect)selectedRects.get(0), (QueueRect)selectedRects.get(1), new VPoint(e.x, e.y), mode);
			}else{
				this.putShipPlanDataIntoQueue((QueueRect)selectedRects.get(0));
				bayPanel = new BayPanel(root, (QueueRect)selectedRects.get(0), null, new VPoint(e.x, e.y), mode);
			}
		}catch(Exception ee){
			log.error(ee);
		}
	}

	/**
	 * The panel always shows the first selected queue.
	 */
	private void openQueueWaitingTimePanel(int x, int y){		
		queueWaitingTimePanel = new QueueWaitingTimePanel(root, (QueueRect)selectedRects.get(0), new VPoint(x, y));
	}

	/**
	 * Supplies the hover tooltip for toolTipRect at the mouse position.
	 */
	protected TextToolTip showTextToolTip(MouseEvent e){
		return	new QueueInfoToolTip(root, toolTipRect, new VPoint(e.x, e.y), new VPoint(160, 100));
	}

	/**
	 * Replaces the queue's ship plan list with the rows VesselDataManager holds for its queue
	 * name.
	 */
	private void putShipPlanDataIntoQueue(QueueRect queueRect){
		queueRect.getQueue().setShipPlanList(VesselDataManager.getInstance().getData_shipPlanList(queueRect.getQueueName()));
	}

	private void openBayPanel(MouseEvent e){
		if (isRectOnMouse(e)){
			if (isToolTipDispose(bayPanel)){
				bayPanel = new BayPanel(root, toolTipRect, new VPoint(e.x, e.y));
			}else{             
				if (!bayPanel.getTarget().getName().equals(toolTipRect.getName())) bayPanel.setQueueRect((QueueRect)toolTipRect);
				bayPanel.move(e.x, e.y);
			}
		}else{
			disposeToolTip(bayPanel);
		}
	}
	public void keyPressed(KeyEvent e) {		
		super.keyPressed(e);
	}

	public void keyReleased(KeyEvent e) {
		super.keyReleased(e);
	}


	public void mouseMove(MouseEvent e) {
		super.mouseMove(e);

	}

	/**
	 * Clears the pressed flag that mouseDown set.
	 */
	public void mouseUp(MouseEvent e) {
		super.mouseUp(e);
		isDown = false;		
	}
}
