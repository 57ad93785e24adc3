/*
 * Holds one user's account record, with personal and contact details, flags, audit user ids, last
 * login and password dates, and the access groups given to the user, as a mutable bean passed
 * between layers. Every accessor returns or overwrites its field directly, so nothing here checks
 * ids, flags or formats, and null passes through. The two Date fields and acssGrpList are stored
 * and handed back as the same references, so a change made through either the caller's copy or the
 * returned value shows in both.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * A user as the user definition screen edits it, with the access groups given to the user.
 */
public class AdmUserDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed at 1L, so serialized objects stay readable after fields are added or removed; changing
	 * the number makes data serialized under the old one fail to read.
	 */
	private static final long serialVersionUID = 1L;

	private String tmlCd;	// 터미널코드
	private String usrId;
	private String usrPwd;
	private String employeeId;
	private String fstNm;
	private String lstNm;
	private String nickNm;
	private String usrEml;
	private String phnNo;
	private String faxNo;
	private String usrRlg;
	private String usrAccm;
	private String usrRmk;
	private String costCtrCtnt;
	/**
	 * Kept as text, so the values that mean in use and not in use are whatever callers agree on.
	 */
	private String useFlg;
	/**
	 * java.util.Date is mutable, so calling setTime on the value returned by getLoginLastDate
	 * changes the date this object holds.
	 */
	private Date loginLastDate;
	private Date pwdLastDate;
	private String createUser;
	private String updateUser;
	/**
	 * Null until setAcssGrpList is called; an empty list and null are therefore two different
	 * states.
	 */
	private ArrayList<UsrAcssGrpDomain> acssGrpList;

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

	public String getUsrPwd() {
		return usrPwd;
	}

	public void setUsrPwd(String usrPwd) {
		this.usrPwd = usrPwd;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getFstNm() {
		return fstNm;
	}

	public void setFstNm(String fstNm) {
		this.fstNm = fstNm;
	}

	public String getLstNm() {
		return lstNm;
	}

	public void setLstNm(String lstNm) {
		this.lstNm = lstNm;
	}

	public String getNickNm() {
		return nickNm;
	}

	public void setNickNm(String nickNm) {
		this.nickNm = nickNm;
	}

	public String getUsrEml() {
		return usrEml;
	}

	public void setUsrEml(String usrEml) {
		this.usrEml = usrEml;
	}

	public String getPhnNo() {
		return phnNo;
	}

	public void setPhnNo(String phnNo) {
		this.phnNo = phnNo;
	}

	public String getFaxNo() {
		return faxNo;
	}

	public void setFaxNo(String faxNo) {
		this.faxNo = faxNo;
	}

	public String getUsrRlg() {
		return usrRlg;
	}

	public void setUsrRlg(String usrRlg) {
		this.usrRlg = usrRlg;
	}

	public String getUsrAccm() {
		return usrAccm;
	}

	public void setUsrAccm(String usrAccm) {
		this.usrAccm = usrAccm;
	}

	public String getUsrRmk() {
		return usrRmk;
	}

	public void setUsrRmk(String usrRmk) {
		this.usrRmk = usrRmk;
	}

	public String getCostCtrCtnt() {
		return costCtrCtnt;
	}

	public void setCostCtrCtnt(String costCtrCtnt) {
		this.costCtrCtnt = costCtrCtnt;
	}

	public String getUseFlg() {
		return useFlg;
	}

	public void setUseFlg(String useFlg) {
		this.useFlg = useFlg;
	}

	public Date getLoginLastDate() {
		return loginLastDate;
	}

	public void setLoginLastDate(Date loginLastDate) {
		this.loginLastDate = loginLastDate;
	}

	public Date getPwdLastDate() {
		return pwdLastDate;
	}

	public void setPwdLastDate(Date pwdLastDate) {
		this.pwdLastDate = pwdLastDate;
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

	/**
	 * Returns the stored list itself, so adding or removing groups through it changes this user's
	 * list.
	 */
	public ArrayList<UsrAcssGrpDomain> getAcssGrpList() {
		return acssGrpList;
	}

	public void setAcssGrpList(ArrayList<UsrAcssGrpDomain> acssGrpList) {
		this.acssGrpList = acssGrpList;
	}
}
