/*
 * Holds a message's code, title, text, group and display name as strings, and can produce the text
 * with one placeholder substituted.
 */
package com.evratia.tos.dto.property.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A message as the message service and the message files give it: code, title and content, the
 * message group and the display code name.
 */
public class MessageDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String msgCode;
	private String msgTitle;
	private String msgContent;
	private String msgGrpCd;
	private String msgDpCdNm;

	public MessageDomain() {
	}

	/**
	 * Sets only the content; code, title, group and display name stay null.
	 */
	public MessageDomain(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

	public String getMsgTitle() {
		return msgTitle;
	}

	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	/**
	 * The content with each occurrence of the placeholder (for example "#error") replaced by the
	 * given text; the stored content is left as it is.
	 */
	public String getChgMsgContent(String placeholder, String text) {
		// String.replace swaps every literal match, not a regex. It throws NullPointerException
		// when msgContent, placeholder or text is null. For example, content "Failed: #error" with
		// "timeout" yields "Failed: timeout".
		return msgContent.replace(placeholder, text);
	}

	public String getMsgGrpCd() {
		return msgGrpCd;
	}

	public String getMsgDpCdNm() {
		return msgDpCdNm;
	}
}
