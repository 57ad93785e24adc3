/*
 * Carries nine string fields, each exposed through a plain getter and setter, and serves as both
 * argument and result type for HRMachineDriverManager. Setters store whatever they receive,
 * including null, and getters hand the same reference back. Any format or required-value check
 * must therefore happen in the caller or in the manager implementation.
 */
package com.evratia.tos.onestop.code;

import com.evratia.tos.core.model.OpusObject;

public class HRMachineDriver extends OpusObject {

	/**
	 * Java serialization checks this number on read-back; changing it makes earlier serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	private String cdsHrBusNo;
	private String cdsHrName;
	private String cdsHrWorkLe;
	private String cdsHrLis;
	private String cdsHrGc;
	private String cdsHrTc;
	private String cdsHrRs;
	private String cdsHrYt;
	private String cdsHrPDA;

	public String getCdsHrBusNo() {
		return cdsHrBusNo;
	}
	public void setCdsHrBusNo(String cdsHrBusNo) {
		this.cdsHrBusNo = cdsHrBusNo;
	}
	public String getCdsHrName() {
		return cdsHrName;
	}
	public void setCdsHrName(String cdsHrName) {
		this.cdsHrName = cdsHrName;
	}
	public String getCdsHrWorkLe() {
		return cdsHrWorkLe;
	}
	public void setCdsHrWorkLe(String cdsHrWorkLe) {
		this.cdsHrWorkLe = cdsHrWorkLe;
	}
	public String getCdsHrLis() {
		return cdsHrLis;
	}
	public void setCdsHrLis(String cdsHrLis) {
		this.cdsHrLis = cdsHrLis;
	}
	public String getCdsHrGc() {
		return cdsHrGc;
	}
	public void setCdsHrGc(String cdsHrGc) {
		this.cdsHrGc = cdsHrGc;
	}
	public String getCdsHrTc() {
		return cdsHrTc;
	}
	public void setCdsHrTc(String cdsHrTc) {
		this.cdsHrTc = cdsHrTc;
	}
	public String getCdsHrRs() {
		return cdsHrRs;
	}
	public void setCdsHrRs(String cdsHrRs) {
		this.cdsHrRs = cdsHrRs;
	}
	public String getCdsHrYt() {
		return cdsHrYt;
	}
	public void setCdsHrYt(String cdsHrYt) {
		this.cdsHrYt = cdsHrYt;
	}
	public String getCdsHrPDA() {
		return cdsHrPDA;
	}
	public void setCdsHrPDA(String cdsHrPDA) {
		this.cdsHrPDA = cdsHrPDA;
	}
	
}
