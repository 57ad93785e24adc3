/*
 * A serializable bean for one scheduled entry: its identity, plan timing, thread settings, target
 * server, status and audit stamps. Each field is read and written through a plain getter and
 * setter that does no checks. YFSchedulerManager takes these beans to create, update and delete
 * entries, and returns them when listing.
 */
package com.evratia.tos.yard.forecasting.scheduler;

import java.io.Serializable;
import java.util.Date;

public class YFScheduleItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so an id that was never set reads as 0 rather than null.
	 */
	private long id;
	private String name;
	private String description; 
	private long planDeadline;
	private int restOfThread;
	private long startPeriod; 		// the period at which the schedule is started
	private String targetServer;
	/**
	 * Boxed, unlike the other counters, so it stays null until set, and callers that unbox it must
	 * check for null first.
	 */
	private Integer activeThreadCount;
	private String madatory; 
	private String status;
	
	/**
	 * Audit fields. The Date references are stored and returned as given, so later changes to
	 * those Date objects show through this bean.
	 */
	private String creUser;
	private Date creTs; 
	private String updUser;
	private Date updTs;

	@Override
	public String toString() {
		// Prints only the id, name, description, timing, thread and server fields. Active thread
		// count, madatory, status and the audit fields are left out of the text.
		return "YFScheduleItem [id=" + id + ", name=" + name + ", description=" + description + ", planDeadline="
				+ planDeadline + ", restOfThread=" + restOfThread + ", startPeriod=" + startPeriod + ", targetServer="
				+ targetServer + "]";
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getPlanDeadline() {
		return planDeadline;
	}

	public void setPlanDeadline(long planDeadline) {
		this.planDeadline = planDeadline;
	}

	public int getRestOfThread() {
		return restOfThread;
	}

	public void setRestOfThread(int restOfThread) {
		this.restOfThread = restOfThread;
	}

	public long getStartPeriod() {
		return startPeriod;
	}

	public void setStartPeriod(long startPeriod) {
		this.startPeriod = startPeriod;
	}

	public String getTargetServer() {
		return targetServer;
	}

	public void setTargetServer(String targetServer) {
		this.targetServer = targetServer;
	}

	public Integer getActiveThreadCount() {
		return activeThreadCount;
	}

	public void setActiveThreadCount(Integer activeThreadCount) {
		this.activeThreadCount = activeThreadCount;
	}

	public String getMadatory() {
		return madatory;
	}

	public void setMadatory(String madatory) {
		this.madatory = madatory;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCreUser() {
		return creUser;
	}

	public void setCreUser(String creUser) {
		this.creUser = creUser;
	}

	public Date getCreTs() {
		return creTs;
	}

	public void setCreTs(Date creTs) {
		this.creTs = creTs;
	}

	public String getUpdUser() {
		return updUser;
	}

	public void setUpdUser(String updUser) {
		this.updUser = updUser;
	}

	public Date getUpdTs() {
		return updTs;
	}

	public void setUpdTs(Date updTs) {
		this.updTs = updTs;
	}
	
}
