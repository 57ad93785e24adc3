/*
 * Converts ship job queue rows to JobQueue objects and back, and copies a VoyageID into a crane
 * schedule. Each list method creates a new target per element and hands it to the matching
 * single-object convert, which fills and returns the target passed in. The disload flag maps onto
 * FlowDirection and back again. A row that goes in as "L" comes out as "L", while any other value
 * going in, null included, comes out as "D".
 */
package com.evratia.tos.p.adapter.converter;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.MachineID;
import com.evratia.tos.container.MachineType;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

public class ShipJobQueueDomainConverter {

	public static List<JobQueue> convert(List<ShipJobQueueDomain> domainList) {

		List<JobQueue> list = new ArrayList<JobQueue>();

		for (ShipJobQueueDomain domain : domainList) {
			list.add(convert(domain, new JobQueue()));
		}

		return list;
	}

	public static JobQueue convert(ShipJobQueueDomain from, JobQueue to) {

		to.setVoyageID(new VoyageID(from.getVessel(), from.getVoyage()));
		to.setQueueId(from.getQueuename());
		to.setQueueName(from.getQueuename());
		// The queue name fills both the queue id and the queue name; the reverse direction reads
		// only the id back.
		to.setQcSeq(NullChecker.fixNullStringToZeroInt(from.getSeq()));

		// The queue is bound to a QC machine and to a vessel location whose first position index
		// is the hatch index.
		to.setMachineID(new MachineID(from.getCraneno(), MachineType.QC));
		Location loc = new Location(Location.VESSEL);
		loc.setPsnIdxNo1(from.getHatchIndex());
		// The category test below reads the third character, so the queue name must be non-null
		// and at least three characters long.
		to.setLocation(loc);
		// third character of the queue name marks deck or hold
		if ("D".equals(from.getQueuename().substring(2, 3))) {
			to.getLocation().setCategory(LocationCategory.DECK);
		} else {
			to.getLocation().setCategory(LocationCategory.HOLD);
		}
		if ("L".equals(from.getDisload())) {
			to.setFlowDirection(FlowDirection.SHORE_TO_VESSEL);
		} else {
			to.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		}

		to.setUpdateDateTime(from.getUpdateDateTime());
		to.setUpdateUserId(from.getUpdateUserId());
		to.setCreateDateTime(from.getCreateDateTime());
		to.setCreateUserId(from.getCreateUserId());

		return to;
	}

	public static CraneScheduleDomain convert(VoyageID from, CraneScheduleDomain to) {

		to.setVessel(from.getVslCd());
		to.setVoyage(from.getVoySeq());

		return to;
	}

	public static List<ShipJobQueueDomain> convert2ShipJobQueue(List<JobQueue> domainList) {

		List<ShipJobQueueDomain> list = new ArrayList<ShipJobQueueDomain>();

		for (JobQueue domain : domainList) {
			list.add(convert(domain, new ShipJobQueueDomain()));
		}

		return list;
	}

	public static ShipJobQueueDomain convert(JobQueue from, ShipJobQueueDomain to) {

		to.setVessel(from.getVoyageID().getVslCd());
		to.setVoyage(from.getVoyageID().getVoySeq());
		to.setCraneno(from.getMachineID().getId());
		to.setSeq(String.valueOf(from.getQcSeq()));
		to.setQueuename(from.getQueueId());
		if (from.getFlowDirection() == FlowDirection.VESSEL_TO_SHORE) {
			to.setDisload("D");
		} else {
			to.setDisload("L");
		}

		return to;
	}

}
