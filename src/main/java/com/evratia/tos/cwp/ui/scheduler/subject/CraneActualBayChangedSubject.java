package com.evratia.tos.cwp.ui.scheduler.subject;

import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.data.CollectionToMap;
import com.evratia.tos.cwp.ui.data.VesselSideDataHandler;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;

import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class CraneActualBayChangedSubject implements IChangedSubject {
	private final VesselSideDataHandler handler = VesselSideDataHandler.getInstance_2();
	private Map<String, JobQueue> old;
	private boolean polled;
	
	@Override
	public int getSubjectID() {
		return IChangedSubjectID.CHANGED_CRANE_ACTUAL_BAY;
	}
	
	@Override
	public Map<String, JobQueue> getChangedSubject() {
		// The first poll seeds the snapshot with itself, so it never reports a change; an empty
		// first poll seeds an empty snapshot.
		Map<String, JobQueue> newly = CollectionToMap.convert(VesselSideDataHandler.craneActualJobQueueKey, handler.getCraneActualJobQueues());
		if (!polled) {
			old = newly;
			polled = true;
		}
		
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
		// An empty source map always means no difference; a non-empty one differs from an empty
		// target.
		if (MapUtils.isEmpty(sources)) {
			return false;
		}
		if (MapUtils.isEmpty(targets)) {
			return true;
		}
		
		for(String key : sources.keySet()) {
			if(!targets.containsKey(key)) {
				return true;
			}
		}
		
		return false;
	}
	
}
