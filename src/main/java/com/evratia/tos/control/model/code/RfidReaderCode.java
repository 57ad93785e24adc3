/*
 * Holds one RFID reader row as plain String properties with getters and setters and no validation
 * or other logic. Every field starts as null until it is set, including the index fields, which
 * are kept as Strings rather than numbers.
 */
package com.evratia.tos.control.model.code;

import com.evratia.tos.dto.common.model.OpusDomain;

public class RfidReaderCode extends OpusDomain{
	private static final long serialVersionUID = 694967038517253027L;

	private String rfidCd;
	private String rfidPos;
	private String status;
	private String mchnId;
	/**
	 * type is a plain String, and this class does no conversion to or from RfidType.
	 */
	private String type;
	private String typeDesc;
	

	public String getRfidCd() {
		return rfidCd;
	}
	public void setRfidCd(String rfidCd) {
		this.rfidCd = rfidCd;
	}
	public String getRfidPos() {
		return rfidPos;
	}
	public void setRfidPos(String rfidPos) {
		this.rfidPos = rfidPos;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getMchnId() {
		return mchnId;
	}
	public void setMchnId(String mchnId) {
		this.mchnId = mchnId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getTypeDesc() {
		return typeDesc;
	}
	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}
	

	/**
	 * This second block of fields has the same null default and plain accessors. Nothing here ties
	 * wtrBlckIdx or landBlckIdx to wtrBlck or landBlck, so keeping them consistent is up to the
	 * caller.
	 */
	private String wtrBlck;
	private String landBlck;
	private String wtrBlckIdx;
	private String landBlckIdx;
		
	public String getWtrBlck() {
		return wtrBlck;
	}
	public void setWtrBlck(String wtrBlck) {
		this.wtrBlck = wtrBlck;
	}
	public String getLandBlck() {
		return landBlck;
	}
	public void setLandBlck(String landBlck) {
		this.landBlck = landBlck;
	}
	public String getWtrBlckIdx() {
		return wtrBlckIdx;
	}
	public void setWtrBlckIdx(String wtrBlckIdx) {
		this.wtrBlckIdx = wtrBlckIdx;
	}
	public String getLandBlckIdx() {
		return landBlckIdx;
	}
	public void setLandBlckIdx(String landBlckIdx) {
		this.landBlckIdx = landBlckIdx;
	}
}
