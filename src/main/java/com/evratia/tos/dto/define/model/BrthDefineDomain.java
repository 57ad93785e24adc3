/*
 * Holds one definition record as String codes, Long position numbers, Float dimensions and an
 * Integer count, each moved in and out through getter and setter pairs that store the given value
 * unchanged. Two setters write the same originalBrthIdxNo field. The String pairs
 * frmBittNo/toBittNo and bfFrmBittNo/bfToBittNo sit side by side, and nothing here copies one pair
 * into the other.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

@SuppressWarnings("serial")
public class BrthDefineDomain extends OpusDomain implements Serializable {

	/**
	 * This explicit value replaces the one Java would compute from the class structure, so adding
	 * a field keeps earlier serialized forms readable, and the new field arrives as null.
	 */
	private static final long serialVersionUID = 7492495637324534763L;
	private String tmlCd;
	private String brthNo          ;
	private String brthIdxNo       ;
	/**
	 * This field is kept beside brthIdxNo as a separate value; no method here copies brthIdxNo
	 * into it, so it stays null unless one of its two setters is called.
	 */
	private String originalBrthIdxNo;
	private String brthNm          ;
	/**
	 * Start and end positions are set independently, so nothing here enforces that brthStPsnNo is
	 * not greater than brthEndPsnNo, and either may be null.
	 */
	private Long   brthStPsnNo     ;
	private Long   brthEndPsnNo    ;
	private Float  brthLen         ;
	private Float  brthHgt         ;
	private Float  brthAprnWdt     ;
	/**
	 * The count is an Integer rather than an int, so an unset count is null, not 0.
	 */
	private Integer   laneKnt         ;
	private String brthDesc        ;
	private String brthTmlId       ;
	private String frmBittNo       ;
	private String toBittNo        ;
	/**
	 * These fields are separate from frmBittNo and toBittNo, so setting one pair never changes the
	 * other.
	 */
	private String bfFrmBittNo     ;
	private String bfToBittNo      ;
	private String brthGrpCd       ;
	private String brthGrpNm       ;
	private String createUser      ;
	private String updateUser      ;
	
	
	public String getTmlCd() {
		return tmlCd;
	}
	public void setTmlCd(String tmlCd) {
		this.tmlCd = tmlCd;
	}
	public String getBrthNo() {
		return brthNo;
	}
	public void setBrthNo(String brthNo) {
		this.brthNo = brthNo;
	}
	public String getBrthIdxNo() {
		return brthIdxNo;
	}
	public void setBrthIdxNo(String brthIdxNo) {
		this.brthIdxNo = brthIdxNo;
	}
	
	public String getOriginalBrthIdxNo() {
		return originalBrthIdxNo;
	}
	/**
	 * The misspelled name stays for its callers; setOriginalBrthIdxNo gives binders the property.
	 */
	public void setOraginalBrthIdxNo(String originalBrthIdxNo) {
		this.originalBrthIdxNo = originalBrthIdxNo;
	}
	/**
	 * This setter writes the same field as setOraginalBrthIdxNo, so whichever of the two runs last
	 * decides the stored value.
	 */
	public void setOriginalBrthIdxNo(String originalBrthIdxNo) {
		this.originalBrthIdxNo = originalBrthIdxNo;
	}
	
	public String getBrthNm() {
		return brthNm;
	}
	public void setBrthNm(String brthNm) {
		this.brthNm = brthNm;
	}
	public Long getBrthStPsnNo() {
		return brthStPsnNo;
	}
	public void setBrthStPsnNo(Long brthStPsnNo) {
		this.brthStPsnNo = brthStPsnNo;
	}
	public Long getBrthEndPsnNo() {
		return brthEndPsnNo;
	}
	public void setBrthEndPsnNo(Long brthEndPsnNo) {
		this.brthEndPsnNo = brthEndPsnNo;
	}
	public Float getBrthLen() {
		return brthLen;
	}
	public void setBrthLen(Float brthLen) {
		this.brthLen = brthLen;
	}
	public Float getBrthHgt() {
		return brthHgt;
	}
	public void setBrthHgt(Float brthHgt) {
		this.brthHgt = brthHgt;
	}
	public Float getBrthAprnWdt() {
		return brthAprnWdt;
	}
	public void setBrthAprnWdt(Float brthAprnWdt) {
		this.brthAprnWdt = brthAprnWdt;
	}
	public Integer getLaneKnt() {
		return laneKnt;
	}
	public void setLaneKnt(Integer laneKnt) {
		this.laneKnt = laneKnt;
	}
	public String getBrthDesc() {
		return brthDesc;
	}
	public void setBrthDesc(String brthDesc) {
		this.brthDesc = brthDesc;
	}
	public String getBrthTmlId() {
		return brthTmlId;
	}
	public void setBrthTmlId(String brthTmlId) {
		this.brthTmlId = brthTmlId;
	}

	public String getFrmBittNo() {
		return frmBittNo;
	}
	public void setFrmBittNo(String frmBittNo) {
		this.frmBittNo = frmBittNo;
	}
	public String getToBittNo() {
		return toBittNo;
	}
	public void setToBittNo(String toBittNo) {
		this.toBittNo = toBittNo;
	}
	public String getBfFrmBittNo() {
		return bfFrmBittNo;
	}
	public void setBfFrmBittNo(String bfFrmBittNo) {
		this.bfFrmBittNo = bfFrmBittNo;
	}
	public String getBfToBittNo() {
		return bfToBittNo;
	}
	public void setBfToBittNo(String bfToBittNo) {
		this.bfToBittNo = bfToBittNo;
	}
	public String getBrthGrpCd() {
		return brthGrpCd;
	}
	public void setBrthGrpCd(String brthGrpCd) {
		this.brthGrpCd = brthGrpCd;
	}
	public String getBrthGrpNm() {
		return brthGrpNm;
	}
	public void setBrthGrpNm(String brthGrpNm) {
		this.brthGrpNm = brthGrpNm;
	}
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public String getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	
}
