/*
 * Orders vessel queue periods so that each discharge (VESSEL_TO_SHORE) queue comes before each
 * load queue. Among discharge queues, bays ascend; among load queues, bays descend; equal bays are
 * ordered by a priority built from flow and the hold letter. Bay number and hold flag are parsed
 * from the first dash-separated token of the queue id. main sorts a sample list and prints the
 * resulting order.
 */
package com.evratia.tos.aqs.comparator;

import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DischargingFirstComparator implements Comparator<VesselQueuePeriod> {

	boolean isReverse;

	public DischargingFirstComparator(boolean isReverse) {
		this.isReverse = isReverse;
	}

	@Override
	public int compare(VesselQueuePeriod period1, VesselQueuePeriod period2) {

		JobQueue q1 = period1.getJobQueue();
		JobQueue q2 = period2.getJobQueue();

		int bay1 = extractBay(q1);
		FlowDirection flow1 = q1.getFlowDirection();
		boolean isHolder1 = isHolder(q1);

		int bay2 = extractBay(q2);
		FlowDirection flow2 = q2.getFlowDirection();
		boolean isHolder2 = isHolder(q2);

		// Nonzero only when the two flows differ; -1 when period1 discharges, which puts discharge
		// first.
		int critera1 = dischargingFirst(flow1, flow2);
		int prior1 = getPriority(flow1, isHolder1);
		int prior2 = getPriority(flow2, isHolder2);
		// critera3 is used only when flow and bay both match. It then separates deck discharge (1)
		// from hold discharge (2), or hold load (3) from deck load (4).
		int critera2 = Integer.valueOf(bay1).compareTo(Integer.valueOf(bay2));
		int critera3 = Integer.valueOf(prior1).compareTo(Integer.valueOf(prior2));

		if (critera1 == 0) {
			if (critera2 == 0) {
				return critera3;
			} else {
				// loading queues run in descending bay order
				int reverse = 1;

				// Looking at flow1 alone is enough, because this branch runs only when critera1 is
				// 0, so both flows are equal. For load queues 10D-L and 14D-D, critera2 is -1, and
				// -1 times -1 gives 1, so bay 14 sorts first.
				if (flow1 == FlowDirection.SHORE_TO_VESSEL)
					reverse = -1;
				return critera2 * reverse;
			}
		} else
			return critera1;
	}

	/**
	 * Equal flows give 0, so the bay and priority checks decide the order; differing flows give -1
	 * when flow1 is VESSEL_TO_SHORE and 1 otherwise.
	 */
	private int dischargingFirst(FlowDirection flow1, FlowDirection flow2) {

		if (flow1 != flow2) {
			if (flow1 == FlowDirection.VESSEL_TO_SHORE)
				return -1;
			else
				return 1;
		} else {
			return 0;
		}
	}

	/**
	 * Deck discharge is 1, hold discharge 2 and hold load 3; deck load, and any other flow value,
	 * falls to 4.
	 */
	private int getPriority(FlowDirection flow, boolean isHolder) {

		int prority = 0;

		if (flow == FlowDirection.VESSEL_TO_SHORE && !isHolder) {
			prority = 1;
		} else if (flow == FlowDirection.VESSEL_TO_SHORE && isHolder) {
			prority = 2;
		} else if (flow == FlowDirection.SHORE_TO_VESSEL && isHolder) {
			prority = 3;
		} else {
			prority = 4;
		}
		return prority;
	}

	// queue id such as "02D-D": bay number followed by one deck/hold letter
	private int extractBay(JobQueue q) {

		String qName = q.getQueueId();
		String[] qInfos = qName.split("-");
		// Drops only the last character of the first token, so "02D-D" gives "02", which parses to
		// 2, and "102H-L" gives 102. If the rest is not numeric, parseInt throws
		// NumberFormatException; an empty first token makes substring throw.
		String sBay = qInfos[0].substring(0, qInfos[0].length() - 1);

		return Integer.parseInt(sBay);
	}

	private boolean isHolder(JobQueue q) {

		String qName = q.getQueueId();
		String[] qInfos = qName.split("-");

		// Any H in the first token counts, not just the final letter.
		return qInfos[0].contains("H");
	}

	/**
	 * Builds thirteen sample periods, sorts them and prints their ids. compare reads only each
	 * period's job queue. The expected output is 02D-D, 02H-D, 06D-D, 06H-D, 06H-D, 10H-D, 14H-D,
	 * 18D-D, 18H-D, 26D-D, 26H-D, 14D-D, 10D-L. 14D-D is set to SHORE_TO_VESSEL, so it goes among
	 * the loads despite its "-D" suffix, and Collections.sort is stable, so the two 06H-D entries
	 * keep their insertion order.
	 */
	public static void main(String[] args) {

		List<VesselQueuePeriod> list = new ArrayList<VesselQueuePeriod>();

		JobQueue queue = new JobQueue();
		queue.setQueueId("02D-D");
		queue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);

		VesselQueuePeriod period = new VesselQueuePeriod(null, queue);
		list.add(period);

		JobQueue secondQueue = new JobQueue();
		secondQueue.setQueueId("02H-D");
		secondQueue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		period = new VesselQueuePeriod(null, secondQueue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("06D-D");
		queue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("06H-D");
		queue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("14D-D");
		queue.setFlowDirection(FlowDirection.SHORE_TO_VESSEL);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("14H-D");
		queue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("18D-D");
		queue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("18H-D");
		queue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("26D-D");
		queue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("26H-D");
		queue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("10H-D");
		queue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("06H-D");
		queue.setFlowDirection(FlowDirection.VESSEL_TO_SHORE);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		queue = new JobQueue();
		queue.setQueueId("10D-L");
		queue.setFlowDirection(FlowDirection.SHORE_TO_VESSEL);
		period = new VesselQueuePeriod(null, queue);
		list.add(period);

		Collections.sort(list, new DischargingFirstComparator(false));

		for (VesselQueuePeriod sortedPeriod : list) {
			System.out.println(sortedPeriod.getJobQueue().getQueueId());
		}

		Integer first = new Integer(1);
		Integer second = new Integer(2);

		// Prints -1, because Integer.compareTo returns -1 when the receiver is smaller.
		System.out.println(first.compareTo(second));

	}
}
