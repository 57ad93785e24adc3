/*
 * Carries one container record as six strings read and written through getter and setter pairs,
 * with no logic or checks between them.
 */
package com.evratia.tos.dto.code.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class CdsContainerDomain extends OpusDomain implements Serializable{
	private String contno;
	private String newiso;
	private String sysiso;
	/**
	 * Weight is kept as text rather than a number, so any arithmetic or comparison needs parsing
	 * by the caller first.
	 */
	private String weight;
	private String conttype;
	private String chkpos;

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getNewiso() {
		return newiso;
	}

	public void setNewiso(String newiso) {
		this.newiso = newiso;
	}

	public String getSysiso() {
		return sysiso;
	}

	public void setSysiso(String sysiso) {
		this.sysiso = sysiso;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getConttype() {
		return conttype;
	}

	public void setConttype(String conttype) {
		this.conttype = conttype;
	}

	public String getChkpos() {
		return chkpos;
	}

	public void setChkpos(String chkpos) {
		this.chkpos = chkpos;
	}

	
}
