/*
 * Deactivates the selected job queues, the mirror of the activate command. Queues whose status is
 * "A" go to excuteProgress and the manager's deActiveQueueList, and any other queue is named in a
 * WT004 message instead. excuteRefresh clears the status of the returned queues before refreshing
 * their edit parts.
 */
package com.evratia.tos.cwp.ui.commands;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;

public class DeActiveQueueCommand extends VesselQueueCommand {

	public DeActiveQueueCommand(Request request) {
		super(request);
	}

	@Override
	public void execute() {
		super.execute();
		
		List<JobQueue> queueList = new ArrayList<JobQueue>();
		String strQueueName = "";
		for (EditPart part : this.editParts) {
			VesselSideCraneAssignLabel model = (VesselSideCraneAssignLabel) part.getModel();
			// No clone is taken here, so the voyage stamping below changes the label's own queue
			// directly.
			JobQueue jobQueue = model.getJobQueue();			
			jobQueue.getVoyageID().setVslCd(VesselCache.getActiveVessel());
			jobQueue.getVoyageID().setVoySeq(VesselCache.getActiveVoyage());
			
			if(!"A".equals(jobQueue.getQueueStatus())){
				if(!NullChecker.isNullOrEmpty(strQueueName)) strQueueName +=",";
				strQueueName += jobQueue.getQueueId();
			}else{
				queueList.add(jobQueue);
			}
		}
		
		if(queueList.size() > 0){
			this.excuteProgress(queueList);
		}
		
		if(!NullChecker.isNullOrEmpty(strQueueName)){
			MessageHandler.openMessageChange("WT004","#queueName#", strQueueName);
		}
	}

	@Override
	public List excuteTask(List input) {		
		return this.craneWorkingPlanManager.deActiveQueueList(input);
	}

	@Override
	public void excuteRefresh(List output) {
		for(JobQueue queue : (ArrayList<JobQueue>)output){
			// The empty status fails the "A" test, so the queue can be activated again.
			queue.setQueueStatus("");
		}
		
		this.refreshEditPart(output, false);
		
	}

}
