/*
 * A serializable bean of one housekeeping filter row: which filter service it runs, under which
 * equation, whether it is applied, and whether it works on the container, the slot or both.
 */
package com.evratia.tos.yard.housekeeping.config;

import java.io.Serializable;

/**
 * Housekeeping filter of a group: a filter service applied to the container, to the slot, or both.
 */
public class HkFilter implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so it is 0 when unset.
	 */
	private long id;
	private String serviceId;
	private String equationId;
	private String filterName;
	/**
	 * All three flags default to false, so a new filter is off and targets neither container nor
	 * slot until they are set.
	 */
	private boolean isApply;
	private boolean isCntr;				// 컨테이너 필터 적용
	private boolean isSlot;				// 슬롯 필터 적용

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

	public String getFilterName() {
		return filterName;
	}

	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}

	public boolean isApply() {
		return isApply;
	}

	public void setApply(boolean isApply) {
		this.isApply = isApply;
	}

	public boolean isCntr() {
		return isCntr;
	}

	public void setCntr(boolean isCntr) {
		this.isCntr = isCntr;
	}

	public boolean isSlot() {
		return isSlot;
	}

	public void setSlot(boolean isSlot) {
		this.isSlot = isSlot;
	}
}
