/*
 * Serializable flat row tying a zone id to a service id, with a target-logic string and a warn
 * flag. Unlike the member and link records, it carries no timestamps or group id.
 */
package com.evratia.tos.yard.restriction.group;

import java.io.Serializable;

public class YardZoneRestriction implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String zoneId;
	private String targetLogic;
	private String serviceId;
	/**
	 * Defaults to false, the same default the member record uses for its warn flag.
	 */
	private boolean isWarn = false;
	
	public String getZoneId() {
		return zoneId;
	}
	public String getServiceId() {
		return serviceId;
	}
	public String getTargetLogic() {
		return targetLogic;
	}
	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public void setTargetLogic(String targetLogic) {
		this.targetLogic = targetLogic;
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
	@Override
	public String toString() {
		return "YardZoneRestriction [zoneId=" + zoneId + ", targetLogic=" + targetLogic + ", serviceId=" + serviceId + ", isWarn=" + isWarn + "]";
	}	
	
	
}
