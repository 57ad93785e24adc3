/*
 * Holds one record of seven string fields, each read and written only through its own getter and
 * setter pair. It is the type passed into and returned by every method of HRDriverTeamManager. No
 * method validates, trims or converts a value, so a null or empty string is stored and returned
 * unchanged.
 */
package com.evratia.tos.onestop.code;

import com.evratia.tos.core.model.OpusObject;

public class HRDriverTeam extends OpusObject {

	/**
	 * Java serialization compares this number when reading an object back; changing it makes
	 * instances written earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String cdsTmdrHrNo;
	private String cdsTmdrHrGroup;
	private String cdsTmdrHrComp;
	private String cdsTmdrHrNameId;
	private String cdsTmdrHrRemarks;
	private String cdsTmdrHrId;
	
	private String cdsTmdrHrName;
	
	

	public String getCdsTmdrHrNo() {
		return cdsTmdrHrNo;
	}

	public void setCdsTmdrHrNo(String cdsTmdrHrNo) {
		this.cdsTmdrHrNo = cdsTmdrHrNo;
	}

	public String getCdsTmdrHrGroup() {
		return cdsTmdrHrGroup;
	}

	public void setCdsTmdrHrGroup(String cdsTmdrHrGroup) {
		this.cdsTmdrHrGroup = cdsTmdrHrGroup;
	}

	public String getCdsTmdrHrComp() {
		return cdsTmdrHrComp;
	}

	public void setCdsTmdrHrComp(String cdsTmdrHrComp) {
		this.cdsTmdrHrComp = cdsTmdrHrComp;
	}

	public String getCdsTmdrHrNameId() {
		return cdsTmdrHrNameId;
	}

	public void setCdsTmdrHrNameId(String cdsTmdrHrNameId) {
		this.cdsTmdrHrNameId = cdsTmdrHrNameId;
	}

	public String getCdsTmdrHrRemarks() {
		return cdsTmdrHrRemarks;
	}

	public void setCdsTmdrHrRemarks(String cdsTmdrHrRemarks) {
		this.cdsTmdrHrRemarks = cdsTmdrHrRemarks;
	}

	public String getCdsTmdrHrId() {
		return cdsTmdrHrId;
	}

	public void setCdsTmdrHrId(String cdsTmdrHrId) {
		this.cdsTmdrHrId = cdsTmdrHrId;
	}

	public String getCdsTmdrHrName() {
		return cdsTmdrHrName;
	}

	public void setCdsTmdrHrName(String cdsTmdrHrName) {
		this.cdsTmdrHrName = cdsTmdrHrName;
	}
	
	
}
