/*
 * A screen-side group bean extending OpusDomain. It holds the stored values (id, equation, name,
 * description and three auto flags) plus three booleans that track the row's state in the editor.
 * The auto flags are text, so code must compare them with "Y" strings rather than test them as
 * booleans, and this class does not check the one-group-per-flag rule.
 */
package com.evratia.tos.yard.housekeeping.define.domain;

import com.evratia.tos.dto.common.model.OpusDomain;

/**
 * <pre>
 * 적정 장치장 배정을 위한 그룹 정보
 * </pre>
 */
public class HkGroup extends OpusDomain {

	/**
	 * 그룹 ID.
	 */
	private long id;

	/**
	 * 이퀘이션 ID.
	 */
	private String equationId;

	/**
	 * Group name and description, stored without checks.
	 */
	private String grpNm;
	private String grpDesc;

	/**
	 * Auto flags held as "Y"/"N" text; at most one group may carry "Y" for each of them.
	 */
	private String autoRealtime;
	private String autoVvd;
	private String autoRH;

	/**
	 * 화면 표시 용도: 선택 여부, 신규 여부, 이전 정보로부터 변화 여부.
	 */
	private boolean isSelected;
	private boolean isNew;
	/**
	 * isNew and isModified default to false, so a row counts as stored and unchanged until the
	 * editor sets them.
	 */
	private boolean isModified;

	public long getId() {
		return id;
	}

	public String getEquationId() {
		return equationId;
	}

	public void setEquationId(String equationId) {
		this.equationId = equationId;
	}

	public String getGrpNm() {
		return grpNm;
	}

	public void setGrpNm(String grpNm) {
		this.grpNm = grpNm;
	}

	public String getGrpDesc() {
		return grpDesc;
	}

	public void setGrpDesc(String grpDesc) {
		this.grpDesc = grpDesc;
	}

	public String getAutoRealtime() {
		return autoRealtime;
	}

	public void setAutoRealtime(String autoRealtime) {
		this.autoRealtime = autoRealtime;
	}

	public String getAutoVvd() {
		return autoVvd;
	}

	public void setAutoVvd(String autoVvd) {
		this.autoVvd = autoVvd;
	}

	public String getAutoRH() {
		return autoRH;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public boolean isModified() {
		return isModified;
	}

	public void setModified(boolean isModified) {
		this.isModified = isModified;
	}
}
