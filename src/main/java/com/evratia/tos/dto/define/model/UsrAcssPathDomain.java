/*
 * Carries one per-user record of eight String fields, covering the menu type, an approval flag and
 * date, the last login date and the create/update users, on top of what OpusDomain carries. Every
 * accessor is a plain read or write of its own field, with no conversion between them, so the
 * object holds only what callers put into it.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class UsrAcssPathDomain extends OpusDomain implements Serializable{
	/**
	 * Stream version for Java serialization; altering it breaks deserialization of instances
	 * written with the previous value.
	 */
	private static final long serialVersionUID = 6152145667922131741L;
	
	/**
	 * TML_CD 
	 */
	private String tmlCd ;
	/**
	 * USR_ID
	 */
	private String usrId ;
	/**
	 * MNU_TP_CD
	 */
	private String mnuTpCd ;
	/**
	 * USE_APRO_FLG
	 */
	private String useAproFlg ;
	/**
	 * USE_APRO_DT
	 */
	private String useAproDt ;
	/**
	 * LST_LGIN_DT
	 */
	private String lstLginDt ;
	/**
	 * CREATE_USER
	 */
	private String createUser ;
	/**
	 * UPDATE_USER
	 */
	private String updateUser ;
	public String getTmlCd() {
		return tmlCd;
	}
	public void setTmlCd(String tmlCd) {
		this.tmlCd = tmlCd;
	}
	public String getUsrId() {
		return usrId;
	}
	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}
	public String getMnuTpCd() {
		return mnuTpCd;
	}
	public void setMnuTpCd(String mnuTpCd) {
		this.mnuTpCd = mnuTpCd;
	}
	/**
	 * Returns the flag text exactly as set; nothing here limits it to a fixed set of values, and
	 * it stays null until a setter call.
	 */
	public String getUseAproFlg() {
		return useAproFlg;
	}
	public void setUseAproFlg(String useAproFlg) {
		this.useAproFlg = useAproFlg;
	}
	/**
	 * The date is kept as a String rather than a date type, so no parsing or format check happens
	 * and any text stored comes back unchanged.
	 */
	public String getUseAproDt() {
		return useAproDt;
	}
	public void setUseAproDt(String useAproDt) {
		this.useAproDt = useAproDt;
	}
	/**
	 * Same as the approval date, this comes back as raw String text with no conversion.
	 */
	public String getLstLginDt() {
		return lstLginDt;
	}
	public void setLstLginDt(String lstLginDt) {
		this.lstLginDt = lstLginDt;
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
