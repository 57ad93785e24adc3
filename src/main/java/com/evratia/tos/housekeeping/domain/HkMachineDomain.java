/*
 * Serializable bean carrying one mover's code, auto or manual flag and work zone for the machine
 * search list, with plain getters and setters and no checks.
 */
package com.evratia.tos.housekeeping.domain;

import java.io.Serializable;

/**
 * Mover equipment shown in the housekeeping machine search list.
 */
public class HkMachineDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 장비 코드 */
	private String code;
	/** 자동화 구분 (A: Auto, M: Manual) */
	private String autoType;
	/** 작업 구역 (Lane) */
	private String toZone;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getAutoType() {
		return autoType;
	}

	public void setAutoType(String autoType) {
		this.autoType = autoType;
	}

	public String getToZone() {
		return toZone;
	}

	public void setToZone(String toZone) {
		this.toZone = toZone;
	}
}
