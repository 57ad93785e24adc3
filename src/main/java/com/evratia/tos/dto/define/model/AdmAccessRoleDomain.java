package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class AdmAccessRoleDomain  extends OpusDomain implements Serializable {
/**
 * Fixed serialVersionUID for serialization compatibility; changing it rejects data serialized
 * under the old value.
 */
private static final long serialVersionUID = -2819282008169581485L;
	private String tmlCd; 
	/**
	 * prntGrpId and grpId are independent Strings; nothing here stops a group from naming itself
	 * as its parent.
	 */
	private String prntGrpId;
	private String prntGrpNm;
	private String grpId;
	private String grpNm;
	private String grpTpCd;
	private String authLmtFlg;
	/**
	 * Primitive int, so it reads 0 when never set.
	 */
	private int grpLvl;
	private String createUser;
	private String updateUser;
	/**
	 * Only carries the id; no copying is done in this class.
	 */
	private String copyGrpId;
	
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
	 * @return the prntGrpId
	 */
	public String getPrntGrpId() {
		return prntGrpId;
	}
	/**
	 * @param prntGrpId the prntGrpId to set
	 */
	public void setPrntGrpId(String prntGrpId) {
		this.prntGrpId = prntGrpId;
	}
	/**
	 * @return the prntGrpNm
	 */
	public String getPrntGrpNm() {
		return prntGrpNm;
	}
	/**
	 * @param prntGrpNm the prntGrpNm to set
	 */
	public void setPrntGrpNm(String prntGrpNm) {
		this.prntGrpNm = prntGrpNm;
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
	 * @return the grpNm
	 */
	public String getGrpNm() {
		return grpNm;
	}
	/**
	 * @param grpNm the grpNm to set
	 */
	public void setGrpNm(String grpNm) {
		this.grpNm = grpNm;
	}
	/**
	 * @return the grpTpCd
	 */
	public String getGrpTpCd() {
		return grpTpCd;
	}
	/**
	 * @param grpTpCd the grpTpCd to set
	 */
	public void setGrpTpCd(String grpTpCd) {
		this.grpTpCd = grpTpCd;
	}
	/**
	 * @return the authLmtFlg
	 */
	public String getAuthLmtFlg() {
		return authLmtFlg;
	}
	/**
	 * @param authLmtFlg the authLmtFlg to set
	 */
	public void setAuthLmtFlg(String authLmtFlg) {
		this.authLmtFlg = authLmtFlg;
	}
	/**
	 * @return the grpLvl
	 */
	public int getGrpLvl() {
		return grpLvl;
	}
	/**
	 * @param grpLvl the grpLvl to set
	 */
	public void setGrpLvl(int grpLvl) {
		this.grpLvl = grpLvl;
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
}
