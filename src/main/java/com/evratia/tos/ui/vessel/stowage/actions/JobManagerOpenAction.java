/*
 * Menu action labelled "Open " plus the job queue id; when run, it asks the vessel handler service
 * to open the job manager for that queue.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.handlers.IVesselHandler;

import org.eclipse.jface.action.Action;

public class JobManagerOpenAction extends Action {
	private JobQueue jobQueue;
	
	public JobManagerOpenAction(JobQueue jobQueue){
		this.jobQueue = jobQueue;
		this.setText("Open " + jobQueue.getQueueId());
	}
	
	public void run() {
		super.run();
		
		IVesselHandler h = OpusUIServiceFinder.getService(IVesselHandler.class);;
		
		h.openJobManagerVVD(jobQueue);
	}

	
}
