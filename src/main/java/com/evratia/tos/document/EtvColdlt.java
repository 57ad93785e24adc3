/*
 * Carries one record of text values as a mutable bean extending OpusObject, with each private
 * String field exposed through a getter and setter pair. Values pass through untouched, with no
 * parsing, validation or defaults. The fields are independent, so they may be set in any order.
 */
package com.evratia.tos.document;

import com.evratia.tos.core.model.OpusObject;

public class EtvColdlt extends OpusObject {

	/**
	 * Fixed serialization identifier; if instances are serialized through the superclass, data
	 * written under another value fails to load.
	 */
	private static final long serialVersionUID = 1L;

	private String etvCllDocname;
	
	private String etvCllDocno;
	
	
	private String etvCllDocsend;
	
	private String etvCllDocrecv;
	
	private String etvCllVersion;
	
	private String etvCllDoccode;
	
	private String etvCllDocnumb;
	
	private String etvCllMsgcode;
	
	private String etvCllMsglogdate;
	
	private String etvCllVesssail;
	
	
	/**
	 * Only this bean has a Vsloper field. It also lacks the Callsign, Loydcode, port and Actarrv
	 * through Loadvoy fields that EtvBaplie holds, so code copying between the two beans cannot
	 * map every field across.
	 */
	private String etvCllVsloper;
	
	private String etvCllVessname;
	
	private String etvCllVessel;
	
	private String etvCllVoyage;
	
	private String etvCllPlanconfirm;

	/**
	 * No-argument constructor that assigns nothing; every field is null until its setter runs.
	 */
	public EtvColdlt() {
	}


	/**
	 * JavaBeans-style accessors, so introspection exposes this as property etvCllDocname; renaming
	 * a method renames the property seen by such tools.
	 */
	public String getEtvCllDocname() {
		return etvCllDocname;
	}


	public void setEtvCllDocname(String etvCllDocname) {
		this.etvCllDocname = etvCllDocname;
	}


	public String getEtvCllDocno() {
		return etvCllDocno;
	}


	public void setEtvCllDocno(String etvCllDocno) {
		this.etvCllDocno = etvCllDocno;
	}


	public String getEtvCllDocsend() {
		return etvCllDocsend;
	}


	public void setEtvCllDocsend(String etvCllDocsend) {
		this.etvCllDocsend = etvCllDocsend;
	}


	public String getEtvCllDocrecv() {
		return etvCllDocrecv;
	}


	public void setEtvCllDocrecv(String etvCllDocrecv) {
		this.etvCllDocrecv = etvCllDocrecv;
	}


	public String getEtvCllVersion() {
		return etvCllVersion;
	}


	public void setEtvCllVersion(String etvCllVersion) {
		this.etvCllVersion = etvCllVersion;
	}


	public String getEtvCllDoccode() {
		return etvCllDoccode;
	}


	public void setEtvCllDoccode(String etvCllDoccode) {
		this.etvCllDoccode = etvCllDoccode;
	}


	public String getEtvCllDocnumb() {
		return etvCllDocnumb;
	}


	public void setEtvCllDocnumb(String etvCllDocnumb) {
		this.etvCllDocnumb = etvCllDocnumb;
	}


	public String getEtvCllMsgcode() {
		return etvCllMsgcode;
	}


	public void setEtvCllMsgcode(String etvCllMsgcode) {
		this.etvCllMsgcode = etvCllMsgcode;
	}


	public String getEtvCllMsglogdate() {
		return etvCllMsglogdate;
	}


	public void setEtvCllMsglogdate(String etvCllMsglogdate) {
		this.etvCllMsglogdate = etvCllMsglogdate;
	}


	public String getEtvCllVesssail() {
		return etvCllVesssail;
	}


	public void setEtvCllVesssail(String etvCllVesssail) {
		this.etvCllVesssail = etvCllVesssail;
	}


	public String getEtvCllVsloper() {
		return etvCllVsloper;
	}


	public void setEtvCllVsloper(String etvCllVsloper) {
		this.etvCllVsloper = etvCllVsloper;
	}


	public String getEtvCllVessname() {
		return etvCllVessname;
	}


	public void setEtvCllVessname(String etvCllVessname) {
		this.etvCllVessname = etvCllVessname;
	}


	public String getEtvCllVessel() {
		return etvCllVessel;
	}


	public void setEtvCllVessel(String etvCllVessel) {
		this.etvCllVessel = etvCllVessel;
	}


	public String getEtvCllVoyage() {
		return etvCllVoyage;
	}


	public void setEtvCllVoyage(String etvCllVoyage) {
		this.etvCllVoyage = etvCllVoyage;
	}


	public String getEtvCllPlanconfirm() {
		return etvCllPlanconfirm;
	}


	/**
	 * Stores any string, null included; nothing restricts it to a fixed set of values or links it
	 * to the other fields.
	 */
	public void setEtvCllPlanconfirm(String etvCllPlanconfirm) {
		this.etvCllPlanconfirm = etvCllPlanconfirm;
	}

	
	
	
}
