/*
 * Holds one saved container filter condition as six String fields with plain get/set pairs: a
 * filter name, sysFlg, the item name, its operator and its value, and the owning user ID. No
 * method checks, combines or converts these values.
 */
package com.evratia.tos.dto.general.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ContainerFilterDomain extends OpusDomain implements Serializable {

	/**
	 * Fixing the serial version at 1L keeps it from being computed from the class's members, so
	 * adding a field does not by itself stop older serialized data from being read back.
	 */
	private static final long serialVersionUID = 1L;

	private String fltName;     // Filter Name
	private String sysFlg;
	private String itmName;     // Item 항목
	private String itmOpr;      // Item 연산자
	private String itmVal;      // Item 값
	private String usrId;       // 사용자 ID

	public String getFltName() {
		return fltName;
	}

	public void setFltName(String fltName) {
		this.fltName = fltName;
	}

	public String getSysFlg() {
		return sysFlg;
	}

	public void setSysFlg(String sysFlg) {
		this.sysFlg = sysFlg;
	}

	public String getItmName() {
		return itmName;
	}

	public void setItmName(String itmName) {
		this.itmName = itmName;
	}

	public String getItmOpr() {
		return itmOpr;
	}

	public void setItmOpr(String itmOpr) {
		this.itmOpr = itmOpr;
	}

	public String getItmVal() {
		return itmVal;
	}

	public void setItmVal(String itmVal) {
		this.itmVal = itmVal;
	}

	public String getUsrId() {
		return usrId;
	}

	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}

}
