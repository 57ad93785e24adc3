/*
 * Describes one EDI file to upload: document id, message function, operator, vessel and vessel
 * name, evoyage, the file's path, full name and name, popGubun, and a needConvert flag. Values are
 * stored as given, and nothing here builds one file field from another.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class EdiFileForUploadDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String docId;
	private String evoyage;
	/**
	 * fileFullName, filePath and fileName are independent, so a caller changing the file must
	 * update each one it relies on.
	 */
	private String fileFullName;
	private String filePath;
	private String msgFun;
	private String operator;
	private String popGubun;
	private String vessel;
	private String vesselName;
	/**
	 * Defaults to false until setNeedConvert(true) is called.
	 */
	private boolean needConvert;
	private String fileName;

	public String getDocId() {
		return docId;
	}

	public void setDocId(String docId) {
		this.docId = docId;
	}

	public String getEvoyage() {
		return evoyage;
	}

	public void setEvoyage(String evoyage) {
		this.evoyage = evoyage;
	}

	public String getFileFullName() {
		return fileFullName;
	}

	public void setFileFullName(String fileFullName) {
		this.fileFullName = fileFullName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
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

	public String getPopGubun() {
		return popGubun;
	}

	public void setPopGubun(String popGubun) {
		this.popGubun = popGubun;
	}

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVesselName() {
		return vesselName;
	}

	/**
	 * The boolean getter uses the is prefix, so bean tools see the property as needConvert.
	 */
	public boolean isNeedConvert() {
		return needConvert;
	}

	public void setNeedConvert(boolean needConvert) {
		this.needConvert = needConvert;
	}

	/**
	 * Stores fileName alone; fileFullName and filePath are not changed by it.
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
