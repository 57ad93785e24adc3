/*
 * A plain row of a boxed number and four strings on top of the inherited audit fields. Every
 * accessor stores and returns its value unchanged.
 */
package com.evratia.tos.define.code.edi;

import com.evratia.tos.core.model.OpusObject;

/**
 * One EDI file type code row: its number, code, description, the message code it carries
 * and whether it is used.
 */
public class EdiFileTypeCode extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so it can be null. Unboxing a null into an int throws.
	 */
	private Integer no;
	private String code;
	private String description;
	private String messageCode;
	/**
	 * Kept as a string, not a boolean, so it holds whatever text was supplied. Nothing here
	 * converts or checks it.
	 */
	private String used;

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public void setMessageCode(String messageCode) {
		this.messageCode = messageCode;
	}

	public String getUsed() {
		return used;
	}

	public void setUsed(String used) {
		this.used = used;
	}
}
