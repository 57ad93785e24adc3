/*
 * Plain serializable bean for one machine work stop row; setters only assign, so nothing is
 * parsed, checked or derived here.
 */
package com.evratia.tos.onestop.workingtime;

import com.evratia.tos.core.model.OpusObject;

/**
 * One machine work stop (stoppage) row of a vessel: machine, stop code, start and end as date and
 * time text, the interval and the gantry crane user; no and sequence are Integer and may be null.
 */
public class HRMachineWorkStopTime extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Unboxing getNo or getSequence into an int throws NullPointerException when the value was
	 * never set.
	 */
	private Integer no;
	private String vessel;
	private String voyage;
	private String machineNumber;
	private Integer sequence;
	private String actualGang;
	private String code;
	private String codeDescription;
	/**
	 * Start and end keep date and time as four separate text fields, and no format is checked on
	 * them.
	 */
	private String startDate;
	private String startTime;
	private String endDate;
	private String endTime;
	/**
	 * Interval is kept as text exactly as set; it is not computed from the start and end fields,
	 * so the caller must keep them consistent.
	 */
	private String interval;
	private String inputid;
	/**
	 * A separate user field from inputid; each is set on its own and neither is filled from the
	 * other.
	 */
	private String gantryCraneUserid;
	/**
	 * Boxed like no and sequence, so it stays null until set and must be checked before unboxing.
	 */
	private Integer specialQuantity;
	private String remark;
	/**
	 * Input date and time are also separate text fields, set by the caller rather than stamped
	 * when the object is created.
	 */
	private String inputDate;
	private String inputTime;

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getMachineNumber() {
		return machineNumber;
	}

	public void setMachineNumber(String machineNumber) {
		this.machineNumber = machineNumber;
	}

	public Integer getSequence() {
		return sequence;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	public String getActualGang() {
		return actualGang;
	}

	public void setActualGang(String actualGang) {
		this.actualGang = actualGang;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeDescription() {
		return codeDescription;
	}

	public void setCodeDescription(String codeDescription) {
		this.codeDescription = codeDescription;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getInterval() {
		return interval;
	}

	public void setInterval(String interval) {
		this.interval = interval;
	}

	public String getInputid() {
		return inputid;
	}

	public void setInputid(String inputid) {
		this.inputid = inputid;
	}

	public String getGantryCraneUserid() {
		return gantryCraneUserid;
	}

	public void setGantryCraneUserid(String gantryCraneUserid) {
		this.gantryCraneUserid = gantryCraneUserid;
	}

	public Integer getSpecialQuantity() {
		return specialQuantity;
	}

	public void setSpecialQuantity(Integer specialQuantity) {
		this.specialQuantity = specialQuantity;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getInputDate() {
		return inputDate;
	}

	public void setInputDate(String inputDate) {
		this.inputDate = inputDate;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
}
