/*
 * Carries one record of text values as a mutable bean extending OpusObject, with a getter and
 * setter for each private String field. Setters store the reference they are given and getters
 * return it, with no parsing, validation or required order between calls. Fields that were never
 * set read as null.
 */
package com.evratia.tos.document;

import com.evratia.tos.core.model.OpusObject;

/**
 * No serialVersionUID is declared here. If the class is serializable through its superclass, the
 * runtime derives one from the class structure, and adding or removing members changes it.
 */
public class EtvMovins extends OpusObject {

	private String etvMovDocname;
	
	private String etvMovDocno;
	
	private String etvMovDocsend;
	
	private String etvMovDocrecv;
	
	private String etvMovVersion;
	
	private String etvMovDoccode;
	
	private String etvMovDocnumb;
	
	private String etvMovMsgcode;
	
	/**
	 * Spelled with a trailing data, so the accessors and the derived bean property are
	 * getEtvMovMsglogdata, setEtvMovMsglogdata and etvMovMsglogdata; name-based mapping must use
	 * that spelling.
	 */
	private String etvMovMsglogdata;
	
	private String etvMovVesssail;
	
	private String etvMovCallsign;
	
	private String etvMovLoydcode;
	
	private String etvMovVessname;
	
	private String etvMovVessel;
	
	private String etvMovVoyage;
	
	private String etvMovPlanconfirm;

	/**
	 * Assigns nothing, leaving every field null until set.
	 */
	public EtvMovins() {
	}

	/**
	 * Returns the stored reference directly, which is null when the setter was never called or was
	 * called with null.
	 */
	public String getEtvMovDocname() {
		return etvMovDocname;
	}

	public void setEtvMovDocname(String etvMovDocname) {
		this.etvMovDocname = etvMovDocname;
	}

	public String getEtvMovDocno() {
		return etvMovDocno;
	}

	public void setEtvMovDocno(String etvMovDocno) {
		this.etvMovDocno = etvMovDocno;
	}

	public String getEtvMovDocsend() {
		return etvMovDocsend;
	}

	public void setEtvMovDocsend(String etvMovDocsend) {
		this.etvMovDocsend = etvMovDocsend;
	}

	public String getEtvMovDocrecv() {
		return etvMovDocrecv;
	}

	public void setEtvMovDocrecv(String etvMovDocrecv) {
		this.etvMovDocrecv = etvMovDocrecv;
	}

	public String getEtvMovVersion() {
		return etvMovVersion;
	}

	public void setEtvMovVersion(String etvMovVersion) {
		this.etvMovVersion = etvMovVersion;
	}

	public String getEtvMovDoccode() {
		return etvMovDoccode;
	}

	public void setEtvMovDoccode(String etvMovDoccode) {
		this.etvMovDoccode = etvMovDoccode;
	}

	public String getEtvMovDocnumb() {
		return etvMovDocnumb;
	}

	public void setEtvMovDocnumb(String etvMovDocnumb) {
		this.etvMovDocnumb = etvMovDocnumb;
	}

	public String getEtvMovMsgcode() {
		return etvMovMsgcode;
	}

	public void setEtvMovMsgcode(String etvMovMsgcode) {
		this.etvMovMsgcode = etvMovMsgcode;
	}

	public String getEtvMovMsglogdata() {
		return etvMovMsglogdata;
	}

	public void setEtvMovMsglogdata(String etvMovMsglogdata) {
		this.etvMovMsglogdata = etvMovMsglogdata;
	}

	public String getEtvMovVesssail() {
		return etvMovVesssail;
	}

	public void setEtvMovVesssail(String etvMovVesssail) {
		this.etvMovVesssail = etvMovVesssail;
	}

	public String getEtvMovCallsign() {
		return etvMovCallsign;
	}

	public void setEtvMovCallsign(String etvMovCallsign) {
		this.etvMovCallsign = etvMovCallsign;
	}

	public String getEtvMovLoydcode() {
		return etvMovLoydcode;
	}

	public void setEtvMovLoydcode(String etvMovLoydcode) {
		this.etvMovLoydcode = etvMovLoydcode;
	}

	public String getEtvMovVessname() {
		return etvMovVessname;
	}

	public void setEtvMovVessname(String etvMovVessname) {
		this.etvMovVessname = etvMovVessname;
	}

	public String getEtvMovVessel() {
		return etvMovVessel;
	}

	public void setEtvMovVessel(String etvMovVessel) {
		this.etvMovVessel = etvMovVessel;
	}

	public String getEtvMovVoyage() {
		return etvMovVoyage;
	}

	public void setEtvMovVoyage(String etvMovVoyage) {
		this.etvMovVoyage = etvMovVoyage;
	}

	public String getEtvMovPlanconfirm() {
		return etvMovPlanconfirm;
	}

	/**
	 * Last setter. Like the others it has no side effects, so repeated calls simply replace the
	 * value and the latest call wins.
	 */
	public void setEtvMovPlanconfirm(String etvMovPlanconfirm) {
		this.etvMovPlanconfirm = etvMovPlanconfirm;
	}
	
	
}
