/*
 * Registers a wait queue plan for the first selected queue. execute looks the queue up in the
 * cached crane working plans and lets the user edit it in RegisterStopQueueDialog. It then hands
 * the edited queue to excuteProgress in a one-item list. excuteTask stamps that queue with the
 * active voyage and calls registerWaitQueuePlan, and nothing is refreshed afterward.
 */
package com.evratia.tos.cwp.ui.commands;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.ui.data.CraneWorkingPlanDataHandler;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.cwp.ui.wizards.RegisterStopQueueDialog;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;
import com.evratia.tos.vessel.etw.time.TimeBoard;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.Request;
import org.eclipse.jface.dialogs.Dialog;

public class RegisterStopQueueCommand extends VesselQueueCommand {

	public RegisterStopQueueCommand(Request request) {
		super(request);
	}

	@Override
	public void execute() {
		super.execute();
		
		if(this.editParts.size() == 0 ){
			return;
		}
		
		VesselSideCraneAssignLabel model = (VesselSideCraneAssignLabel) this.editParts.get(0).getModel();
		
		List<CraneWorkingPlan> craneList = CraneWorkingPlanDataHandler.getInstance().getCraneWorkingPlans();
		
		JobQueue delayQueue = null;
		
		// Plans with QC ID "UNKNOWN" are skipped, and the first period whose queue ID matches
		// wins. If no period matches, the dialog is opened with a null queue.
		for(CraneWorkingPlan crane : craneList){
			if("UNKNOWN".equals(crane.getQcId())) continue;
			
			for(TimeBoard queue : crane.getTimeBoard().getChildren()){
				if((Object)queue.getPeriodItem() instanceof VesselQueuePeriod){
					VesselQueuePeriod queuePeriod = (VesselQueuePeriod)(Object)queue.getPeriodItem();
				
					if(queuePeriod.getJobQueue().getQueueId().equals(model.getJobQueue().getQueueId())){
						delayQueue = queuePeriod.getJobQueue();
						break;
					}
				}
			}
			
			if(delayQueue != null){
				break;
			}
		}
		
		RegisterStopQueueDialog dialog = new RegisterStopQueueDialog(null, delayQueue);
		
		// Only a cancel stops here, and any other dialog result goes on to register.
		if(dialog.open() == Dialog.CANCEL){
			return;
		}
		
		List list= new ArrayList();
		list.add(dialog.getJobQueue());
		this.excuteProgress(list);
	}

	@Override
	public List excuteTask(List input) {
		// Only the first element of input is used, and null is returned in place of a result list.
		JobQueue jobQueue = (JobQueue)input.get(0);
		
		jobQueue.getVoyageID().setVslCd(VesselCache.getActiveVessel());
		jobQueue.getVoyageID().setVoySeq(VesselCache.getActiveVoyage());
		
		this.craneWorkingPlanManager.registerWaitQueuePlan(jobQueue);		
		
		return null;
	}

	@Override
	public void excuteRefresh(List output) {
	}
}
