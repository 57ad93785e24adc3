package com.evratia.tos.control.operation.ayc.coverage.model;

import com.evratia.tos.control.operation.ayc.coverage.IAutoCoverageLogWriter;
import com.evratia.tos.control.operation.model.job.WorkOrder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Workload of one block: crane work times, bay neighbours, jobs sorted per bay and the work
 * orders, together with the log writer and the error for this run.
 */
public class BlockWorkLoad implements Serializable {
	
	/** serial id */
	private static final long serialVersionUID = -8791009429242982122L;

	/** Target block index */
	private String blckIdx;
	
	private List<YardCraneWorkTime> ycWorkTimes;
	
	private Map<Integer, BayIndex> bayIndexMap;
	
	private List<SortedJobWorkTime> sortedJobWorkTimes;
	
	/**
	 * LinkedHashMap keeps bay insertion order, so iterating it gives the same order in which the
	 * bays were added.
	 */
	private LinkedHashMap<Integer, List<SortedJobWorkTime>> srtedJobIndexMap;
	
	/** working order map */
	private Map<String, WorkOrder> woMap = new HashMap<String, WorkOrder>();
	
	private IAutoCoverageLogWriter logWriter;
	
	/**
	 * Error from the last coverage change attempt; null when there was none.
	 */
	private CoverageChangeError coverageChangeError;
	
	
	/**
	 * Starts the sorted job map, work order map and yard crane list empty so callers can add to
	 * them at once; bayIndexMap and sortedJobWorkTimes stay null until set.
	 */
	public BlockWorkLoad() {
		srtedJobIndexMap = new LinkedHashMap<Integer, List<SortedJobWorkTime>>();
		woMap = new HashMap<String, WorkOrder>();
		ycWorkTimes = new ArrayList<YardCraneWorkTime>();
	}

	/**
	 * Getter for 'sortedJobWorkTimes'.
	 *
	 * @return the sortedJobWorkTimes
	 */
	public List<SortedJobWorkTime> getSortedJobWorkTimes() {
		return sortedJobWorkTimes;
	}

	/**
	 * Setter for 'sortedJobWorkTimes'.
	 *
	 * @param workTimes the sortedJobWorkTimes to set
	 */
	public void setSortedJobWorkTimes(List<SortedJobWorkTime> workTimes) {
		this.sortedJobWorkTimes = workTimes;
	}

	/**
	 * Getter for 'sortedJobIndexMap'.
	 *
	 * @return the sortedJobIndexMap
	 */
	public LinkedHashMap<Integer, List<SortedJobWorkTime>> getSortedJobIndexMap() {
		return srtedJobIndexMap;
	}

	/**
	 * Setter for 'sortedJobIndexMap'.
	 *
	 * @param srtedJobIndexMap the sortedJobIndexMap to set
	 */
	public void setSortedJobIndexMap(
			LinkedHashMap<Integer, List<SortedJobWorkTime>> srtedJobIndexMap) {
		this.srtedJobIndexMap = srtedJobIndexMap;
	}

	/**
	 * Getter for 'woMap'.
	 *
	 * @return the woMap
	 */
	public Map<String, WorkOrder> getWoMap() {
		return woMap;
	}

	/**
	 * Setter for 'woMap'.
	 *
	 * @param woMap the woMap to set
	 */
	public void setWoMap(Map<String, WorkOrder> woMap) {
		this.woMap = woMap;
	}
	
	/**
	 * Getter for 'bayIndexMap'.
	 *
	 * @return the bayIndexMap
	 */
	public Map<Integer, BayIndex> getBayIndexMap() {
		return bayIndexMap;
	}

	/**
	 * Setter for 'bayIndexMap'.
	 *
	 * @param bayIndexMap the bayIndexMap to set
	 */
	public void setBayIndexMap(Map<Integer, BayIndex> bayIndexMap) {
		this.bayIndexMap = bayIndexMap;
	}
	
	/**
	 * Returns -1 when the map is unset or the bay is unknown, so -1 must never be used as a real
	 * bay index.
	 */
	public int findBeforeBay(int targetIdx){
		if(bayIndexMap != null && bayIndexMap.containsKey(targetIdx)){
			return bayIndexMap.get(targetIdx).getBeforeIdx();
		}else{
			return -1;
		}
	}
	
	public int findAfterBay(int targetIdx){
		if(bayIndexMap != null && bayIndexMap.containsKey(targetIdx)){
			return bayIndexMap.get(targetIdx).getAfterIdx();
		}else{
			return -1;
		}
	}
	
	/**
	 * Returns null, not an empty list, when there are no jobs for the bay; callers must check it.
	 */
	public List<SortedJobWorkTime> extractSortedJob(int targetIdx){
		if(srtedJobIndexMap != null && srtedJobIndexMap.containsKey(targetIdx)){
			return srtedJobIndexMap.get(targetIdx);
		}else{
			return null;
		}
	}

	/**
	 * Getter for 'ycWorkTimes'.
	 *
	 * @return the ycWorkTimes
	 */
	public List<YardCraneWorkTime> getYcWorkTimes() {
		return ycWorkTimes;
	}

	/**
	 * Setter for 'ycWorkTimes'.
	 *
	 * @param ycWorkTimes the ycWorkTimes to set
	 */
	public void setYcWorkTimes(List<YardCraneWorkTime> ycWorkTimes) {
		this.ycWorkTimes = ycWorkTimes;
	}

	/**
	 * Getter for 'logWriter'.
	 *
	 * @return the logWriter
	 */
	public IAutoCoverageLogWriter getLogWriter() {
		return logWriter;
	}

	/**
	 * Setter for 'logWriter'.
	 *
	 * @param logWriter the logWriter to set
	 */
	public void setLogWriter(IAutoCoverageLogWriter logWriter) {
		this.logWriter = logWriter;
	}

	/**
	 * Getter for 'blckIdx'.
	 *
	 * @return the blckIdx
	 */
	public String getBlckIdx() {
		return blckIdx;
	}

	/**
	 * Setter for 'blckIdx'.
	 *
	 * @param blckIdx the blckIdx to set
	 */
	public void setBlckIdx(String blckIdx) {
		this.blckIdx = blckIdx;
	}

	/**
	 * Getter for 'coverageChangeError'.
	 *
	 * @return the coverageChangeError
	 */
	public CoverageChangeError getCoverageChangeError() {
		return coverageChangeError;
	}

	/**
	 * Setter for 'coverageChangeError'.
	 *
	 * @param coverageChangeError the coverageChangeError to set
	 */
	public void setCoverageChangeError(CoverageChangeError coverageChangeError) {
		this.coverageChangeError = coverageChangeError;
	}
	
}
