/*
 * Carries one container's ETW data as a Serializable bean: container number, class, position, vvd,
 * the ETW value, its source and whether it is still being calculated. HkJobLogEtwOfferer returns
 * lists of these.
 */
package com.evratia.tos.yard.housekeeping.job.log.etw;

import java.io.Serializable;

public class HkJobLogEtw implements Serializable {

	private String cntrNo;
	/**
	 * Primitive long, so an unset ETW reads as 0 rather than null.
	 */
	private long etw;
	private String vvd;
	private boolean isCalculatingEtw;
	private String cntrClass;
	private String position;
	private String etwSource;
	
	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	public long getEtw() {
		return etw;
	}
	public void setEtw(long etw) {
		this.etw = etw;
	}
	public String getVvd() {
		return vvd;
	}
	public void setVvd(String vvd) {
		this.vvd = vvd;
	}
	public boolean isCalculatingEtw() {
		return isCalculatingEtw;
	}
	/**
	 * Because of the accessor names, JavaBeans tooling sees a property named calculatingEtw, not
	 * isCalculatingEtw.
	 */
	public void setCalculatingEtw(boolean isCalculatingEtw) {
		this.isCalculatingEtw = isCalculatingEtw;
	}
	public String getCntrClass() {
		return cntrClass;
	}
	public void setCntrClass(String cntrClass) {
		this.cntrClass = cntrClass;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getEtwSource() {
		return etwSource;
	}
	public void setEtwSource(String etwSource) {
		this.etwSource = etwSource;
	}
	
	
}
