/*
 * Declares UI actions delegated by vessel views: editing a bay remark, which returns a string,
 * resequencing containers, listing a QC's jobs and opening a job manager for a queue.
 */
package com.evratia.tos.ui.vessel.handlers;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.vessel.model.QcLocation;
import com.evratia.tos.vessel.model.VesselBayRemark;

import java.util.List;

public interface IVesselHandler {
    public String openRemarkDialog(VesselBayRemark remark);
    public void openResequenceDialog(final List<ContainerParticular> pdList);
    public List<ContainerParticular> getQcJobList(QcLocation current);
    public void openJobManagerVVD(final JobQueue jq);
}
