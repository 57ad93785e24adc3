/*
 * Holds one BAPLIE-labelled vessel and voyage header record as plain text fields, each reached
 * through a JavaBean getter and setter pair with no logic between them. Every field starts as
 * null, and a setter stores whatever it receives, null or empty included, with no trimming,
 * parsing or format check. Date and time values therefore stay exactly as the caller supplied
 * them. The class adds this state to what OpusDomain holds. With no serialVersionUID declared, it
 * relies on a serial version computed from its structure.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * <p>ETV 통합정보(Data Sheet) - EDI_172_BAPLIE</p>
 */
@SuppressWarnings("serial")
public class EtvBaplieDomain extends OpusDomain implements Serializable {

	/**
	 * 전문문서명. 9
	 */
	private String etvBapDocname;

	/**
	 * 전문문서번호. 35
	 */
	private String etvBapDocno;

	/**
	 * 송신자부호. 52
	 */
	private String etvBapDocsend;

	/**
	 * 수신인부호. 53
	 */
	private String etvBapDocrecv;

	/**
	 * 메시지규격번호. 54
	 */
	private String etvBapVersion;

	/**
	 * 관리부호. 10
	 */
	private String etvBapDoccode;

	/**
	 * 제어부호. 5025_1
	 */
	private String etvBapDocnumb;

	/**
	 * 메시지 버전 번호. 1225
	 */
	private String etvBapMsgcode;

	/**
	 * 메시지 전송 일자/시각. 9
	 */
	private String etvBapMsglogdate;

	/**
	 * 출항일자. 9
	 */
	private String etvBapVesssail;

	/**
	 * 호출부호. 6245
	 */
	private String etvBapCallsign;

	/**
	 * 선박번호. 26
	 */
	private String etvBapLoydcode;

	/**
	 * 선박명. 3848
	 */
	private String etvBapVessname;

	/**
	 * 기항지. 64
	 */
	private String etvBapDeptport;

	/**
	 * 기항부호. 111
	 */
	private String etvBapCallport;

	/**
	 * 실제입항시각. 112
	 */
	private String etvBapActarrv;

	/**
	 * 예정입항시각. 112
	 */
	private String etvBapEstarrv;

	/**
	 * 예정출항시각. 112
	 */
	private String etvBapEstdept;

	/**
	 * 실제출항시각. 112
	 */
	private String etvBapActdept;

	/**
	 * 지구/항해번호. 8028
	 */
	private String etvBapLoadvoy;

	/**
	 * 선박부호. 6245
	 */
	private String etvBapVessel;

	/**
	 * 항차번호. 1131
	 */
	private String etvBapVoyage;

	/**
	 * 확정부모. 8001
	 */
	private String etvBapPlanconfirm;
	
	/**
	 * Accessor names follow the JavaBean pattern, so the bean property is etvBapDocname. Anything
	 * that reads or fills this object by property name depends on the exact spelling of each get
	 * and set method below.
	 */
	public String getEtvBapDocname() {
		return etvBapDocname;
	}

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

	/**
	 * etvBapVersion and etvBapMsgcode are separate fields that are set independently, and nothing
	 * here keeps them consistent.
	 */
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

	/**
	 * Returns the stored transmission date-time text unchanged. No layout is imposed, so comparing
	 * two such values as strings only orders them correctly when every caller wrote them in the
	 * same fixed-width form.
	 */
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

	/**
	 * Actual and estimated arrival and departure times are four independent strings. Nothing
	 * checks that an actual time is present or that arrival comes before departure.
	 */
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

	/**
	 * etvBapVessel, etvBapVoyage and etvBapLoadvoy are independent values, and setting one never
	 * updates the others.
	 */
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

	/**
	 * Last property of the class. Adding or removing a field changes the computed serial version,
	 * so instances serialized before such a change no longer deserialize.
	 */
	public String getEtvBapPlanconfirm() {
		return etvBapPlanconfirm;
	}

	public void setEtvBapPlanconfirm(String etvBapPlanconfirm) {
		this.etvBapPlanconfirm = etvBapPlanconfirm;
	}

} // end class
