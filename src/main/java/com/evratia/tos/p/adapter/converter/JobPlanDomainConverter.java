/*
 * Maps job queues onto JobPlanDomain rows, copying vessel, voyage, crane id, sequence and queue
 * id, with an empty pool name. The list form creates one new row per queue, in list order, and
 * hands it to the single-object form, which fills and returns the target it is given.
 */
package com.evratia.tos.p.adapter.converter;

import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.dto.tlc.model.JobPlanDomain;
import com.evratia.tos.plan.jobqueue.JobQueue;

import java.util.ArrayList;
import java.util.List;

public class JobPlanDomainConverter {

	public static List<JobPlanDomain> convert(List<JobQueue> domainList) {

		List<JobPlanDomain> list = new ArrayList<JobPlanDomain>();

		for( JobQueue domain : domainList ) {
			list.add(convert(domain, new JobPlanDomain()));
		}

		return list;
	}

	public static JobPlanDomain convert(JobQueue from, JobPlanDomain to) {

		to.setJobQueVessel(from.getVoyageID().getVslCd());
		to.setJobQueVoyage(from.getVoyageID().getVoySeq());
		to.setJobQueCraneNo(from.getMachineID().getId());
		to.setSeq(String.valueOf(from.getQcSeq()));
		to.setJobQueName(from.getQueueId());
		to.setJobPoolName("");
		// Only VESSEL_TO_SHORE gives "DS"; any other direction, null included, gives "LD".
		if (from.getFlowDirection() == FlowDirection.VESSEL_TO_SHORE) {
			to.setVspShpDisLoad("DS");
		} else {
			to.setVspShpDisLoad("LD");
		}

		return to;
	}

}
