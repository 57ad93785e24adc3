/*
 * A plain row of five values on top of the inherited audit and crud fields: a boxed row number and
 * four strings, each with a getter and setter that store as given.
 */
package com.evratia.tos.define.code.edi;

import com.evratia.tos.core.model.OpusObject;

/**
 * One EDI code mapping row: the code of a type and direction (in/out) and the code it maps
 * to.
 */
public class EdiCodeMapping extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so a row without a number holds null. Unboxing that null into an int would
	 * throw NullPointerException.
	 */
	private Integer no;
	private String type;
	/**
	 * Free text. Nothing here limits it to particular direction values.
	 */
	private String inout;
	private String code;
	private String mapCode;

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getInout() {
		return inout;
	}

	public void setInout(String inout) {
		this.inout = inout;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMapCode() {
		return mapCode;
	}

	public void setMapCode(String mapCode) {
		this.mapCode = mapCode;
	}
}
