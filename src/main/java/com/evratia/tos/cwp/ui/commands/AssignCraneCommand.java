/*
 * Assigns the selected job queues to the crane bound to the viewer they sit in. execute loads the
 * active voyage's bay distance map, crane coverage and QC schedules once, before the loop. It then
 * clones each selected queue, skips queues already on a machine, and stamps the clone with voyage,
 * crane and user. Each queue goes through three checks, and each check can open a dialog. Queues
 * that pass are sorted by bay in the marquee tool's drag direction and passed to excuteProgress,
 * and excuteTask hands them to assignQueueList.
 */
package com.evratia.tos.cwp.ui.commands;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.cwp.service.IQCCoverage;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.ui.data.VesselSideDataHandler;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.cwp.ui.utils.QueueSortor;
import com.evratia.tos.cwp.ui.utils.UIModelKeyUtils;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.tools.GefMarqueeSelectionTool;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;

public class AssignCraneCommand extends VesselQueueCommand {
	
    private final IQCScheduleManager qcScheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);

	/**
	 * Holds the current crane assignments that checkJobTypeOrder compares against.
	 */
	private final VesselSideDataHandler handler = VesselSideDataHandler.getInstance_2();

	public AssignCraneCommand(Request request) {
		super(request);
	}

	@Override
	public void execute() {
		super.execute();
		
		JobQueue jobQueue;
		
		List<JobQueue> queueList = new ArrayList<JobQueue>();
		GefMarqueeSelectionTool tool = null;
		IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
        
		VoyageID voyageId = new VoyageID();
		voyageId.setVslCd(VesselCache.getActiveVessel());
		voyageId.setVoySeq(VesselCache.getActiveVoyage());
		
		Map<String, Float> queueMapLCG = craneWorkingPlanManager.getVesselBayDistanceMap(voyageId);
		
		List<IQCCoverage> craneCoverageItems = qcScheduleManager.getCoverage(voyageId);
		
		List<QCSchedulePeriod> schedules = qcScheduleManager.getQcSchedules(voyageId);
		
		//한 번이라도 체크에 실패하면 이후 큐는 assign 하지 않는다.
		boolean message = true;
		for (EditPart part : this.editParts) {
			VesselSideCraneAssignLabel model = (VesselSideCraneAssignLabel) part.getModel();
			jobQueue = this.cloner.deepClone(model.getJobQueue());
			CwpProperty property = (CwpProperty)part.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
			// A viewer with no crane ID has no target to assign to, so its queues are skipped.
			if(property.getMachineID() == null || NullChecker.isNullOrEmpty(property.getMachineID().getId())){
				continue;
			}
			String craneNo = property.getMachineID().getId();
			
			//중복된 큐는 assign 되지 않도록 한다.
			if(!NullChecker.isNullOrEmpty(jobQueue.getMachineID().getId())){
				continue;
			}
			jobQueue.getVoyageID().setVslCd(VesselCache.getActiveVessel());
			jobQueue.getVoyageID().setVoySeq(VesselCache.getActiveVoyage());
			jobQueue.getMachineID().setId(craneNo);
			jobQueue.setUpdateUserId(session.getUserId());
			//check queue coverage
			if(message && checkQueueCoverage(craneCoverageItems, queueMapLCG, jobQueue) && checkQCSchedule(schedules, craneNo) && checkJobTypeOrder(jobQueue)){
				queueList.add(jobQueue);
			}else{
				message = false;
			}
			
			// Every added queue passes this line, so tool is non-null whenever queueList is not
			// empty.
			if(tool == null){
				tool = (GefMarqueeSelectionTool)part.getViewer().getEditDomain().getActiveTool();						
			}
		}
		
		if(queueList.size() > 0){
			// Direction 0 from the tool turns the bay order of the sorts into descending order.
			int direction = 1;
			if(tool.getDirection() == 0)
				direction = -1;
			// Each sort ranks the bays first, in the drag direction; key 1 then ranks discharge
			// before load within a bay, and key 3 also deck and hold.
			Collections.sort(queueList, new QueueSortor(2, direction));
			Collections.sort(queueList, new QueueSortor(1, direction));
			Collections.sort(queueList, new QueueSortor(3, direction));
			excuteProgress(queueList);
		}
		
	}
	
	@Override
	public List excuteTask(List input) {
		return this.craneWorkingPlanManager.assignQueueList(input);
	}

	//커버리지 체크
	private boolean checkQueueCoverage(List<IQCCoverage> craneCoverageItems, Map<String, Float> queueMapLCG, JobQueue jobQueue){
		// A queue with no bay distance passes, and any exception falls through to true, so this
		// check blocks only when the user declines the question.
		try{
			if(queueMapLCG.get(jobQueue.getQueueId()) == null){
				return true;
			}
			float lcg = queueMapLCG.get(jobQueue.getQueueId());
			
			for(IQCCoverage machine :craneCoverageItems){
				if(machine.getCode().equals(jobQueue.getMachineID().getId())){
					// The LCG must lie within the crane's from-to coverage, and null bounds are
					// read as zero. With coverage 100~200, an LCG of 250 fails and the user's
					// answer becomes the result. A zero or negative LCG is never checked.
					if(lcg > 0 && (NullChecker.fixNullStringToZeroDouble(machine.getFromCoverage()) > lcg
							|| NullChecker.fixNullStringToZeroDouble(machine.getToCoverage()) < lcg)){
						return MessageHandler.openMessageBtnEvent("Assign", "Check machine coverage("+jobQueue.getMachineID().getId()+":" + lcg+" / "
								+machine.getFromCoverage()+"~"+machine.getToCoverage()+")! Do you assgin the queue?", "QUESTION");
					}
				}
			}
		}catch(Exception e){
			e.fillInStackTrace();
		}
		return true;
	}

	//deck hold or hold deck 체크
	private boolean checkJobTypeOrder(JobQueue model){

		// Vessel-to-shore flow counts as discharge (DS) and any other flow as load (LD). A queue
		// ID containing "H" counts as hold, anything else as deck.
		JobType jobType = FlowDirection.VESSEL_TO_SHORE == model.getFlowDirection() ? JobType.DS : JobType.LD;
		LocationCategory locationCategory = model.getQueueId().contains("H") ? LocationCategory.HOLD : LocationCategory.DECK;
		
		//반대 큐
		String converseJobQueueKey = UIModelKeyUtils.createJobQueueKey(UIModelKeyUtils.getJobBayNumber(model), 
				LocationCategory.DECK == locationCategory ? LocationCategory.HOLD : LocationCategory.DECK, jobType);
		
		// Only discharge-deck and load-hold queues are checked, against the converse key: same bay
		// and job type, opposite deck/hold side. For example, a discharge deck queue is compared
		// with its bay's discharge hold queues.
		if(!(JobType.DS == jobType && LocationCategory.DECK == locationCategory) && !(JobType.LD == jobType && LocationCategory.HOLD == locationCategory)){
			return true;
		}
		
		Map<String, List<JobQueue>> map = handler.getCraneAssignJobQueueItems(handler.getCraneWorkingPlans());
		if(map.containsKey(converseJobQueueKey)){
			for(JobQueue jobQueue : map.get(converseJobQueueKey)){
				
				// A converse queue already on this crane triggers QS009, and the dialog's result
				// decides whether this queue is assigned.
				if(model.getMachineID().getId().equals(jobQueue.getMachineID().getId())){
					return MessageHandler.openMessageEvent("QS009");
				}
			}
		}
		return true;
	}
	
	//QC 스케쥴 체크
	private boolean checkQCSchedule(List<QCSchedulePeriod> schedules, String craneNo){
		// Returns true as soon as the crane has any QC schedule for this voyage. An empty schedule
		// list always fails with EE014.
		for(QCSchedulePeriod qc : schedules){
			if(craneNo.equals(qc.getQcId())){
				return true;
			}
		}
		MessageHandler.openMessageChange("EE014","#val#", "QC Schedule");
		return false;
	}
	
	
	
	@Override
	public void excuteRefresh(List output) {
		this.refreshEditPart(output, false);
	}

}
