/*
 * Carries one truck's code, carrier, remark and blacklist flag as a mutable bean on top of
 * whatever OpusDomain holds. The no-argument constructor leaves all four fields null until the
 * setters fill them.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class TruckDomain extends OpusDomain implements Serializable{

	private String truckCode;
	private String truckCarrier;
	private String remark;
	/**
	 * The flag is kept as text, and nothing here checks or limits the value it is given.
	 */
	private String blackListFlag;
	
	
	public TruckDomain(){}
	
	public String getTruckCode() {
		return truckCode;
	}

	public void setTruckCode(String truckCode) {
		this.truckCode = truckCode;
	}

	public String getTruckCarrier() {
		return truckCarrier;
	}

	public void setTruckCarrier(String truckCarrier) {
		this.truckCarrier = truckCarrier;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getBlackListFlag() {
		return blackListFlag;
	}

	public void setBlackListFlag(String blackListFlag) {
		this.blackListFlag = blackListFlag;
	}

	
	/**
	 * Only the four fields declared in this class are printed, because this method does not call
	 * super.toString, so inherited state never appears.
	 */
	@Override
	public String toString() {
		return "TruckDomain [truckCode=" + truckCode + ", truckCarrier="
				+ truckCarrier + ", remark=" + remark + ", blackListFlag="
				+ blackListFlag + "]";
	}

	
}
