/*
 * A serializable data holder extending OpusDomain whose fields, nearly all Strings plus one list
 * of integers, are set and read only through plain getters and setters, with no checks, conversion
 * or derived values between them.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Interface exception Domain
 * 인터페이스 예외처리 대상 클래스
 *
 */
public class InterfaceExceptionDomain extends OpusDomain implements Serializable{

	/**
	 * Fixed so serialized forms stay readable across builds; changing it makes earlier serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -7800804795134750248L;

	/**
	 * The trailing notes give a column-style name for each field; values arrive and leave as text,
	 * and each stays null until set.
	 */
	private String msgSeq; //msg_seq
	private String msgType; //msg_type
	private String sendFlag; //send_flag
	private String creDt; //cre_dt
	private String sendDt; //send_dt
	private String dmlTypeCd; //dml_type_cd
	private String errorDesc; //error_desc
	private String errorDt; //error_dt
	private String errorCd; //error_cd
	
	/**
	 * Dates and times are kept as raw strings, so no format and no start-before-end order is
	 * enforced here; callers must agree on the text format.
	 */
	private String startDt;
	private String endDt;

	private String startTime;
	private String endTime;
	
	/**
	 * Like the fields around it, this holds whatever string the caller sets; nothing in this class
	 * reads or combines it.
	 */
	private String procStatus;
	private String procDate;
	
	private String appErrCode;
	private String appErrMsg;
	private String oraErrCode;
	
	/**
	 * Kept as strings rather than numbers, so codes keep any leading zeros or letters they carry.
	 */
	private String oraErrMsg;
	private String subscribers;
	private String rowNo;
	
	/**
	 * Unlike msgSeq, which is a String, this holds Integer values, so moving a value between them
	 * needs a conversion by the caller.
	 */
	private ArrayList<Integer> multimsgSeq;
	

	public String getMsgSeq() {
		return msgSeq;
	}

	public void setMsgSeq(String msgSeq) {
		this.msgSeq = msgSeq;
	}
	

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	

	public String getSendFlag() {
		return sendFlag;
	}

	public void setSendFlag(String sendFlag) {
		this.sendFlag = sendFlag;
	}
	

	public String getCreDt() {
		return creDt;
	}

	public void setCreDt(String creDt) {
		this.creDt = creDt;
	}
	

	public String getSendDt() {
		return sendDt;
	}

	public void setSendDt(String sendDt) {
		this.sendDt = sendDt;
	}
	

	public String getDmlTypeCd() {
		return dmlTypeCd;
	}

	public void setDmlTypeCd(String dmlTypeCd) {
		this.dmlTypeCd = dmlTypeCd;
	}
	

	public String getErrorDesc() {
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}
	

	public String getErrorDt() {
		return errorDt;
	}

	public void setErrorDt(String errorDt) {
		this.errorDt = errorDt;
	}
	

	public String getErrorCd() {
		return errorCd;
	}

	public void setErrorCd(String errorCd) {
		this.errorCd = errorCd;
	}
	

	/**
	 * Static, so JavaBeans introspection does not report it as a property; it only exposes the
	 * constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getStartDt() {
		return startDt;
	}

	public void setStartDt(String startDt) {
		this.startDt = startDt;
	}
	

	public String getEndDt() {
		return endDt;
	}

	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}
	

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	

	public String getProcStatus() {
		return procStatus;
	}

	public void setProcStatus(String procStatus) {
		this.procStatus = procStatus;
	}
	

	public String getProcDate() {
		return procDate;
	}

	public void setProcDate(String procDate) {
		this.procDate = procDate;
	}
	

	public String getAppErrCode() {
		return appErrCode;
	}

	public void setAppErrCode(String appErrCode) {
		this.appErrCode = appErrCode;
	}
	

	public String getAppErrMsg() {
		return appErrMsg;
	}

	public void setAppErrMsg(String appErrMsg) {
		this.appErrMsg = appErrMsg;
	}
	

	public String getOraErrCode() {
		return oraErrCode;
	}

	public void setOraErrCode(String oraErrCode) {
		this.oraErrCode = oraErrCode;
	}
	

	public String getOraErrMsg() {
		return oraErrMsg;
	}

	public void setOraErrMsg(String oraErrMsg) {
		this.oraErrMsg = oraErrMsg;
	}
	

	public String getSubscribers() {
		return subscribers;
	}

	public void setSubscribers(String subscribers) {
		this.subscribers = subscribers;
	}

	public String getRowNo() {
		return rowNo;
	}

	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}
	

	public ArrayList<Integer> getMultimsgSeq() {
		return multimsgSeq;
	}

	/**
	 * Stores the given list reference without copying, so later changes made through the caller's
	 * list or through getMultimsgSeq are shared; null is accepted.
	 */
	public void setMultimsgSeq(ArrayList<Integer> multimsgSeq) {
		this.multimsgSeq = multimsgSeq;
	}
	
}
