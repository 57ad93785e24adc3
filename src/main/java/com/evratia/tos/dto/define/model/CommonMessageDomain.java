/*
 * Carries one message entry as six String fields, each with a getter and setter that store and
 * return the value as given; none has a default, so all start as null until set.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

@SuppressWarnings("serial")
public class CommonMessageDomain extends OpusDomain {

	private String msgLanguage      ;
	private String msgCode      ;
	private String msgType          ;
	private String msgHandler       ;
	/**
	 * The body is stored as received, and no formatting or lookup by msgCode or msgLanguage
	 * happens in this class.
	 */
	private String msgBody          ;
	private String msgDpCdNm          ;
	
	
	public String getMsgLanguage() {
		return msgLanguage;
	}
	public void setMsgLanguage(String msgLanguage) {
		this.msgLanguage = msgLanguage;
	}
	public String getMsgCode() {
		return msgCode;
	}
	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}
	public String getMsgType() {
		return msgType;
	}
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	public String getMsgHandler() {
		return msgHandler;
	}
	public void setMsgHandler(String msgHandler) {
		this.msgHandler = msgHandler;
	}
	public String getMsgBody() {
		return msgBody;
	}
	public void setMsgBody(String msgBody) {
		this.msgBody = msgBody;
	}
	public String getMsgDpCdNm() {
		return msgDpCdNm;
	}
	public void setMsgDpCdNm(String msgDpCdNm) {
		this.msgDpCdNm = msgDpCdNm;
	}
	
}
