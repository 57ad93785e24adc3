/*
 * Tracks yard jobs grouped by vehicle and reports which ones changed between polls, but only while
 * LayoutUtil reports job distribution as on. Otherwise getChangedSubject returns null and leaves
 * the stored baseline untouched. Each poll flattens the per-vehicle lists into one list and stamps
 * every job with a row index from the block layout. It then diffs that list against the previous
 * poll by job id and keeps it as the next baseline. Matched jobs whose type, location or status
 * differ are marked U, vanished jobs D and new jobs I.
 */
package com.evratia.tos.ui.yard.scheduler.subject;

import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.constants.IChangedSubjectID;
import com.evratia.tos.ui.yard.utils.LayoutUtil;
import com.evratia.tos.yard.IYardLayout;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.YardJobDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobDistributionChangeSubject implements IChangedSubject{

	private IYardLayout yardLayout = OpusServiceFinder.getService(IYardLayout.class);
	private IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);

	private List<YardJobDistribution> oldList = new ArrayList<YardJobDistribution>();
	
	String lastInquiryTime = null;
	
	/* (non-Javadoc)
	 * @see com.evratia.tos.ui.core.scheduler.IChangedSubject#getSubjectID()
	 */
	@Override
	public int getSubjectID() {
		return IChangedSubjectID.CHANGED_JOB_DISTRIBUTION;
	}

	@Override
	public Object getChangedSubject() {
		if(LayoutUtil.isJobDistribution()){
			Map<String, List<YardJobDistribution>> newList = yardLayout.getJobCacheByVehicle();
			long startTime = System.currentTimeMillis();
			
			List<YardJobDistribution> newList2 = new ArrayList<YardJobDistribution>();
			for(Map.Entry<String, List<YardJobDistribution>> entry :newList.entrySet()){
				for(YardJobDistribution newJob : entry.getValue()){
					newList2.add(getJobDistributionConverter(newJob));
				}
			}
			
			startTime = System.currentTimeMillis();
			List<YardJobDistribution> changedList = getChangedData(oldList, newList2);
			oldList = newList2;
			return changedList;
		} else {
			
			return null;
		}
	}
	
	private List<YardJobDistribution> getChangedData(List<YardJobDistribution> oldList, List<YardJobDistribution> newList) {
		
		List<YardJobDistribution>  changedList = new ArrayList<YardJobDistribution>();
		
		try {
			// getListToMap runs each job through the converter again, and the converter changes
			// the job in place. Old jobs therefore have their row index recomputed against the
			// block as it stands now before they are compared.
			Map<String, YardJobDistribution> oldMap = getListToMap(oldList);
			Map<String, YardJobDistribution> newMap = getListToMap(newList);
			String oldKey = "";
			String newKey = "";
			
			for (YardJobDistribution oldJob : oldList) {
				oldKey = oldJob.getId();
				YardJobDistribution newJob = newMap.get(oldKey);
				if ( newJob != null) {
					if(!isEquals(newJob, oldJob)){
						newJob.setCrud("U");
						changedList.add(newJob);
					}
				} else {
					oldJob.setCrud("D");
					changedList.add(oldJob);
				}
			}
			
			for (YardJobDistribution newJob : newList) {
				newKey = "";
				newKey = newJob.getId();
				YardJobDistribution oldJob = oldMap.get(newKey);
				if ( oldJob == null) {
					newJob.setCrud("I");
					changedList.add(newJob);
				}
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return changedList;
	}
	
	private Map<String, YardJobDistribution> getListToMap(List<YardJobDistribution> list) {
		Map<String, YardJobDistribution> returnMap = new HashMap<String, YardJobDistribution>();
		
		try {
			for (YardJobDistribution job : list) {
				returnMap.put(job.getId(),getJobDistributionConverter(job));
			}
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return returnMap;
	}
	
	/**
	 * Sets the job's row index (psnIdxNo3) from its count, position type and the block's row direction
	 * @param job
	 * @return
	 */
	private YardJobDistribution  getJobDistributionConverter(YardJobDistribution job){
		IBlock iBlock = yardCache.getblock(LayoutUtil.getBlockLocation(job.getLoc().getPsnIdxNo1(), 1));
		boolean isReverse = false;
		if (LayoutUtil.isReverseDirection(iBlock, "ROW")) {
			isReverse = true;
		}
		
		int jobCnt = job.getCount();
		// Worked example: a block whose highest row index is 5 has rowCount 6. A job with count 2
		// gets row 3 when its position type is L and the block runs forward, and row 2 when
		// reversed. Any other position type gets the mirrored value, row 2 forward and row 3
		// reversed.
		int rowCount = LayoutUtil.getMaxRowIndex(iBlock) + 1;
		String rowId = "0";
		
		if("L".equals(job.getPosType())){
			if(isReverse) {
				rowId = Integer.toString(jobCnt);
			} else {
				rowId = Integer.toString(( rowCount - 1 ) - jobCnt);
			}
		} else {
			if(isReverse) {
				rowId = Integer.toString(( rowCount - 1 ) - jobCnt);
			} else {
				rowId = Integer.toString(jobCnt);
			}
		}
		job.getLoc().setPsnIdxNo3(rowId);
		
		return job;
	}

	/**
	 * Returns false at the first of job type, location or status that differs, so a U is reported
	 * when any one of the three moves.
	 */
	private boolean isEquals(YardJobDistribution newValue, YardJobDistribution oldValue) {
		boolean returnVal = true; 

		if (newValue.getJobType() != oldValue.getJobType()) {
			return false;
		} 
		
		if(!newValue.getLoc().equals(oldValue.getLoc())){
			return false;
		}
		
		if(!newValue.getJobStatus().equals(oldValue.getJobStatus())){
			return false;
		}
		
		return returnVal;

	}
}
