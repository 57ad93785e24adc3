package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

//그룹 관리 테이블
public class AdmAccessGrpDomain  extends OpusDomain implements Serializable {
/**
 * Fixed serialVersionUID; keep it stable so serialized instances still match.
 */
private static final long serialVersionUID = 6452145667322131741L;
	private String tmlCd; 
	private String acssGrpId;
	private String acssGrpNm;
	private String acssGrpTyCd;
	/**
	 * A String flag, not a boolean; its values are passed through unchecked.
	 */
	private String acssAuthLmtFlg;
	private String createUser;
	private String updateUser;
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
	 * @return the acssGrpId
	 */
	public String getAcssGrpId() {
		return acssGrpId;
	}
	/**
	 * @param acssGrpId the acssGrpId to set
	 */
	public void setAcssGrpId(String acssGrpId) {
		this.acssGrpId = acssGrpId;
	}
	/**
	 * @return the acssGrpNm
	 */
	public String getAcssGrpNm() {
		return acssGrpNm;
	}
	/**
	 * @param acssGrpNm the acssGrpNm to set
	 */
	public void setAcssGrpNm(String acssGrpNm) {
		this.acssGrpNm = acssGrpNm;
	}
	/**
	 * @return the acssGrpTyCd
	 */
	public String getAcssGrpTyCd() {
		return acssGrpTyCd;
	}
	/**
	 * @param acssGrpTyCd the acssGrpTyCd to set
	 */
	public void setAcssGrpTyCd(String acssGrpTyCd) {
		this.acssGrpTyCd = acssGrpTyCd;
	}
	/**
	 * @return the acssAuthLmtFlg
	 */
	public String getAcssAuthLmtFlg() {
		return acssAuthLmtFlg;
	}
	/**
	 * @param acssAuthLmtFlg the acssAuthLmtFlg to set
	 */
	public void setAcssAuthLmtFlg(String acssAuthLmtFlg) {
		this.acssAuthLmtFlg = acssAuthLmtFlg;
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
	
	
}
