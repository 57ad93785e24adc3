/*
 * Holds header values for one EDI message used in a TR change: document code and id, message
 * function, version, operator, vessel, voyage, vessel name, eVoyage, originTDT, and sender and
 * receiver ids. All are Strings that pass through getters and setters as stored, with no parsing
 * or validation.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class EdiDataForTRChangeDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String docCode;
	private String docId;
	private String msgFun;
	private String operator;
	/**
	 * Stored as given and never split or parsed here.
	 */
	private String originTDT;
	/**
	 * Kept as text, so comparing versions is textual unless the caller parses them.
	 */
	private String version;
	private String vessel;
	private String voyage;
	private String vslName;
	private String eVoyage;
	private String recvId;
	private String sendId;

	public String getDocCode() {
		return docCode;
	}

	public void setDocCode(String docCode) {
		this.docCode = docCode;
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getMsgFun() {
		return msgFun;
	}

	public void setMsgFun(String msgFun) {
		this.msgFun = msgFun;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOriginTDT() {
		return originTDT;
	}

	public void setOriginTDT(String originTDT) {
		this.originTDT = originTDT;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getVslName() {
		return vslName;
	}

	public void setVslName(String vslName) {
		this.vslName = vslName;
	}

	/**
	 * With the geteVoyage and seteVoyage pair, the java.beans Introspector reports the property as
	 * eVoyage, matching the field name.
	 */
	public String geteVoyage() {
		return eVoyage;
	}

	public void seteVoyage(String eVoyage) {
		this.eVoyage = eVoyage;
	}

	/**
	 * recvId and sendId are set independently, and nothing here checks their content or that they
	 * differ.
	 */
	public void setRecvId(String recvId) {
		this.recvId = recvId;
	}

	public void setSendId(String sendId) {
		this.sendId = sendId;
	}
}
