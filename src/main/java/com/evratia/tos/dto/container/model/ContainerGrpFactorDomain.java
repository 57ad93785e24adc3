/*
 * Pairs a container number and point with a group factor name and description, stored through
 * unchecked getters and setters on an OpusDomain base.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ContainerGrpFactorDomain extends OpusDomain implements Serializable{

	/**
	 * Declared explicitly, so serialized copies keep matching this class instead of depending on
	 * an id that Java would derive from the field layout.
	 */
	private static final long serialVersionUID = -2701280190041138668L;
	
	private String cntrNo;
	/**
	 * An int, so an unset point reads as 0 rather than null.
	 */
	private int cntrPoint;
	private String grpFactorName;
	private String grpFactorDesc;
	
	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	public int getCntrPoint() {
		return cntrPoint;
	}
	public void setCntrPoint(int cntrPoint) {
		this.cntrPoint = cntrPoint;
	}
	public String getGrpFactorName() {
		return grpFactorName;
	}
	public void setGrpFactorName(String grpFactorName) {
		this.grpFactorName = grpFactorName;
	}
	public String getGrpFactorDesc() {
		return grpFactorDesc;
	}
	public void setGrpFactorDesc(String grpFactorDesc) {
		this.grpFactorDesc = grpFactorDesc;
	}
	
	
}
