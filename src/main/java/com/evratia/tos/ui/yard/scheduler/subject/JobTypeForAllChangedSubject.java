/*
 * Reports, per job type, which job statistics changed between polls of the yard layout service's
 * job cache grouped by job type. Each poll diffs the new list against the one kept from the last
 * call, keyed on the job type's string form, then keeps the new list as the baseline. A type whose
 * count changed is marked U, a type no longer present D and a new type I. The first poll reports
 * every type as I.
 */
package com.evratia.tos.ui.yard.scheduler.subject;

import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.ui.yard.constants.IChangedSubjectID;
import com.evratia.tos.yard.IYardLayout;
import com.evratia.tos.yard.model.JobStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobTypeForAllChangedSubject implements IChangedSubject{

	private IYardLayout yardLayout = OpusServiceFinder.getService(IYardLayout.class);
	
	private List<JobStatistics> oldList = new ArrayList<JobStatistics>();
	
	/* (non-Javadoc)
	 * @see com.evratia.tos.ui.core.scheduler.IChangedSubject#getSubjectID()
	 */
	@Override
	public int getSubjectID() {
		return IChangedSubjectID.CHANGED_JOBTYPE_ALL;
	}

	@Override
	public Object getChangedSubject() {
		List<JobStatistics> newList = yardLayout.getJobCacheGroupbyJobType();
		
		List<JobStatistics>  changedList = getChangedList(oldList, newList);
		oldList = newList;
		
		return changedList;
	}
	
	private List<JobStatistics> getChangedList(List<JobStatistics> oldList, List<JobStatistics> newList) {
		
		List<JobStatistics>  changedList = new ArrayList<JobStatistics>();
		
		try {
			// Any exception, such as a statistic with no job, stops the diff and returns only the
			// entries collected so far, while the caller still replaces the baseline.
			Map<String, JobStatistics> oldMap = getListToMap(oldList);
			Map<String, JobStatistics> newMap = getListToMap(newList);
			String oldKey = "";
			String newKey = "";
			
			for (JobStatistics oldValue : oldList) {
				oldKey = oldValue.getJob().getJobType().toString();
				JobStatistics newValue = newMap.get(oldKey);
				if ( newValue != null) {
					if(!isEquals(newValue, oldValue)){
						newValue.setCrud("U");
						changedList.add(newValue);
					}
				} else {
					oldValue.setCrud("D");
					changedList.add(oldValue);
				}
			}
			
			for (JobStatistics newValue : newList) {
				newKey = "";
				newKey = newValue.getJob().getJobType().toString();
				JobStatistics oldValue = oldMap.get(newKey);
				if ( oldValue == null) {
					newValue.setCrud("I");
					changedList.add(newValue);
				}
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return changedList;
	}
	
	private Map<String, JobStatistics> getListToMap(List<JobStatistics> list) {
		Map<String, JobStatistics> returnMap = new HashMap<String, JobStatistics>();
		
		try {
			for (JobStatistics job : list) {
				// If two statistics share a job type, the later one in the list replaces the
				// earlier one in the map.
				returnMap.put(job.getJob().getJobType().toString(),job);
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return returnMap;
	}
	
	private boolean isEquals(JobStatistics newValue, JobStatistics oldValue) {
		boolean returnVal = false; 

		if (newValue.getCount() != oldValue.getCount()) {
			return returnVal;
		} 
		
		return true;

	}
}
