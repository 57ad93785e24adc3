/*
 * Holds a hold code with its description, group and an out flag, plus a hold-group code and
 * description. All six are strings, set and read through direct getter and setter pairs.
 */
package com.evratia.tos.dto.code.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class HoldCodeDomain extends OpusDomain implements Serializable{
	private String cdyHoldCode;
	private String cdyHoldDescription;
	private String cdyHoldGroup;
	/**
	 * A string flag whose accepted values are not checked here.
	 */
	private String cdyHoldOutok;
	/**
	 * The hold-group code and description sit beside cdyHoldGroup, but no method keeps them in
	 * step. A caller that sets one must set the others to match.
	 */
	private String cdyHdgpCode;
	private String cdyHdgpDescription;
	
	
	

	public String getCdyHoldCode() {
		return cdyHoldCode;
	}

	public void setCdyHoldCode(String cdyHoldCode) {
		this.cdyHoldCode = cdyHoldCode;
	}

	public String getCdyHoldDescription() {
		return cdyHoldDescription;
	}

	public void setCdyHoldDescription(String cdyHoldDescription) {
		this.cdyHoldDescription = cdyHoldDescription;
	}

	public String getCdyHoldGroup() {
		return cdyHoldGroup;
	}

	public void setCdyHoldGroup(String cdyHoldGroup) {
		this.cdyHoldGroup = cdyHoldGroup;
	}

	public String getCdyHoldOutok() {
		return cdyHoldOutok;
	}

	public void setCdyHoldOutok(String cdyHoldOutok) {
		this.cdyHoldOutok = cdyHoldOutok;
	}

	public String getCdyHdgpCode() {
		return cdyHdgpCode;
	}

	public void setCdyHdgpCode(String cdyHdgpCode) {
		this.cdyHdgpCode = cdyHdgpCode;
	}

	public String getCdyHdgpDescription() {
		return cdyHdgpDescription;
	}

	public void setCdyHdgpDescription(String cdyHdgpDescription) {
		this.cdyHdgpDescription = cdyHdgpDescription;
	}

	

}
