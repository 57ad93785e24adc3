/*
 * Identifies a carrier by id and visit number, with an optional external id; all three are
 * mutable.
 */
package com.evratia.tos.control.operation.model.plan;

import com.evratia.tos.control.operation.model.CommonInfo;

import java.io.Serializable;

public class Carrier extends CommonInfo implements Serializable {
	private static final long serialVersionUID = 501677912766640408L;
	private String id;
	private String visitNo;
	private String externalId;

	/**
	 * Uses empty strings rather than null for id and visitNo, which ItvStatistics and ScStatistics
	 * get through their new Carrier() defaults; externalId stays null.
	 */
	public Carrier() {
		this.id = "";
		this.visitNo = "";
	}

	/**
	 * Leaves externalId null, so callers reading it must handle null.
	 */
	public Carrier(String id, String visitNo) {
		this.id = id;
		this.visitNo = visitNo;
	}

	public Carrier(String id, String visitNo, String externalId) {
		this.id = id;
		this.visitNo = visitNo;
		this.externalId = externalId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getVisitNo() {
		return visitNo;
	}

	public void setVisitNo(String visitNo) {
		this.visitNo = visitNo;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
}
