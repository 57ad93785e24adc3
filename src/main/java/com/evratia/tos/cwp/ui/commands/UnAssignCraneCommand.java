/*
 * Removes crane assignments from the selected crane-assign labels. execute first gathers deep
 * copies of the labels' job queues that have a machine assigned, stamped with the active vessel,
 * voyage and session user. It drops queues whose status is "A" and warns about them. It warns
 * about any remaining queues that are on chassis, and then hands the remaining list to
 * excuteProgress. That call runs excuteTask (the service unassign) under a progress dialog, and
 * excuteRefresh clears the machine and sequence on the matching labels.
 */
package com.evratia.tos.cwp.ui.commands;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.cwp.ui.data.WorkOrderDataHandler;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.jface.dialogs.MessageDialog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnAssignCraneCommand extends VesselQueueCommand {
    private static final Logger log = LoggerFactory.getLogger(ActiveQueueCommand.class);
    private final WorkOrderDataHandler handler = WorkOrderDataHandler.getInstance();

    public UnAssignCraneCommand(Request request) {
        super(request);
    }

    @Override
    public void execute() {
        super.execute();

        List<JobQueue> queueList = new ArrayList<>();
        IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);
        for (EditPart part : editParts) {
            VesselSideCraneAssignLabel model = (VesselSideCraneAssignLabel) part.getModel();
            // The copy receives the voyage and user edits, so the label's own JobQueue stays
            // unchanged until refreshEditPart writes results back.
            JobQueue jobQueue = cloner.deepClone(model.getJobQueue());

            // A queue with no crane assigned has nothing to unassign, so it is left out.
            if (NullChecker.isNullOrEmpty(jobQueue.getMachineID().getId())) {
                continue;
            }

            jobQueue.getVoyageID().setVslCd(VesselCache.getActiveVessel());
            jobQueue.getVoyageID().setVoySeq(VesselCache.getActiveVoyage());
            jobQueue.setUpdateUserId(session.getUserId());
            queueList.add(jobQueue);
        }

        List<JobQueue> output = new ArrayList<>();
        String queueActivedMessage = "";
        String queueOnChassisMessage = "";

        for (int i = 0; i < queueList.size(); i++) {
            JobQueue jobQueue = queueList.get(i);
            // Status "A" queues are excluded from the unassign and only reported; for example, ids
            // 7 and 9 build the text "7,9".
            if (!"A".equals(jobQueue.getQueueStatus())) {
                output.add(jobQueue);
            } else {
                if (!NullChecker.isNullOrEmpty(queueActivedMessage)) {
                    queueActivedMessage += ",";
                }
                queueActivedMessage += jobQueue.getQueueId();
            }
        }

        if (!NullChecker.isNullOrEmpty(queueActivedMessage)) {
            MessageDialog.openWarning(null, "Delete Crane", "The queue(" + queueActivedMessage + ") has been active!");
        }

        // If the on-chassis lookup throws, the error is only logged and the unassign still goes
        // ahead.
        try {
            // check for queues on chassis
            Map<String, JobQueue> onChassisJobQueues = handler.getOnChassisJobQueues(output);
            // On-chassis queues are reported in a warning but stay in output, so they are still
            // unassigned.
            if (MapUtils.isNotEmpty(onChassisJobQueues)) {
                Iterator<String> itr = onChassisJobQueues.keySet().iterator();
                while (itr.hasNext()) {
                    String key = itr.next();
                    queueOnChassisMessage += key;
                    if (itr.hasNext()) {
                        queueOnChassisMessage += ", ";
                    }
                }
                MessageDialog.openWarning(null, "Delete Crane", "The queue(" + queueOnChassisMessage + ") has on-chassis!");
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        // The progress dialog and service call are skipped when every selected queue was filtered
        // out.
        if (output.size() > 0) {
            this.excuteProgress(output);
        }
    }

    @Override
    public List excuteTask(List input) {
        if (input.size() > 0) {
            // A null return is harmless because refreshEditPart returns at once on null or empty
            // output.
            return craneWorkingPlanManager.unAssignQueueList(input);
        }
        return null;
    }

    @Override
    public void excuteRefresh(List output) {
        this.refreshEditPart(output, true);
    }
}
