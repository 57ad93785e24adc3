/*
 * Serializable, mutable bean holding one factor's weight for scoring. It ties a service id and an
 * equation id to a factor name, a numeric weight, a group and a user, plus apply, use and active
 * flags and creation and update times. These objects are the values FactorWeightManager and
 * FactorWeightOfferer take and return, and toString dumps every field for logging.
 */
package com.evratia.tos.score.factorweight;

import java.io.Serializable;
import java.util.Date;

public class FactorWeight implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private long id;					// Factor Weight Master Id
	private String serviceId;
	private String equationId;			// 방정식 Id
	/**
	 * Held as a long; setWeight does no range check, so zero or negative weights are stored as
	 * given.
	 */
	private long weight;				// Factor 가중치
	private String factorName;			// Factor Weight Master Name
	/**
	 * Apply and use start enabled while activeFlag starts disabled, so a freshly built weight is
	 * applied and in use but not active until setActiveFlag(true) is called.
	 */
	private boolean isApply = true;		// Factor 적용 유무
	private boolean isUse = true;		// Factor 사용 유무
	private boolean activeFlag = false;
	private Date creTs;					// 생성시간
	private Date updTs;					// 수정시간
	private String factorGroup;
	protected String userId;
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public String getEquationId() {
		return equationId;
	}
	public void setEquationId(String equationId) {
		this.equationId = equationId;
	}
	public long getWeight() {
		return weight;
	}
	public void setWeight(long weight) {
		this.weight = weight;
	}
	public boolean isApply() {
		return isApply;
	}
	public void setApply(boolean isApply) {
		this.isApply = isApply;
	}
	public boolean isUse() {
		return isUse;
	}
	public void setUse(boolean isUse) {
		this.isUse = isUse;
	}
	public boolean isActiveFlag() {
		return activeFlag;
	}
	public void setActiveFlag(boolean activeFlag) {
		this.activeFlag = activeFlag;
	}
	public String getFactorName() {
		return factorName;
	}
	public void setFactorName(String factorName) {
		this.factorName = factorName;
	}
	/**
	 * No setter is declared for creTs or updTs in this class, so here they are only read, and
	 * toString prints them as null when they are unset.
	 */
	public Date getCreTs() {
		return creTs;
	}
	public Date getUpdTs() {
		return updTs;
	}
	public String getFactorGroup() {
		return factorGroup;
	}
	public void setFactorGroup(String factorGroup) {
		this.factorGroup = factorGroup;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	@Override
	public String toString() {
		StringBuilder tmp = new StringBuilder().append("FactorWeight [")
				.append("id=").append(id)
				.append(", serviceId=").append(serviceId)
				.append(", equationId=").append(equationId)
				.append(", weight=").append(weight)
				.append(", factorName=").append(factorName)
				.append(", isApply=").append(isApply)
				.append(", isUse=").append(isUse)
				.append(", activeFlag=").append(activeFlag)
				.append(", creTs=").append(creTs)
				.append(", updTs=").append(updTs)
				.append(", factorGroup=").append(factorGroup)
				.append(", userId=").append(userId)
				.append("]");
				
		return tmp.toString();
	}
}
