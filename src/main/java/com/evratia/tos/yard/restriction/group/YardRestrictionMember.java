/*
 * Serializable record pairing a group id with a service id, with two independent flags and two
 * timestamps, each exposed through a plain getter and setter.
 */
package com.evratia.tos.yard.restriction.group;

import java.io.Serializable;
import java.util.Date;

public class YardRestrictionMember implements Serializable{

	private static final long serialVersionUID = 1L;

	private long groupId;

	private String serviceId;

	 /**
	  * Defaults to true, so a newly constructed member applies unless setApply(false) is called.
	  */
	 private boolean isApply = true;

	 /**
	  * Defaults to false; it is a separate boolean from isApply, so both can be true at once.
	  */
	 private boolean isWarn = false;

	 /**
	  * Setters store the given Date references, and nothing here fills the timestamps
	  * automatically.
	  */
	 private Date creTs;
	 private Date updTs;

	public long getGroupId() {
		return groupId;
	}
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	/**
	 * @return the isApply
	 */
	public boolean isApply() {
		return isApply;
	}
	/**
	 * @param isApply the isApply to set
	 */
	public void setApply(boolean isApply) {
		this.isApply = isApply;
	}
	/**
	 * @return the isWarn
	 */
	public boolean isWarn() {
		return isWarn;
	}
	/**
	 * @param isWarn the isWarn to set
	 */
	public void setWarn(boolean isWarn) {
		this.isWarn = isWarn;
	}
	public Date getCreTs() {
		return creTs;
	}
	public void setCreTs(Date creTs) {
		this.creTs = creTs;
	}
	public Date getUpdTs() {
		return updTs;
	}
	public void setUpdTs(Date updTs) {
		this.updTs = updTs;
	}
	@Override
	public String toString() {
		return "YardRestrictionMember [groupId=" + groupId + ", serviceId=" + serviceId + ", isApply=" + isApply + ", isWarn=" + isWarn + ", creTs=" + creTs + ", updTs=" + updTs + "]";
	}

}
