package com.evratia.tos.yard.housekeeping.define.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * <pre>
 * 적정 장치장 정의 정보. Group에 해당한다.
 * </pre>
 *
 */
public class HkTarget implements Serializable {

	/**
	 * BLOCK, MOVER and JOBSTATUS name the kind of thing a target code refers to; SIMILAR is a
	 * fourth type, also used as a Map key per type.
	 */
	public enum	HkTargetType	{
		BLOCK,
		MOVER,
		JOBSTATUS,
		SIMILAR
	}

	/**
	 * Mode is free text; when no setting exists, a provisional target is built on the manual mode.
	 */
	private String targetmode;			// 실제 이벤트 처리 모드 (기본값은 수동배정 모드)
	private HkTargetType targettype;	// 배정 Target 유형 (블록, 장비, Job Status)
	private String targetcode;			// Target 유형별 식별자 (블록, 장비, Job Status)
	/**
	 * Meaningful only for MOVER targets; for other types it can stay null.
	 */
	private String targetstatus;		// 장비(MOVER) 상태값
	/**
	 * Boxed Integer, so null means no trim tier is set, which differs from tier 0.
	 */
	private Integer trimTier; 			// Trim Tier 정보 (자동화 블록에 활용)

	/**
	 * Flag kept as a String, like HkFilter's applyFlag, rather than as a boolean.
	 */
	private String useFlag;
	private String targetname; 			// 식별자 표현 (표시를 위함)

	/**
	 * True once this setting is already in effect in the running application, so new rows start as
	 * false.
	 */
	private boolean apply;				// 신규 데이터가 이미 어플리케이션에 설정 여부

	private String creuserid;
	private String upduserid;
	private Date creTs;
	private Date updTs;


	public String getTargetmode() {
		return targetmode;
	}

	public void setTargetmode(String targetmode) {
		this.targetmode = targetmode;
	}

	public HkTargetType getTargettype() {
		return targettype;
	}

	public void setTargettype(HkTargetType targettype) {
		this.targettype = targettype;
	}

	public String getTargetcode() {
		return targetcode;
	}

	public void setTargetcode(String targetcode) {
		this.targetcode = targetcode;
	}

	public String getTargetstatus() {
		return targetstatus;
	}

	public void setTargetstatus(String targetstatus) {
		this.targetstatus = targetstatus;
	}

	public Integer getTrimTier() {
		return trimTier;
	}

	public void setTrimTier(Integer trimTier) {
		this.trimTier = trimTier;
	}

	public String getUseFlag() {
		return useFlag;
	}

	public void setUseFlag(String useFlag) {
		this.useFlag = useFlag;
	}

	public String getTargetname() {
		return targetname;
	}

	public void setTargetname(String targetname) {
		this.targetname = targetname;
	}

	public boolean isApply() {
		return apply;
	}

	public void setApply(boolean apply) {
		this.apply = apply;
	}

	public String getCreuserid() {
		return creuserid;
	}

	public void setCreuserid(String creuserid) {
		this.creuserid = creuserid;
	}

	public String getUpduserid() {
		return upduserid;
	}

	public void setUpduserid(String upduserid) {
		this.upduserid = upduserid;
	}

	public Date getCreTs() {
		return creTs;
	}

	public void setCreTs(Date creTs) {
		this.creTs = creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}

	public void setUpdTs(Date updTs) {
		this.updTs = updTs;
	}
}
