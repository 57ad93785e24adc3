/*
 * Holds one MOVINS-labelled header record as Strings behind JavaBean getter and setter pairs. It
 * covers document identifiers, sender and receiver codes, message version, transmission time,
 * sailing date, call sign, vessel number, vessel name and code, voyage and a confirmation flag.
 * Unlike the other classes alongside it, it implements Serializable directly without extending
 * OpusDomain, so it carries only the fields declared here. Setters store values as given, null
 * included, and nothing is parsed or checked.
 */
package com.evratia.tos.dto.shiputility.model;

import java.io.Serializable;

/**
 * <p>ETV 통합정보(Data Sheet) - EDI_319_MOVINS</p>
 */
@SuppressWarnings("serial")
public class EtvMovinsDomain implements Serializable {
	/**
	 * 전문문서명. 9
	 */
	private String etvMovDocname;

	/**
	 * 전문문서번호. 35
	 */
	private String etvMovDocno;

	/**
	 * 송신자부호. 52
	 */
	private String etvMovDocsend;

	/**
	 * 수신인부호. 53
	 */
	private String etvMovDocrecv;

	/**
	 * 메시지규격번호. 54
	 */
	private String etvMovVersion;

	/**
	 * 관리부호. 10
	 */
	private String etvMovDoccode;

	/**
	 * 제어부호. 5025_1
	 */
	private String etvMovDocnumb;

	/**
	 * 메시지 버전 번호. 1225
	 */
	private String etvMovMsgcode;

	/**
	 * 메시지 전송 일자/시각. 9
	 */
	private String etvMovMsglogdata;

	/**
	 * 출항일자. 9
	 */
	private String etvMovVesssail;

	/**
	 * 호출부호. 6245
	 */
	private String etvMovCallsign;

	/**
	 * 선박번호. 26
	 */
	private String etvMovLoydcode;

	/**
	 * 선박명. 1145
	 */
	private String etvMovVessname;

	/**
	 * 선박부호. 1145
	 */
	private String etvMovVessel;

	/**
	 * 항차번호. 1131
	 */
	private String etvMovVoyage;

	/**
	 * 확정부모. 8001
	 */
	private String etvMovPlanconfirm;
	
	/**
	 * Accessor names set the bean property names, so name-based binding depends on their exact
	 * spelling.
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

	/**
	 * This pair exposes the property etvMovMsglogdata, ending in data rather than the date used by
	 * the BAPLIE and COLDLT classes. A name-based copy between those classes and this one needs an
	 * explicit mapping for it.
	 */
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

	/**
	 * Call sign and vessel number are stored apart from the vessel code, and nothing keeps them
	 * consistent.
	 */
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

	/**
	 * Last property of the class. With no serialVersionUID, adding fields changes the computed
	 * serial version and prevents older serialized objects from being read.
	 */
	public String getEtvMovPlanconfirm() {
		return etvMovPlanconfirm;
	}

	public void setEtvMovPlanconfirm(String etvMovPlanconfirm) {
		this.etvMovPlanconfirm = etvMovPlanconfirm;
	}

} // end class
