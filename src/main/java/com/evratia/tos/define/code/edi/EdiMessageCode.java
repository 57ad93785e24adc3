/*
 * A plain row of a boxed number, a code and a description on top of the inherited audit fields.
 * Every accessor stores its value unchanged.
 */
package com.evratia.tos.define.code.edi;

import com.evratia.tos.core.model.OpusObject;

/**
 * One EDI message code row: its number, code and description.
 */
public class EdiMessageCode extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so it can be null. Unboxing a null into an int throws.
	 */
	private Integer no;
	private String code;
	private String description;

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
}
