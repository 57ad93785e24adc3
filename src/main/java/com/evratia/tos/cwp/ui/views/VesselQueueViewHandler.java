/*
 * Opens a vessel queue view for a vessel, voyage, queue name and crane.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.cwp.ui.actions.OpenVesselQueueAction;
import com.evratia.tos.cwp.ui.handlers.IVesselQueueViewHandler;
import com.evratia.tos.plan.jobqueue.JobQueue;

public class VesselQueueViewHandler implements IVesselQueueViewHandler {
    /**
     * It builds a JobQueue that only identifies the target and runs OpenVesselQueueAction on it at
     * once.
     */
    public void openView(String vessel, String voyage, String queueName, String craneNo) {

        JobQueue jobQueue = new JobQueue();
        VoyageID voyageId = new VoyageID();
        voyageId.setVslCd(vessel);
        voyageId.setVoySeq(voyage);
        jobQueue.setVoyageID(voyageId);
        jobQueue.setQueueId(queueName);
        jobQueue.getMachineID().setId(craneNo);
        OpenVesselQueueAction newQueue = new OpenVesselQueueAction(jobQueue);
        newQueue.run();
    }

}
