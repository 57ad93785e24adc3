package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class AdmMenuPgmDomain extends OpusDomain implements Serializable{
/**
 * Fixed serialVersionUID; keep it unchanged while serialized instances of this class must still
 * load.
 */
private static final long serialVersionUID = 7492445667322131741L;
	private String tmlCd; 
	private String mnuPgmId;
	private String mnuPgmNm;
	private String mnuDivCd;
	/**
	 * mnuUpprPgmId and mnuPgmId are independent; nothing here ties a program to its upper program.
	 */
	private String	mnuUpprPgmId;
	private String mnuUpprPgmNm;
	private String pgmExeUrl;
	private String uiId;
	/**
	 * The Flg fields are Strings, not booleans, and are stored without checking their values.
	 */
	private String popupDpFlg;
	private String admFuncFlg;
	private String mnuPgmUseFlg;
	private String emlFlg;
	private String createUser;
	private String updateUser;
    
    private String mnuTpCd;
    /**
     * mnuLvl and ordSeq are primitive ints defaulting to 0, so an unset level or order looks the
     * same as an explicit 0.
     */
    private int mnuLvl;
    private int ordSeq;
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
	 * @return the mnuPgmId
	 */
	public String getMnuPgmId() {
		return mnuPgmId;
	}
	/**
	 * @param mnuPgmId the mnuPgmId to set
	 */
	public void setMnuPgmId(String mnuPgmId) {
		this.mnuPgmId = mnuPgmId;
	}
	/**
	 * @return the mnuPgmNm
	 */
	public String getMnuPgmNm() {
		return mnuPgmNm;
	}
	/**
	 * @param mnuPgmNm the mnuPgmNm to set
	 */
	public void setMnuPgmNm(String mnuPgmNm) {
		this.mnuPgmNm = mnuPgmNm;
	}
	/**
	 * @return the mnuUpprPgmId
	 */
	public String getMnuUpprPgmId() {
		return mnuUpprPgmId;
	}
	/**
	 * @param mnuUpprPgmId the mnuUpprPgmId to set
	 */
	public void setMnuUpprPgmId(String mnuUpprPgmId) {
		this.mnuUpprPgmId = mnuUpprPgmId;
	}
	/**
	 * @return the mnuUpprPgmNm
	 */
	public String getMnuUpprPgmNm() {
		return mnuUpprPgmNm;
	}
	/**
	 * @param mnuUpprPgmNm the mnuUpprPgmNm to set
	 */
	public void setMnuUpprPgmNm(String mnuUpprPgmNm) {
		this.mnuUpprPgmNm = mnuUpprPgmNm;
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
	public String getPgmExeUrl() {
		return pgmExeUrl;
	}
	public void setPgmExeUrl(String pgmExeUrl) {
		this.pgmExeUrl = pgmExeUrl;
	}
	/**
	 * @return the uiId
	 */
	public String getUiId() {
		return uiId;
	}
	/**
	 * @param uiId the uiId to set
	 */
	public void setUiId(String uiId) {
		this.uiId = uiId;
	}
	/**
	 * @return the popupDpFlg
	 */
	public String getPopupDpFlg() {
		return popupDpFlg;
	}
	/**
	 * @param popupDpFlg the popupDpFlg to set
	 */
	public void setPopupDpFlg(String popupDpFlg) {
		this.popupDpFlg = popupDpFlg;
	}
	/**
	 * @return the admFuncFlg
	 */
	public String getAdmFuncFlg() {
		return admFuncFlg;
	}
	/**
	 * @param admFuncFlg the admFuncFlg to set
	 */
	public void setAdmFuncFlg(String admFuncFlg) {
		this.admFuncFlg = admFuncFlg;
	}	 
	
	/**
	 * @return the mnuPgmUseFlg
	 */
	public String getMnuPgmUseFlg() {
		return mnuPgmUseFlg;
	}
	/**
	 * @param mnuPgmUseFlg the mnuPgmUseFlg to set
	 */
	public void setMnuPgmUseFlg(String mnuPgmUseFlg) {
		this.mnuPgmUseFlg = mnuPgmUseFlg;
	}
	/**
	 * @return the emlFlg
	 */
	public String getEmlFlg() {
		return emlFlg;
	}
	/**
	 * @param emlFlg the emlFlg to set
	 */
	public void setEmlFlg(String emlFlg) {
		this.emlFlg = emlFlg;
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
	
			
}
