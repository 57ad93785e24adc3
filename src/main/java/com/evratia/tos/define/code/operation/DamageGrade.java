/*
 * A plain row of a boxed number and five strings on top of the inherited audit fields. Every
 * accessor stores and returns its value unchanged, with no checks.
 */
package com.evratia.tos.define.code.operation;

import com.evratia.tos.core.model.OpusObject;

/**
 * One damage grade code row: code, gubun, check area and two description texts.
 */
public class DamageGrade extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * A boxed Integer, so it can be null. Unboxing a null into an int throws.
	 */
	private Integer no;
	private String code;
	/**
	 * gubun and chkarea are plain strings taken as given. Nothing here restricts their values.
	 */
	private String gubun;
	private String chkarea;
	private String description;
	/**
	 * A second, independent text. It is not derived from description and may differ from it or be
	 * null.
	 */
	private String description2;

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

	public String getGubun() {
		return gubun;
	}

	public void setGubun(String gubun) {
		this.gubun = gubun;
	}

	public String getChkarea() {
		return chkarea;
	}

	public void setChkarea(String chkarea) {
		this.chkarea = chkarea;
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
