/*
 * Orders vessel queue periods by ascending bay number, then by a priority built from flow and the
 * hold letter, so discharge and load queues mix within a bay. Bay number and hold flag come from
 * the first dash-separated token of the queue id, parsed the same way as in
 * DischargingFirstComparator.
 */
package com.evratia.tos.aqs.comparator;

import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.vessel.etw.periods.VesselQueuePeriod;

import java.util.Comparator;

public class HatchWiseComparator implements Comparator<VesselQueuePeriod> {

	boolean isReverse;

	public HatchWiseComparator(boolean isReverse) {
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

		// Bay alone decides first, so 06H-D (discharge) comes before 10D-L (load) because 6 < 10.
		// Within bay 10 the order is deck discharge (1), hold discharge (2), hold load (3), then
		// deck load (4).
		int critera1 = Integer.valueOf(bay1).compareTo(Integer.valueOf(bay2));
		int prior1 = getPriority(flow1, isHolder1);
		int prior2 = getPriority(flow2, isHolder2);
		int critera2 = Integer.valueOf(prior1).compareTo(Integer.valueOf(prior2));

		if (critera1 == 0) {
			return critera2;
		} else
			return critera1;
	}

	private int getPriority(FlowDirection flow, boolean isHolder) {

		int prority = 0;

		// Any flow other than VESSEL_TO_SHORE or SHORE_TO_VESSEL gets 4, the same as deck load.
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
		// The last character of the first token is dropped, so "26H-D" gives 26. A non-numeric
		// remainder throws NumberFormatException.
		String sBay = qInfos[0].substring(0, qInfos[0].length() - 1);

		return Integer.parseInt(sBay);
	}

	private boolean isHolder(JobQueue q) {

		String qName = q.getQueueId();
		String[] qInfos = qName.split("-");

		// Matches an H anywhere in the first token, not only in its last position.
		return qInfos[0].contains("H");
	}

	public static void main(String[] args) {

	}
}
