package com.evratia.tos.cwp.ui.scheduler.subject;

import com.evratia.tos.cwp.service.CWPStatistics;
import com.evratia.tos.cwp.service.ICWPStatistics;
import com.evratia.tos.cwp.ui.constants.IChangedSubjectID;
import com.evratia.tos.cwp.ui.data.CollectionToMap;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.ui.vessel.IVesselCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CWPStatisticsChangedSubject implements IChangedSubject {
    private final static Logger log = LoggerFactory.getLogger(CWPStatisticsChangedSubject.class);
	
    private final ICWPStatistics cwpStatistics = OpusServiceFinder.getService(ICWPStatistics.class);
    private final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);
    
	/**
	 * Holds the snapshot from the previous poll. It starts empty, so the first poll returns null
	 * and only stores the snapshot.
	 */
	private List<CWPStatistics> oldList = new ArrayList<CWPStatistics>();
	
	@Override
	public int getSubjectID() {
		return IChangedSubjectID.CHANGED_CWP_STATISTICS;
	}

	@Override
	public Object getChangedSubject() {
		
		CWPStatistics modelDS = cwpStatistics.getStatisticsByJobType(vesselCache.getActiveVoyageID(), JobType.DS);
		CWPStatistics modelLD = cwpStatistics.getStatisticsByJobType(vesselCache.getActiveVoyageID(), JobType.LD);
		List<CWPStatistics> newList = new ArrayList<CWPStatistics>();
		newList.add(modelDS);
		newList.add(modelLD);
		// The comparison runs before oldList is replaced. Example: a DS total of 10 on one poll
		// and 12 on the next gives a one-element list holding the new DS entry tagged U.
		List<CWPStatistics> changedList = getChangedList(oldList, newList);
		oldList = newList;
		
		return changedList;
	}
	
	private List<CWPStatistics> getChangedList(List<CWPStatistics> oldList
			, List<CWPStatistics> newList) {
		
		// Null means there was nothing to compare. An empty list means the pairs were compared and
		// nothing changed.
		if (CollectionUtils.isEmpty(oldList) || CollectionUtils.isEmpty(newList))
			return null;
		
		List<CWPStatistics> changedList = new ArrayList<CWPStatistics>();
		
		try {
			
			final Map<JobType, CWPStatistics> oldMap = CollectionToMap
					.convert(craneWorkingPlanStatisticsKey, oldList);
			final Map<JobType, CWPStatistics> newMap = CollectionToMap
					.convert(craneWorkingPlanStatisticsKey, newList);

			// Entries are matched by job type through the maps. U is set on the new object, and D
			// is set on the old one because no new object exists for it.
			for (CWPStatistics cwpStatistics : oldList) {
				JobType oldKey = cwpStatistics.getJobType();
				CWPStatistics newStatistics = newMap.get(oldKey);
				
				if (newStatistics != null) {
					
					if (!isEquals(newStatistics, cwpStatistics)) {
						newStatistics.setCrud("U");
						changedList.add(newStatistics);
					}
					
				} else {
					cwpStatistics.setCrud("D");
					changedList.add(cwpStatistics);
				}
			}

			for (CWPStatistics cwpStatistics : newList) {
				JobType newKey = cwpStatistics.getJobType();
				CWPStatistics oldStatistics = oldMap.get(newKey);
				
				if (oldStatistics == null) {
					cwpStatistics.setCrud("I");
					changedList.add(cwpStatistics);
				}
			}
			
			return changedList;
			
		} catch (Exception e) {
			log.warn(e.getMessage(), e);
			return changedList;
		}
		
	}
	
	/**
	 * Compares total, planned, gcPlanned and complete in that order and stops at the first
	 * difference. Other fields are ignored.
	 */
	private boolean isEquals(CWPStatistics newStat, CWPStatistics oldStat) {
		
		boolean returnVal = true;
		
		if(newStat.getTotal()!= oldStat.getTotal()) {
			returnVal = false;
			return returnVal;
		}
		
		if(newStat.getPlanned()!= oldStat.getPlanned()) {
			returnVal = false;
			return returnVal;
		}
		
		if(newStat.getGcPlanned()!= oldStat.getGcPlanned()) {
			returnVal = false;
			return returnVal;
		}
		
		if(newStat.getComplete()!= oldStat.getComplete()) {
			returnVal = false;
			return returnVal;
		}
		
		return returnVal;
	}
	
	private final CollectionToMap.Key<JobType, CWPStatistics> craneWorkingPlanStatisticsKey =
			new CollectionToMap.Key<JobType, CWPStatistics>() {
				@Override
				public JobType get(CWPStatistics value) {
					return value.getJobType();
				}
	};
	
}
