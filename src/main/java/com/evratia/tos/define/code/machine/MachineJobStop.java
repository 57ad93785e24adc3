/*
 * Holds one machine job-stop code record as thirteen String fields with plain getters and setters,
 * and is both the argument and the result type of the MachineJobStopManager methods. Every setter
 * stores its value exactly as given, with no check, trim or default. So null and empty strings
 * pass through unchanged, and a field never set reads back as null.
 */
package com.evratia.tos.define.code.machine;

import com.evratia.tos.core.model.OpusObject;

public class MachineJobStop extends OpusObject {
	/**
	 * Fixed version tag for Java serialization. Change it only when the serialized field set
	 * changes in an incompatible way.
	 */
	private static final long serialVersionUID = 1L;
	
	private String cdyMstpType;   //기계종류 
	private String cdyMstpCode;
	private String cdyMstpDescription;
	private String cdyMstpYtFtchFlg;
	/**
	 * Stored as a String even though it is read as a count. No setter converts or checks it, so
	 * any parsing to a number, and handling of null or non-numeric text, happens outside this
	 * class.
	 */
	private String cdyMstpYtMinCnt;
	private String cdyMstpGroup;
	/**
	 * Also a raw String. Its format is whatever the caller supplies.
	 */
	private String cdyMstpStoptime;
	/**
	 * The four exception flags are independent Strings. Nothing here keeps them consistent with
	 * each other or limits their values.
	 */
	private String excptGbtFlg;
	private	String excptNbtFlg;
	private String excptFlg;
	private String excptGrossFlg;
	private String idleTmFlg;
	private String stpCdTp;

	public String getCdyMstpType() {
		return cdyMstpType;
	}

	public void setCdyMstpType(String cdyMstpType) {
		this.cdyMstpType = cdyMstpType;
	}

	public String getCdyMstpCode() {
		return cdyMstpCode;
	}

	public void setCdyMstpCode(String cdyMstpCode) {
		this.cdyMstpCode = cdyMstpCode;
	}

	public String getCdyMstpDescription() {
		return cdyMstpDescription;
	}

	public void setCdyMstpDescription(String cdyMstpDescription) {
		this.cdyMstpDescription = cdyMstpDescription;
	}

	public String getCdyMstpYtFtchFlg() {
		return cdyMstpYtFtchFlg;
	}

	public void setCdyMstpYtFtchFlg(String cdyMstpYtFtchFlg) {
		this.cdyMstpYtFtchFlg = cdyMstpYtFtchFlg;
	}

	public String getCdyMstpYtMinCnt() {
		return cdyMstpYtMinCnt;
	}

	public void setCdyMstpYtMinCnt(String cdyMstpYtMinCnt) {
		this.cdyMstpYtMinCnt = cdyMstpYtMinCnt;
	}

	public String getCdyMstpGroup() {
		return cdyMstpGroup;
	}

	public void setCdyMstpGroup(String cdyMstpGroup) {
		this.cdyMstpGroup = cdyMstpGroup;
	}

	public String getCdyMstpStoptime() {
		return cdyMstpStoptime;
	}

	public void setCdyMstpStoptime(String cdyMstpStoptime) {
		this.cdyMstpStoptime = cdyMstpStoptime;
	}

	public String getExcptFlg() {
		return excptFlg;
	}

	public void setExcptFlg(String excptFlg) {
		this.excptFlg = excptFlg;
	}

	public String getExcptGrossFlg() {
		return excptGrossFlg;
	}

	public void setExcptGrossFlg(String excptGrossFlg) {
		this.excptGrossFlg = excptGrossFlg;
	}

	public String getIdleTmFlg() {
		return idleTmFlg;
	}

	public void setIdleTmFlg(String idleTmFlg) {
		this.idleTmFlg = idleTmFlg;
	}

	public String getStpCdTp() {
		return stpCdTp;
	}

	public void setStpCdTp(String stpCdTp) {
		this.stpCdTp = stpCdTp;
	}

	public String getExcptGbtFlg() {
		return excptGbtFlg;
	}

	public void setExcptGbtFlg(String excptGbtFlg) {
		this.excptGbtFlg = excptGbtFlg;
	}

	public String getExcptNbtFlg() {
		return excptNbtFlg;
	}

	public void setExcptNbtFlg(String excptNbtFlg) {
		this.excptNbtFlg = excptNbtFlg;
	}


	
	

}
