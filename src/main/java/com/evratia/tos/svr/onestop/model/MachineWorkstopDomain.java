/*
 * Carries one work-stop record between layers as a serializable bean; it computes nothing, and
 * every field is stored and returned exactly as assigned.
 */
package com.evratia.tos.svr.onestop.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A machine (QC) work stop of a vessel voyage: the machine, the stop code, start and end date and
 * time, the interval, the user and a remark.
 */
public class MachineWorkstopDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed serialization version; if it changes, instances serialized under the old value can no
	 * longer be read.
	 */
	private static final long serialVersionUID = 1L;

	private String vessel;
	private String voyage;
	private String actualGang;
	/**
	 * Primitive int fields default to 0 rather than null, so an unset value looks the same as a
	 * real zero.
	 */
	private int specialQty;
	private int sequence;
	private String machine;
	private String stopcode;
	/**
	 * Date and time are separate strings and are not parsed here; any ordering or duration check
	 * has to combine and parse them first.
	 */
	private String startdate;
	private String starttime;
	private String enddate;
	private String endtime;
	/**
	 * The interval is stored as given and is never derived from the start and end fields by this
	 * class.
	 */
	private int interval;
	private String userid;
	private String inputid;
	private String updateFlg;
	private String remark;
	/**
	 * This class has no setter for modified, so isModified returns the default false unless
	 * deserialization restores another value.
	 */
	private boolean modified;
	private String bayIdx;
	private String htchWrkTp;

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

	public String getActualGang() {
		return actualGang;
	}

	public int getSpecialQty() {
		return specialQty;
	}

	public int getSequence() {
		return sequence;
	}

	public String getMachine() {
		return machine;
	}

	public String getStopcode() {
		return stopcode;
	}

	public String getStartdate() {
		return startdate;
	}

	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEnddate() {
		return enddate;
	}

	public String getEndtime() {
		return endtime;
	}

	public int getInterval() {
		return interval;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getInputid() {
		return inputid;
	}

	public String getUpdateFlg() {
		return updateFlg;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public boolean isModified() {
		return modified;
	}

	public String getBayIdx() {
		return bayIdx;
	}

	public String getHtchWrkTp() {
		return htchWrkTp;
	}
}
