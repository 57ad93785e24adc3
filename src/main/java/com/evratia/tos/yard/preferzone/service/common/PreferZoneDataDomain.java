/*
 * Record built on OpusObject that ties one container class to one zone id and keeps the ids of the
 * users who created and last updated it. Collections of these are the input to
 * PreferZoneDataManager.createPreferZoneList.
 */
package com.evratia.tos.yard.preferzone.service.common;

import com.evratia.tos.core.model.OpusObject;

/**
* @ClassName : PreferZoneDataDomain.java
* @FileName  : com.evratia.tos.yard.preferzone.service.common.PreferZoneDataDomain.java
*/
public class PreferZoneDataDomain extends OpusObject {

	private static final long serialVersionUID = -9142840770591261308L;

	private String cntrClass;
	private String zoneId;
	/**
	 * Nothing in this class sets the user ids; they stay null until a caller fills them.
	 */
	private String creUserId;
	private String updUserId;

	public String getCntrClass() {
		return cntrClass;
	}

	public void setCntrClass(String cntrClass) {
		this.cntrClass = cntrClass;
	}

	public String getZoneId() {
		return zoneId;
	}

	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}

	public String getCreUserId() {
		return creUserId;
	}

	public void setCreUserId(String creUserId) {
		this.creUserId = creUserId;
	}

	public String getUpdUserId() {
		return updUserId;
	}

	public void setUpdUserId(String updUserId) {
		this.updUserId = updUserId;
	}

}
