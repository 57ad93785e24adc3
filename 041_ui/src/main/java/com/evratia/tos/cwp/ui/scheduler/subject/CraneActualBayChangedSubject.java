package com.evratia.tos.cwp.ui.scheduler.subject;

import com.evratia.tos.cwp.ui.data.CollectionToMap;
import com.evratia.tos.cwp.ui.data.VesselSideDataHandler;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;

import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class CraneActualBayChangedSubject implements IChangedSubject {
	private final VesselSideDataHandler handler = VesselSideDataHandler.getInstance_2();
	private Map<String, JobQueue> old;
	
	@Override
	public int getSubjectID() {
		return 262144;
	}
	
	@Override
	public Map<String, JobQueue> getChangedSubject() {
		// The first poll seeds the snapshot with itself, so it never reports a change.
		Map<String, JobQueue> newly = CollectionToMap.convert(VesselSideDataHandler.craneActualJobQueueKey, handler.getCraneActualJobQueues());
		if (old == null) old = newly;
		
		// Only newly appearing keys count; removed keys or changed queues under an existing key
		// are not reported, and the snapshot then stays stale.
		if (isDifference(newly, old)) {
			old = newly;
			return newly;
		}
		
		return null;
	}

	/**
	 * checks whether sources contains a key that targets does not contain.
	 * @param sources		the sources
	 * @param targets		the targets
	 * @return boolean		is difference?
	 */
	private boolean isDifference(Map<String, JobQueue> sources, Map<String, JobQueue> targets) {
		// An empty map on either side always means no difference, so going from empty to non-empty
		// is never reported.
		if (MapUtils.isEmpty(sources) || MapUtils.isEmpty(targets)) {
			return false;
		}
		
		for(String key : sources.keySet()) {
			if(!targets.containsKey(key)) {
				return true;
			}
		}
		
		return false;
	}
	
}
