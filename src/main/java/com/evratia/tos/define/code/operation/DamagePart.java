/*
 * A plain row of a boxed number and four strings on top of the inherited audit fields. Every
 * accessor stores and returns its value unchanged.
 */
package com.evratia.tos.define.code.operation;

import com.evratia.tos.core.model.OpusObject;

/**
 * One damage part code row: part, code and two description texts.
 */
public class DamagePart extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so it can be null. Unboxing a null into an int throws.
	 */
	private Integer no;
	private String part;
	private String code;
	private String description;
	/**
	 * An independent second text, not derived from description.
	 */
	private String description2;

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}

	public String getPart() {
		return part;
	}

	public void setPart(String part) {
		this.part = part;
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

	public String getDescription2() {
		return description2;
	}

	public void setDescription2(String description2) {
		this.description2 = description2;
	}
}
