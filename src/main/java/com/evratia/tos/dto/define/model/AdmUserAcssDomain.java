/*
 * Holds one user's access record as plain String fields plus a single Date, each reached through a
 * getter and setter pair that stores or returns the value exactly as given. Nothing here
 * validates, defaults or derives a value, so every field starts as null until a caller or mapper
 * sets it. Any meaning of the flag and role strings is decided by the code that reads them.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
public class AdmUserAcssDomain extends OpusDomain implements Serializable {
	
	/**
	 * Java serialization uses this fixed value instead of one computed from the class shape, so
	 * adding a field still lets earlier streams deserialize, with the new field left null.
	 */
	private static final long serialVersionUID = 3492145667321131941L;
	private String tmlCd             ;
	private String usrId             ;
	private String usrNm             ;
	private String nickNm            ;
	/**
	 * The flag fields are Strings, not booleans, so any text, including null, is accepted, and
	 * callers must compare against the exact stored value.
	 */
	private String admFlg            ;
	private String lbrFlg            ;
	private String useFlg            ;
	private String usrDeptCd         ;
	/**
	 * acssRole, acssRole2 and acssRole3 are independent fields; setting one never fills or clears
	 * the others.
	 */
	private String acssRole          ;
	private String acssRole2          ;
	private String acssRole3          ;
	private String createUser        ;
	private String updateUser        ;
	private String vmtLogin        ;
	private String pdaLogin        ;
	/**
	 * The setter keeps the caller's Date reference and the getter hands the same object back, so
	 * mutating that Date elsewhere changes this record too.
	 */
	private Date   loginLastDate        ;
	
	
	
	public String getVmtLogin() {
		return vmtLogin;
	}
	public void setVmtLogin(String vmtLogin) {
		this.vmtLogin = vmtLogin;
	}
	public String getPdaLogin() {
		return pdaLogin;
	}
	public void setPdaLogin(String pdaLogin) {
		this.pdaLogin = pdaLogin;
	}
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
	public String getUsrNm() {
		return usrNm;
	}
	public void setUsrNm(String usrNm) {
		this.usrNm = usrNm;
	}
	public String getNickNm() {
		return nickNm;
	}
	public void setNickNm(String nickNm) {
		this.nickNm = nickNm;
	}
	public String getAdmFlg() {
		return admFlg;
	}
	public void setAdmFlg(String admFlg) {
		this.admFlg = admFlg;
	}
	public String getLbrFlg() {
		return lbrFlg;
	}
	public void setLbrFlg(String lbrFlg) {
		this.lbrFlg = lbrFlg;
	}
	public String getUseFlg() {
		return useFlg;
	}
	public void setUseFlg(String useFlg) {
		this.useFlg = useFlg;
	}
	public String getUsrDeptCd() {
		return usrDeptCd;
	}
	public void setUsrDeptCd(String usrDeptCd) {
		this.usrDeptCd = usrDeptCd;
	}
	public String getAcssRole() {
		return acssRole;
	}
	public void setAcssRole(String acssRole) {
		this.acssRole = acssRole;
	}
	
	public String getAcssRole2() {
		return acssRole2;
	}
	public void setAcssRole2(String acssRole2) {
		this.acssRole2 = acssRole2;
	}
	
	public String getAcssRole3() {
		return acssRole3;
	}
	public void setAcssRole3(String acssRole3) {
		this.acssRole3 = acssRole3;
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
	public Date getLoginLastDate() {
		return loginLastDate;
	}
	public void setLoginLastDate(Date loginLastDate) {
		this.loginLastDate = loginLastDate;
	}
	
}
