/*
 * Base GEF command for queue actions on vessel-side crane-assign labels. execute must run first,
 * as subclasses do through super.execute(), because it loads editParts from the request.
 * Subclasses then call excuteProgress, which runs excuteTask in a progress dialog and passes its
 * result to excuteRefresh. refreshEditPart writes returned queues back into the label models,
 * matching them by queue id.
 */
package com.evratia.tos.cwp.ui.commands;

import com.evratia.tos.cwp.service.ICraneWorkingPlanManager;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.rits.cloning.Cloner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class VesselQueueCommand extends Command {
    private static final Logger log = LoggerFactory.getLogger(VesselQueueCommand.class);
    protected ICraneWorkingPlanManager craneWorkingPlanManager =
        OpusServiceFinder.getService(ICraneWorkingPlanManager.class);
    protected ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
    protected Cloner cloner = new Cloner();

    protected List<EditPart> editParts;
    private final Request request;
    /**
     * Holds the excuteTask result between the anonymous runnable and the excuteRefresh call, since
     * the runnable cannot assign a local variable.
     */
    private List output = null;

    public VesselQueueCommand(final Request request) {
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void execute() {
        // The request's extended data must hold the selected edit parts under the request's own
        // type as key; without that entry toArray fails on null.
        Collection<EditPart> collection = (Collection<EditPart>) request.getExtendedData().get(request.getType());
        Object[] parts = collection.toArray();
        editParts = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            editParts.add((EditPart) parts[i]);
        }
    }

    /**
     * For each selected part, the first output queue with the same queue id updates the label's
     * own JobQueue. Delete mode clears machine id and qcSeq and colours the label white or light
     * grey by isAvailableForAssign. Otherwise it copies status, machine and sequence and takes
     * colours from the MACHINE_CODE entries of the code cache. Null or empty outputs leave the
     * parts and their selection untouched.
     */
    public void refreshEditPart(List<JobQueue> outputs, boolean isDelete) {
        if (outputs == null || outputs.size() == 0) {
            return;
        }

        for (EditPart part : editParts) {
            VesselSideCraneAssignLabel model = (VesselSideCraneAssignLabel) part.getModel();
            JobQueue queue = model.getJobQueue();

            for (JobQueue j : outputs) {
                if (queue.getQueueId().equals(j.getQueueId())) {
                    queue.setVoyageID(j.getVoyageID());

                    if (isDelete) {
                        queue.getMachineID().setId(null);
                        queue.setQcSeq(0);
                        model.setBackgroundColor(model.isAvailableForAssign() ? ColorConstants.white : ColorConstants.lightGray);
                    } else {
                        queue.setQueueStatus(j.getQueueStatus());
                        queue.getMachineID().setId(j.getMachineID().getId());
                        queue.setQcSeq(j.getQcSeq());
                        model.setBackgroundColor(codeCache.getBackColor("MACHINE_CODE", j.getMachineID().getId()));
                        model.setForegroundColor(codeCache.getForeColor("MACHINE_CODE", j.getMachineID().getId()));
                    }

                    if (isDelete) {
                        part.getParent().refresh();
                    } else {
                        part.refresh();
                    }

                    break;
                }
            }

            // Runs for every selected part, matched or not, so the whole selection is cleared
            // after a refresh.
            part.getViewer().deselectAll();
        }
    }

    public void setEditParts(final List<EditPart> editParts) {
        this.editParts = editParts;
    }

    public void excuteProgress(final List input) {
        try {
            output = null;
            // Passing false for fork runs the task on the calling thread, so output is set before
            // excuteRefresh reads it. The second false makes it non-cancelable. Failures from the
            // task or the refresh are logged as warnings and not rethrown.
            new ProgressMonitorDialog(null).run(false, false, new IRunnableWithProgress() {

                @Override
                public void run(IProgressMonitor monitor) {
                    monitor.beginTask("Executing...", 1);
                    output = excuteTask(input);
                }
            });
            excuteRefresh(output);
        } catch (Exception e) {
            log.warn(e.getMessage(), e);
        }
    }

    /**
     * Performs the service call; the list it returns, which may be null, is what excuteRefresh
     * receives.
     */
    public abstract List excuteTask(List input);

    public abstract void excuteRefresh(List output);
}
