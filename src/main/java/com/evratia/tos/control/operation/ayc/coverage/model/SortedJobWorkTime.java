/*
 * Timing record for one job, built with its order position and TaskOrder. It also keeps doubles
 * for work, start, total, free-wait, move and ahWorkTime, a from-to bay string, a count stored as
 * a double, and a weight string. Every numeric field starts at 0.0 and every string at null until
 * a setter fills it.
 */
package com.evratia.tos.control.operation.ayc.coverage.model;

import com.evratia.tos.job.jobselector.model.TaskOrder;

import java.io.Serializable;

public class SortedJobWorkTime implements Serializable {
	/**
	 * Set by the constructor, but it can still be changed later through setOrder.
	 */
	private int order;

	// 기존 로직에서 workTime은 거리로 고려한 시간.
	private double workTime;
	private TaskOrder taskOrder;
	private double startWorkTime;
	private double totalWorkTime;
	// AHD에서 사용하던 워크타임
	private double totalFreeWaitTime;
	private double moveTime;
	private String fromToBay;
	/**
	 * Kept as a double, although CoverageChange keys its counts to Integer values; a value copied
	 * over from there widens without loss.
	 */
	private double rhCnt;
	private double ahWorkTime;
	private String wtWeight;

	/**
	 * Only order and taskOrder are supplied here; the remaining fields keep their defaults until
	 * set.
	 */
	public SortedJobWorkTime(int order, TaskOrder taskOrder) {
		this.order = order;
		this.taskOrder = taskOrder;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public double getWorkTime() {
		return workTime;
	}

	public void setWorkTime(double workTime) {
		this.workTime = workTime;
	}

	public TaskOrder getTaskOrder() {
		return taskOrder;
	}

	public void setTaskOrder(TaskOrder taskOrder) {
		this.taskOrder = taskOrder;
	}

	public double getStartWorkTime() {
		return startWorkTime;
	}

	public void setStartWorkTime(double startWorkTime) {
		this.startWorkTime = startWorkTime;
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

	public String getFromToBay() {
		return fromToBay;
	}

	public void setFromToBay(String fromToBay) {
		this.fromToBay = fromToBay;
	}

	public double getMoveTime() {
		return moveTime;
	}

	public void setMoveTime(double moveTime) {
		this.moveTime = moveTime;
	}

	public double getRhCnt() {
		return rhCnt;
	}

	public void setRhCnt(double rhCnt) {
		this.rhCnt = rhCnt;
	}

	public double getAhWorkTime() {
		return ahWorkTime;
	}

	public void setAhWorkTime(double ahWorkTime) {
		this.ahWorkTime = ahWorkTime;
	}

	public String getWtWeight() {
		return wtWeight;
	}

	public void setWtWeight(String wtWeight) {
		this.wtWeight = wtWeight;
	}

	/**
	 * Reads eq number and job type from taskOrder, so taskOrder must be non-null or this throws
	 * NullPointerException. The output omits order, totalFreeWaitTime and wtWeight.
	 */
	@Override
	public String toString() {
		return "SortedJobWorkTime [cntrNo=" + taskOrder.getEqNo() + "["
				+ taskOrder.getJobType() + "] workTime=" + workTime + ", startWorkTime="
				+ startWorkTime + ", totalWorkTime=" + totalWorkTime + ", moveTime="
				+ moveTime + ", fromToBay=" + fromToBay + ", rhCnt=" + rhCnt
				+ ", ahWorkTime=" + ahWorkTime + "]";
	}
}
