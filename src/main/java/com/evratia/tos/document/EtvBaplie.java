/*
 * Carries one record of text values as a mutable bean that extends OpusObject, pairing each
 * private String field with a getter and a setter. Nothing is computed, parsed or validated: a
 * setter stores exactly the reference it receives, null and empty strings included, and the
 * matching getter returns it unchanged. No call order is needed, and no field depends on another.
 */
package com.evratia.tos.document;

import com.evratia.tos.core.model.OpusObject;

public class EtvBaplie extends OpusObject {

	/**
	 * Fixed serialization identifier. If instances are serialized through the superclass, a stream
	 * written under a different value here is rejected when read back, so changing it stops older
	 * serialized data from loading.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as null and stays null until its setter is called, so code reading any
	 * getter must allow for null.
	 */
	private String etvBapDocname;
	
	private String etvBapDocno;
	
	private String etvBapDocsend;
	
	private String etvBapDocrecv;
	
	private String etvBapVersion;
	
	private String etvBapDoccode;
	
	private String etvBapDocnumb;
	
	private String etvBapMsgcode;
	
	/**
	 * Held as raw text like every other field. No format is checked, so a caller that must compare
	 * or order these values has to parse them itself.
	 */
	private String etvBapMsglogdate;
	
	private String etvBapVesssail;
	
	private String etvBapCallsign;
	
	private String etvBapLoydcode;
	
	private String etvBapVessname;
	
	private String etvBapDeptport;
	
	private String etvBapCallport;
	
	private String etvBapActarrv;
	
	private String etvBapEstarrv;
	
	private String etvBapEstdept;
	
	private String etvBapActdept;
	
	private String etvBapLoadvoy;
	
	private String etvBapVessel;
	
	private String etvBapVoyage;
	
	/**
	 * Also a plain String, so the bean accepts any text here; nothing restricts it to a fixed set
	 * of values.
	 */
	private String etvBapPlanconfirm;

	/**
	 * Public no-argument constructor of the kind JavaBeans-style tools need to instantiate the
	 * class reflectively. It assigns nothing, leaving all fields null.
	 */
	public EtvBaplie() {
	}

	/**
	 * Getter and setter names follow the JavaBeans pattern, so introspection sees a property named
	 * etvBapDocname, and likewise for each later pair.
	 */
	public String getEtvBapDocname() {
		return etvBapDocname;
	}

	/**
	 * Assigns the argument as given, with no trimming or length check; passing null clears the
	 * field.
	 */
	public void setEtvBapDocname(String etvBapDocname) {
		this.etvBapDocname = etvBapDocname;
	}

	public String getEtvBapDocno() {
		return etvBapDocno;
	}

	public void setEtvBapDocno(String etvBapDocno) {
		this.etvBapDocno = etvBapDocno;
	}

	public String getEtvBapDocsend() {
		return etvBapDocsend;
	}

	public void setEtvBapDocsend(String etvBapDocsend) {
		this.etvBapDocsend = etvBapDocsend;
	}

	public String getEtvBapDocrecv() {
		return etvBapDocrecv;
	}

	public void setEtvBapDocrecv(String etvBapDocrecv) {
		this.etvBapDocrecv = etvBapDocrecv;
	}

	public String getEtvBapVersion() {
		return etvBapVersion;
	}

	public void setEtvBapVersion(String etvBapVersion) {
		this.etvBapVersion = etvBapVersion;
	}

	public String getEtvBapDoccode() {
		return etvBapDoccode;
	}

	public void setEtvBapDoccode(String etvBapDoccode) {
		this.etvBapDoccode = etvBapDoccode;
	}

	public String getEtvBapDocnumb() {
		return etvBapDocnumb;
	}

	public void setEtvBapDocnumb(String etvBapDocnumb) {
		this.etvBapDocnumb = etvBapDocnumb;
	}

	public String getEtvBapMsgcode() {
		return etvBapMsgcode;
	}

	public void setEtvBapMsgcode(String etvBapMsgcode) {
		this.etvBapMsgcode = etvBapMsgcode;
	}

	public String getEtvBapMsglogdate() {
		return etvBapMsglogdate;
	}

	public void setEtvBapMsglogdate(String etvBapMsglogdate) {
		this.etvBapMsglogdate = etvBapMsglogdate;
	}

	public String getEtvBapVesssail() {
		return etvBapVesssail;
	}

	public void setEtvBapVesssail(String etvBapVesssail) {
		this.etvBapVesssail = etvBapVesssail;
	}

	public String getEtvBapCallsign() {
		return etvBapCallsign;
	}

	public void setEtvBapCallsign(String etvBapCallsign) {
		this.etvBapCallsign = etvBapCallsign;
	}

	public String getEtvBapLoydcode() {
		return etvBapLoydcode;
	}

	public void setEtvBapLoydcode(String etvBapLoydcode) {
		this.etvBapLoydcode = etvBapLoydcode;
	}

	public String getEtvBapVessname() {
		return etvBapVessname;
	}

	public void setEtvBapVessname(String etvBapVessname) {
		this.etvBapVessname = etvBapVessname;
	}

	public String getEtvBapDeptport() {
		return etvBapDeptport;
	}

	public void setEtvBapDeptport(String etvBapDeptport) {
		this.etvBapDeptport = etvBapDeptport;
	}

	public String getEtvBapCallport() {
		return etvBapCallport;
	}

	public void setEtvBapCallport(String etvBapCallport) {
		this.etvBapCallport = etvBapCallport;
	}

	public String getEtvBapActarrv() {
		return etvBapActarrv;
	}

	public void setEtvBapActarrv(String etvBapActarrv) {
		this.etvBapActarrv = etvBapActarrv;
	}

	public String getEtvBapEstarrv() {
		return etvBapEstarrv;
	}

	public void setEtvBapEstarrv(String etvBapEstarrv) {
		this.etvBapEstarrv = etvBapEstarrv;
	}

	public String getEtvBapEstdept() {
		return etvBapEstdept;
	}

	public void setEtvBapEstdept(String etvBapEstdept) {
		this.etvBapEstdept = etvBapEstdept;
	}

	public String getEtvBapActdept() {
		return etvBapActdept;
	}

	public void setEtvBapActdept(String etvBapActdept) {
		this.etvBapActdept = etvBapActdept;
	}

	public String getEtvBapLoadvoy() {
		return etvBapLoadvoy;
	}

	public void setEtvBapLoadvoy(String etvBapLoadvoy) {
		this.etvBapLoadvoy = etvBapLoadvoy;
	}

	public String getEtvBapVessel() {
		return etvBapVessel;
	}

	public void setEtvBapVessel(String etvBapVessel) {
		this.etvBapVessel = etvBapVessel;
	}

	public String getEtvBapVoyage() {
		return etvBapVoyage;
	}

	public void setEtvBapVoyage(String etvBapVoyage) {
		this.etvBapVoyage = etvBapVoyage;
	}

	public String getEtvBapPlanconfirm() {
		return etvBapPlanconfirm;
	}

	/**
	 * Like every setter here it has no side effects, so setters may run in any order or
	 * repeatedly, and the last call for a field wins.
	 */
	public void setEtvBapPlanconfirm(String etvBapPlanconfirm) {
		this.etvBapPlanconfirm = etvBapPlanconfirm;
	}
	
	
}
