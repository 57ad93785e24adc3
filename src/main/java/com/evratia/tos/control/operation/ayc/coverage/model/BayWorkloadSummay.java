package com.evratia.tos.control.operation.ayc.coverage.model;

import java.util.List;
import java.util.Map;

/**
 * Bay Workload 의 summary 모델
 */
public class BayWorkloadSummay {
	
	/**
	 * Bay index at which the crane boundary is split for this summary.
	 */
	private int boundaryPoint;
	
	/**
	 * Package-private, unlike the other fields, so classes in this package can read it directly.
	 */
	List<YardCraneWorkTime> ycWokrTimes;
	
	private double totalSum;
	
	private double average;
	
	/**
	 * Statistics for each yard crane, keyed by ycId.
	 */
	private Map<String, YcWorkloadStatistics> ycStt;

	/**
	 * Getter for 'boundaryPoint'.
	 *
	 * @return the boundaryPoint
	 */
	public int getBoundaryPoint() {
		return boundaryPoint;
	}

	/**
	 * Setter for 'boundaryPoint'.
	 *
	 * @param boundaryPoint the boundaryPoint to set
	 */
	public void setBoundaryPoint(int boundaryPoint) {
		this.boundaryPoint = boundaryPoint;
	}

	/**
	 * Getter for 'ycWokrTimes'.
	 *
	 * @return the ycWokrTimes
	 */
	public List<YardCraneWorkTime> getYcWokrTimes() {
		return ycWokrTimes;
	}

	/**
	 * Setter for 'ycWokrTimes'.
	 *
	 * @param ycWokrTimes the ycWokrTimes to set
	 */
	public void setYcWokrTimes(List<YardCraneWorkTime> ycWokrTimes) {
		this.ycWokrTimes = ycWokrTimes;
	}

	/**
	 * Getter for 'totalSum'.
	 *
	 * @return the totalSum
	 */
	public double getTotalSum() {
		return totalSum;
	}

	/**
	 * Setter for 'totalSum'.
	 *
	 * @param totalSum the totalSum to set
	 */
	public void setTotalSum(double totalSum) {
		this.totalSum = totalSum;
	}

	/**
	 * Getter for 'average'.
	 *
	 * @return the average
	 */
	public double getAverage() {
		return average;
	}

	/**
	 * Setter for 'average'.
	 *
	 * @param average the average to set
	 */
	public void setAverage(double average) {
		this.average = average;
	}

	/**
	 * Getter for 'ycStt'.
	 *
	 * @return the ycStt
	 */
	public Map<String, YcWorkloadStatistics> getYcStt() {
		return ycStt;
	}

	/**
	 * Setter for 'ycStt'.
	 *
	 * @param ycStt the ycStt to set
	 */
	public void setYcStt(Map<String, YcWorkloadStatistics> ycStt) {
		this.ycStt = ycStt;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("BayWorkloadSummay [totalSum=");
		builder.append(totalSum);
		builder.append(", average=");
		builder.append(average);
		builder.append("]");
		return builder.toString();
	}

}
