/*
 * Reports per-block job statistics that changed between polls of the yard layout service's job
 * cache grouped by block. Entries are matched on the job type joined by a comma with the first
 * position index of the job's from-location. The same type in two blocks therefore gives two
 * entries. After each diff the new list becomes the baseline, with a changed count marked U, a
 * vanished key D and a new key I.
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

public class JobTypeForBlockChangedSubject implements IChangedSubject{

	private IYardLayout yardLayout = OpusServiceFinder.getService(IYardLayout.class);
	
	private List<JobStatistics> oldList = new ArrayList<JobStatistics>();
	
	private String DELI = ",";
	
	@Override
	public int getSubjectID() {
		return IChangedSubjectID.CHANGED_JOBTYPE_BLOCK;
	}

	@Override
	public Object getChangedSubject() {

		List<JobStatistics> newList = yardLayout.getJobCacheGroupbyBlock();
		
		List<JobStatistics>  changedList = getChangedList(oldList, newList);
		oldList = newList;
		
		return changedList;
	}
	
	private List<JobStatistics> getChangedList(List<JobStatistics> oldList, List<JobStatistics> newList) {
		
		List<JobStatistics>  changedList = new ArrayList<JobStatistics>();
		
		try {
			Map<String, JobStatistics> oldMap = getListToMap(oldList);
			Map<String, JobStatistics> newMap = getListToMap(newList);
			String oldKey = "";
			String newKey = "";
			
			for (JobStatistics oldValue : oldList) {
				oldKey = oldValue.getJob().getJobType().toString()+DELI+oldValue.getJob().getFrLoc().getPsnIdxNo1();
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
				newKey = newValue.getJob().getJobType().toString()+DELI+newValue.getJob().getFrLoc().getPsnIdxNo1();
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
				returnMap.put(job.getJob().getJobType().toString()+DELI+job.getJob().getFrLoc().getPsnIdxNo1(),job);
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return returnMap;
	}
	
	/**
	 * Only the count is compared, because type and first location index are already fixed by the
	 * matching key.
	 */
	private boolean isEquals(JobStatistics newValue, JobStatistics oldValue) {
		boolean returnVal = false; 

		if (newValue.getCount() != oldValue.getCount()) {
			return returnVal;
		} 
		
		return true;

	}
}
