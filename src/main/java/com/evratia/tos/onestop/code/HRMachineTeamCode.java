/*
 * Holds three string values with plain accessors and is the record type that
 * HRMachineTeamCodeManager reads and writes; nothing here checks or converts the values.
 */
package com.evratia.tos.onestop.code;

import com.evratia.tos.core.model.OpusObject;

public class HRMachineTeamCode extends OpusObject {

	private static final long serialVersionUID = 1L;

	private String cdsHrNo;
	private String cdsHrGroup;
	private String cdsHrRemarks;


	public String getCdsHrNo() {
		return cdsHrNo;
	}

	public void setCdsHrNo(String cdsHrNo) {
		this.cdsHrNo = cdsHrNo;
	}

	public String getCdsHrGroup() {
		return cdsHrGroup;
	}

	public void setCdsHrGroup(String cdsHrGroup) {
		this.cdsHrGroup = cdsHrGroup;
	}
	
	public String getCdsHrRemarks() {
		return cdsHrRemarks;
	}

	public void setCdsHrRemarks(String cdsHrRemarks) {
		this.cdsHrRemarks = cdsHrRemarks;
	}

}
