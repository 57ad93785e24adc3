/*
 * Activates the job queues selected in the vessel view. execute clones each selected queue and
 * stamps the clone with the cached active vessel and voyage. Clones already in status "A" are
 * named in a WT002 message, and the rest go to the inherited excuteProgress. excuteTask sends a
 * batch to the crane working plan manager, and excuteRefresh marks the returned queues "A" before
 * refreshing their edit parts.
 */
package com.evratia.tos.cwp.ui.commands;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.dialogs.MessageDialog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActiveQueueCommand extends VesselQueueCommand {
	
	private static final Logger log = LoggerFactory.getLogger(ActiveQueueCommand.class);

	public ActiveQueueCommand(Request request) {
		super(request);
	}

	@Override
	public void execute() {
		super.execute();
		JobQueue jobQueue;
		List<JobQueue> queueList = new ArrayList<JobQueue>();
		String strQueueName = "";
		for (EditPart part : this.editParts) {
			VesselSideCraneAssignLabel model = (VesselSideCraneAssignLabel) part.getModel();
			// The voyage stamping below is applied to this clone, not to the label's own queue
			// object.
			jobQueue = this.cloner.deepClone(model.getJobQueue());
			
			jobQueue.getVoyageID().setVslCd(VesselCache.getActiveVessel());
			jobQueue.getVoyageID().setVoySeq(VesselCache.getActiveVoyage());
			
			if("A".equals(jobQueue.getQueueStatus())){
				// The comma goes before every name but the first, so two active queues Q1 and Q2
				// give "Q1,Q2".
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
			MessageHandler.openMessageChange("WT002","#queueName#", strQueueName);
		}
	}
	
	@Override
	public List excuteTask(List input) {
		// On failure the manager's exception is logged and shown in a warning dialog, and the
		// caller gets the empty list instead of an exception.
		List result = Collections.EMPTY_LIST;
		try{
			result = this.craneWorkingPlanManager.activeQueueList(input);
		}catch(Exception e){
			log.warn(e.getMessage());
			MessageDialog.openWarning(null, "Active", e.getMessage());
		}
		return result;
	}

	@Override
	public void excuteRefresh(List output) {
		for(JobQueue queue : (List<JobQueue>)output){
			queue.setQueueStatus("A");
		}
		this.refreshEditPart(output, false);

	}

}
