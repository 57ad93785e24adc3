/*
 * Records one field change on a reefer container: which field, its old and new values, the user, a
 * sequence and a remark. Every value is a String with a plain getter and setter.
 */
package com.evratia.tos.dto.reefer.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ReeferDataChangeVO extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String applname;
	private String contNo;
	private String contPoint;
	/**
	 * dataDate, datatime and dateDateTime are set independently; nothing here builds the combined
	 * value from the parts, so callers keep them consistent.
	 */
	private String dataDate;
	private String datatime;
	private String dateDateTime;
	/**
	 * fieldname, oldval and newval are single values, so each instance describes one changed
	 * field, and several changes need several objects, as in the list savePlugInOut takes.
	 */
	private String fieldname;
	private String newval;
	private String oldval;
	private String remark;
	private String seq;
	/**
	 * The property is named userid here, but ReeferMonitoringVO and ReeferPlugInOutVO use userId,
	 * so a copy that matches property names skips it.
	 */
	private String userid;

	public String getApplname() {
		return applname;
	}

	public void setApplname(String applname) {
		this.applname = applname;
	}

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public String getContPoint() {
		return contPoint;
	}

	public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}

	public String getDataDate() {
		return dataDate;
	}

	public void setDataDate(String dataDate) {
		this.dataDate = dataDate;
	}

	public String getDatatime() {
		return datatime;
	}

	public void setDatatime(String datatime) {
		this.datatime = datatime;
	}

	public String getDateDateTime() {
		return dateDateTime;
	}

	public void setDateDateTime(String dateDateTime) {
		this.dateDateTime = dateDateTime;
	}

	public String getFieldname() {
		return fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getNewval() {
		return newval;
	}

	public void setNewval(String newval) {
		this.newval = newval;
	}

	public String getOldval() {
		return oldval;
	}

	public void setOldval(String oldval) {
		this.oldval = oldval;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}
}
