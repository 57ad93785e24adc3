/*
 * Carries a flat set of String identifiers, two Float measures and one boolean through
 * JavaBean-style getter and setter pairs that store values without checks or conversion.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

@SuppressWarnings("serial")
public class BittDefineDomain extends OpusDomain implements Serializable {


	private static final long serialVersionUID = 4216417369672727233L;
	private String tmlCd;
	private String brthIdxNo       ;
	private String brthNm          ;
	/**
	 * Boxed Float, so it can be null; unboxing a null bittLen or interval in arithmetic throws
	 * NullPointerException.
	 */
	private Float  bittLen         ;
	/**
	 * This is the only primitive field and the only one with a starting value, so a new instance
	 * reports true until setSortFlag(false) is called.
	 */
	private boolean sortFlag = true;
	private Float   interval       ;
	private String brthBittNo      ;
	private String brthBittNm      ;
	/**
	 * toBrthBittNo, frmBittNo and toBittNo are separate fields, and nothing here keeps them
	 * consistent with brthBittNo.
	 */
	private String toBrthBittNo    ;
	private String frmBittNo       ;
	private String toBittNo        ;
	private String createUser      ;
	private String updateUser      ;
	
	
	public String getTmlCd() {
		return tmlCd;
	}
	public void setTmlCd(String tmlCd) {
		this.tmlCd = tmlCd;
	}
	public String getBrthIdxNo() {
		return brthIdxNo;
	}
	public void setBrthIdxNo(String brthIdxNo) {
		this.brthIdxNo = brthIdxNo;
	}
	public String getBrthNm() {
		return brthNm;
	}
	public void setBrthNm(String brthNm) {
		this.brthNm = brthNm;
	}
	public Float getBittLen() {
		return bittLen;
	}
	public void setBittLen(Float bittLen) {
		this.bittLen = bittLen;
	}
	/**
	 * The is prefix is accepted by JavaBeans introspection for a primitive boolean, so binders
	 * read this as the property sortFlag.
	 */
	public boolean isSortFlag() {
		return sortFlag;
	}
	public void setSortFlag(boolean sortFlag) {
		this.sortFlag = sortFlag;
	}
	public Float getInterval() {
		return interval;
	}
	public void setInterval(Float interval) {
		this.interval = interval;
	}
	public String getBrthBittNo() {
		return brthBittNo;
	}
	public void setBrthBittNo(String brthBittNo) {
		this.brthBittNo = brthBittNo;
	}
	public String getBrthBittNm() {
		return brthBittNm;
	}
	public void setBrthBittNm(String brthBittNm) {
		this.brthBittNm = brthBittNm;
	}
	public String getToBrthBittNo() {
		return toBrthBittNo;
	}
	public void setToBrthBittNo(String toBrthBittNo) {
		this.toBrthBittNo = toBrthBittNo;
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
