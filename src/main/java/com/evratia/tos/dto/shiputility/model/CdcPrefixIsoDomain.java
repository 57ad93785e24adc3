/*
 * Holds five text values for one prefix record as a serializable bean built on OpusDomain. Each
 * setter stores its argument unchanged, with no check for null, empty or format, and each getter
 * returns whatever was last stored.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class CdcPrefixIsoDomain extends OpusDomain implements Serializable {
	
	/**
	 * Every field starts as null until its setter is called.
	 */
	private String cdcPisoPrefix;
	private String cdcPisoNumber;
	private String cdcPisoType;
	/**
	 * Length and height are kept as strings, so this class does no numeric parsing or range check.
	 */
	private String cdcPisoLength;
	private String cdcPisoHeight;
	
	
	public String getCdcPisoPrefix() {
		return cdcPisoPrefix;
	}
	public void setCdcPisoPrefix(String cdcPisoPrefix) {
		this.cdcPisoPrefix = cdcPisoPrefix;
	}
	public String getCdcPisoNumber() {
		return cdcPisoNumber;
	}
	public void setCdcPisoNumber(String cdcPisoNumber) {
		this.cdcPisoNumber = cdcPisoNumber;
	}
	public String getCdcPisoType() {
		return cdcPisoType;
	}
	public void setCdcPisoType(String cdcPisoType) {
		this.cdcPisoType = cdcPisoType;
	}
	public String getCdcPisoLength() {
		return cdcPisoLength;
	}
	public void setCdcPisoLength(String cdcPisoLength) {
		this.cdcPisoLength = cdcPisoLength;
	}
	public String getCdcPisoHeight() {
		return cdcPisoHeight;
	}
	public void setCdcPisoHeight(String cdcPisoHeight) {
		this.cdcPisoHeight = cdcPisoHeight;
	}



}
