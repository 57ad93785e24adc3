/*
 * Holds one header record of the COLDLT-labelled message as Strings behind JavaBean getter and
 * setter pairs. It covers document identifiers, sender and receiver codes, message version and
 * time, sailing date, operator, vessel name and code, voyage and a confirmation flag. Setters
 * store their argument unchanged, null included, and getters return it without parsing. The class
 * extends OpusDomain and declares no serialVersionUID. Its serial version is therefore computed
 * from its structure, and adding or removing a field stops previously serialized instances from
 * being read back.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * <p>ETV 통합정보(Data Sheet) - EDI_311_COLDLT</p>
 */
@SuppressWarnings("serial")
public class EtvColdltDomain extends OpusDomain implements Serializable {

	/**
	 * 전문문서명. 9
	 */
	private String etvCllDocname;

	/**
	 * 전문문서번호. 35
	 */
	private String etvCllDocno;

	/**
	 * 송신자부호. 52
	 */
	private String etvCllDocsend;

	/**
	 * 수신인부호. 53
	 */
	private String etvCllDocrecv;

	/**
	 * 메시지규격번호. 54
	 */
	private String etvCllVersion;

	/**
	 * 관리부호. 10
	 */
	private String etvCllDoccode;

	/**
	 * 제어부호. 5025_1
	 */
	private String etvCllDocnumb;

	/**
	 * 메시지 버전 번호. 1225
	 */
	private String etvCllMsgcode;

	/**
	 * 메시지 전송 일자/시각. 9
	 */
	private String etvCllMsglogdate;

	/**
	 * 출항일자. 9
	 */
	private String etvCllVesssail;

	/**
	 * 선사부호. 8053
	 */
	private String etvCllVsloper;

	/**
	 * 선박명. 6063
	 */
	private String etvCllVessname;

	/**
	 * 선박부호. 6063
	 */
	private String etvCllVessel;

	/**
	 * 항차번호. 1131
	 */
	private String etvCllVoyage;

	/**
	 * 확정부모. 8001
	 */
	private String etvCllPlanconfirm;
	
	/**
	 * Bean property names come from these accessor names, so renaming one changes the property
	 * that any name-based binding sees.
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

	/**
	 * The operator code here is independent of etvCcllVsloper in the container record class, and
	 * setting one does not affect the other.
	 */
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

	/**
	 * Vessel name and vessel code are two independent fields, and neither is derived from the
	 * other.
	 */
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

	/**
	 * The confirmation flag accepts any string, and empty and null are kept as distinct values.
	 */
	public String getEtvCllPlanconfirm() {
		return etvCllPlanconfirm;
	}

	public void setEtvCllPlanconfirm(String etvCllPlanconfirm) {
		this.etvCllPlanconfirm = etvCllPlanconfirm;
	}

} // end class
