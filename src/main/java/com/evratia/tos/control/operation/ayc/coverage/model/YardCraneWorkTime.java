/*
 * Collects timing results for one YardCraneCoverage: the current bay, the first and last bays it
 * can move to, total work and free-wait times, a per-job SortedJobWorkTime list, urgent bay
 * numbers and a first-job flag. Both constructors leave the numbers at 0, the lists null and the
 * flag false. The ycCvr constructor only attaches the crane. Lists are stored by reference, so
 * changes made through a shared list show up here.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

import java.io.Serializable;
import java.util.List;

public class YardCraneWorkTime implements Serializable {

	private YardCraneCoverage ycCvr;

	private int curLocBay;

	// 블럭내 이동 가능 첫번째 베이
	private int startBay;

	// 블럭내 이동 가능 마지막 베이
	private int endBay;

	/**
	 * Set directly, not summed from workOrderWorkTimes; nothing here keeps it equal to that list's
	 * total.
	 */
	private double totalWorkTime;
	private double totalFreeWaitTime;

	/**
	 * Package-private, so classes in this package can read or replace it without the setter.
	 */
	List<SortedJobWorkTime> workOrderWorkTimes;

	/**
	 * Also package-private and null until set.
	 */
	List<Integer> urgentWorkBays;

	/**
	 * False until setHasFirstJob(true) is called.
	 */
	private boolean isHasFirstJob;

	public YardCraneWorkTime() {
		super();
	}

	public YardCraneWorkTime(YardCraneCoverage ycCvr) {
		super();
		this.ycCvr = ycCvr;
	}

	public int getCurLocBay() {
		return curLocBay;
	}

	public void setCurLocBay(int curLocBay) {
		this.curLocBay = curLocBay;
	}

	public int getStartBay() {
		return startBay;
	}

	public void setStartBay(int startBay) {
		this.startBay = startBay;
	}

	public int getEndBay() {
		return endBay;
	}

	public void setEndBay(int endBay) {
		this.endBay = endBay;
	}

	public double getTotalWorkTime() {
		return totalWorkTime;
	}

	public void setTotalWorkTime(double totalWorkTime) {
		this.totalWorkTime = totalWorkTime;
	}

	public double getTotalFreeWaitTime() {
		return totalFreeWaitTime;
	}

	public void setTotalFreeWaitTime(double totalFreeWaitTime) {
		this.totalFreeWaitTime = totalFreeWaitTime;
	}

	public List<SortedJobWorkTime> getWorkOrderWorkTimes() {
		return workOrderWorkTimes;
	}

	public void setWorkOrderWorkTimes(List<SortedJobWorkTime> workOrderWorkTimes) {
		this.workOrderWorkTimes = workOrderWorkTimes;
	}

	public YardCraneCoverage getYcCvr() {
		return ycCvr;
	}

	public void setYcCvr(YardCraneCoverage ycCvr) {
		this.ycCvr = ycCvr;
	}

	public List<Integer> getUrgentWorkBays() {
		return urgentWorkBays;
	}

	public void setUrgentWorkBays(List<Integer> urgentWorkBays) {
		this.urgentWorkBays = urgentWorkBays;
	}

	public boolean isHasFirstJob() {
		return isHasFirstJob;
	}

	public void setHasFirstJob(boolean isHasFirstJob) {
		this.isHasFirstJob = isHasFirstJob;
	}

}
