package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

//사용자/그룹 액션일 권한
public class AdmAccessActionDomain  extends OpusDomain implements Serializable {
	/**
	 * Fixed serialVersionUID: keep it when fields change compatibly, because serialized instances
	 * are only accepted when this value matches.
	 */
	private static final long serialVersionUID = -8258044621872546967L;
	private String tmlCd;
	private String mnuTpCd;
	private String upprMnuId;
	private String upprMnuNm;
	private String mnuId;
	private String mnuNm;
	private String subMnuId;
	private String mnuDivCd;
	private String pgmExeUrl;
	/**
	 * mnuLvl and ordSeq are primitive ints, so unset values read 0 rather than null.
	 */
	private int mnuLvl;
	private int ordSeq;
	private String useCd;
	/**
	 * Kept next to useCd so both the earlier and the new value can travel in one object; this
	 * class does not compare them.
	 */
	private String oldUseCd;
	private String createUser;
	private String updateUser;
	private String grpId;
	private String copyGrpId;
	
	/**
	 * The array is stored and returned by reference in both directions, so edits to it made
	 * elsewhere show up here, and it stays null until set.
	 */
	private String []multiGrpId;
	
	/**
	 * Held as a String rather than a boolean; the accepted values are not checked here.
	 */
	private String loginCheck;
	private String mnuPgmUseFlg;
	/**
	 * @return the tmlCd
	 */
	public String getTmlCd() {
		return tmlCd;
	}
	/**
	 * @param tmlCd the tmlCd to set
	 */
	public void setTmlCd(String tmlCd) {
		this.tmlCd = tmlCd;
	}
	/**
	 * @return the subMnuId
	 */
	public String getSubMnuId() {
		return subMnuId;
	}
	/**
	 * @param subMnuId the subMnuId to set
	 */
	public void setSubMnuId(String subMnuId) {
		this.subMnuId = subMnuId;
	}
	/**
	 * @return the mnuTpCd
	 */
	public String getMnuTpCd() {
		return mnuTpCd;
	}
	/**
	 * @param mnuTpCd the mnuTpCd to set
	 */
	public void setMnuTpCd(String mnuTpCd) {
		this.mnuTpCd = mnuTpCd;
	}
	/**
	 * @return the upprMnuId
	 */
	public String getUpprMnuId() {
		return upprMnuId;
	}
	/**
	 * @param upprMnuId the upprMnuId to set
	 */
	public void setUpprMnuId(String upprMnuId) {
		this.upprMnuId = upprMnuId;
	}
	/**
	 * @return the upprMnuNm
	 */
	public String getUpprMnuNm() {
		return upprMnuNm;
	}
	/**
	 * @param upprMnuNm the upprMnuNm to set
	 */
	public void setUpprMnuNm(String upprMnuNm) {
		this.upprMnuNm = upprMnuNm;
	}
	/**
	 * @return the mnuId
	 */
	public String getMnuId() {
		return mnuId;
	}
	/**
	 * @param mnuId the mnuId to set
	 */
	public void setMnuId(String mnuId) {
		this.mnuId = mnuId;
	}
	/**
	 * @return the mnuNm
	 */
	public String getMnuNm() {
		return mnuNm;
	}
	/**
	 * @param mnuNm the mnuNm to set
	 */
	public void setMnuNm(String mnuNm) {
		this.mnuNm = mnuNm;
	}
	/**
	 * @return the mnuDivCd
	 */
	public String getMnuDivCd() {
		return mnuDivCd;
	}
	/**
	 * @param mnuDivCd the mnuDivCd to set
	 */
	public void setMnuDivCd(String mnuDivCd) {
		this.mnuDivCd = mnuDivCd;
	}
	/**
	 * @return the pgmExeUrl
	 */
	public String getPgmExeUrl() {
		return pgmExeUrl;
	}
	public void setPgmExeUrl(String pgmExeUrl) {
		this.pgmExeUrl = pgmExeUrl;
	}
	/**
	 * @return the mnuLvl
	 */
	public int getMnuLvl() {
		return mnuLvl;
	}
	/**
	 * @param mnuLvl the mnuLvl to set
	 */
	public void setMnuLvl(int mnuLvl) {
		this.mnuLvl = mnuLvl;
	}
	/**
	 * @return the ordSeq
	 */
	public int getOrdSeq() {
		return ordSeq;
	}
	/**
	 * @param ordSeq the ordSeq to set
	 */
	public void setOrdSeq(int ordSeq) {
		this.ordSeq = ordSeq;
	}
	/**
	 * @return the useCd
	 */
	public String getUseCd() {
		return useCd;
	}
	/**
	 * @param useCd the useCd to set
	 */
	public void setUseCd(String useCd) {
		this.useCd = useCd;
	}
	/**
	 * @return the oldUseCd
	 */
	public String getOldUseCd() {
		return oldUseCd;
	}
	/**
	 * @param oldUseCd the oldUseCd to set
	 */
	public void setOldUseCd(String oldUseCd) {
		this.oldUseCd = oldUseCd;
	}
	/**
	 * @return the createUser
	 */
	public String getCreateUser() {
		return createUser;
	}
	/**
	 * @param createUser the createUser to set
	 */
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	/**
	 * @return the updateUser
	 */
	public String getUpdateUser() {
		return updateUser;
	}
	/**
	 * @param updateUser the updateUser to set
	 */
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	/**
	 * @return the grpId
	 */
	public String getGrpId() {
		return grpId;
	}
	/**
	 * @param grpId the grpId to set
	 */
	public void setGrpId(String grpId) {
		this.grpId = grpId;
	}
	/**
	 * @return the copyGrpId
	 */
	public String getCopyGrpId() {
		return copyGrpId;
	}
	/**
	 * @param copyGrpId the copyGrpId to set
	 */
	public void setCopyGrpId(String copyGrpId) {
		this.copyGrpId = copyGrpId;
	}
	/**
	 * Returns the stored array itself, not a copy.
	 */
	public String[] getMultiGrpId() {
		return multiGrpId;
	}
	/**
	 * Keeps the caller's array reference; null clears the field.
	 */
	public void setMultiGrpId(String[] multiGrpId) {
		this.multiGrpId = multiGrpId;
	}
	public String getLoginCheck() {
		return loginCheck;
	}
	public void setLoginCheck(String loginCheck) {
		this.loginCheck = loginCheck;
	}
	public String getMnuPgmUseFlg() {
		return mnuPgmUseFlg;
	}
	public void setMnuPgmUseFlg(String mnuPgmUseFlg) {
		this.mnuPgmUseFlg = mnuPgmUseFlg;
	}
}
