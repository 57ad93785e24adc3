/*
 * Converts a MiyContListDomain row into a yard-located ContainerParticular with its job. Container
 * identity, current yard position, cargo, specs, outbound voyage and discharge port go into the
 * inventory. Job id, queue, job type and a yard destination go into the job, followed by the audit
 * user and time fields.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.Cargo;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerSpecs;
import com.evratia.tos.container.extension.Travel;
import com.evratia.tos.dto.yard.model.MiyContListDomain;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.pno.rcp.util.StringUtil;

public class MiyContListDomain2ContainerParticular extends AbstractContainerParitcularConverter {

	private Vessel vessel;

	@Override
	protected <T> ContainerParticular getContainer( T object ) {
		MiyContListDomain fm = null;

		if (object instanceof MiyContListDomain) {
			fm = (MiyContListDomain)object;
		}

		if (fm == null) {
			return null;
		}

		ContainerParticular to = new ContainerParticular();
		try {
			Container cntr = to.getInventory().getCntr();
			cntr.setCntrNo(fm.getCymOlistContno());
			// The 0 passed to fixNullToInt is the fallback sequence used for a missing point.
			int cntrSeq = StringUtil.fixNullToInt(fm.getCymOlistPoint(), 0);
			cntr.setCntrSeq(cntrSeq);

			Location loc = to.getInventory().getCurLoc();
			loc.setLocationType(Location.YARD);
			loc.setPsnIdxNo1(fm.getCrntPsnIdxNo1());
			loc.setPsnIdxNo2(fm.getCrntPsnIdxNo2());
			loc.setPsnIdxNo3(fm.getCrntPsnIdxNo3());
			loc.setPsnIdxNo4(fm.getCrntPsnIdxNo4());

			Cargo cargo = cntr.getCargo();
			cargo.setCargoType(fm.getCyyContCommodity());
			// Any status other than "F", including null, marks the cargo as empty.
			cargo.setEmpty(!"F".equals(fm.getCyyContStatus()));
			cargo.getReefer();

			ContainerSpecs specs = cntr.getSpecs();
			specs.setOperator(fm.getCyyContOperator());
			specs.setIso(fm.getCymOlistIso());
			specs.setType(fm.getCyyContType());

			Travel travel = cntr.getTravel();
			travel.getOutVoyage().setVoyId(fm.getCyyOutVvd());
			travel.setPod(fm.getCyyContDischport());

			Job job = to.getJob();
			job.setJobId(fm.getJobOdrSeqno());

			// The list code serves as both the queue id and the queue name.
			job.getQueue().setQueueId(fm.getCymOlistCode());
			job.getQueue().setQueueName(fm.getCymOlistCode());

			// Only RH, MO and MI map to a JobType; any other code sets the job type to null.
			job.setJobType(this.getJobType(fm.getJobOdrJobtype()));

			job.getToLoc().setLocationType(Location.YARD);

			to.setUpdateUserId(fm.getUpdateUserId());
			to.setUpdateDateTime(fm.getUpdateDateTime());
			to.setCreateUserId(fm.getCreateUserId());
			to.setCreateDateTime(fm.getCreateDateTime());
		} catch (Exception e) {
			e.printStackTrace();
		}

		return to;
	}

	private JobType getJobType(String jobType) {
		if ("RH".equals(jobType)) {
			return JobType.RH;
		} else if ("MO".equals(jobType)) {
			return JobType.MO;
		} else if ("MI".equals(jobType)) {
			return JobType.MI;
		}
		return null;
	}
}
