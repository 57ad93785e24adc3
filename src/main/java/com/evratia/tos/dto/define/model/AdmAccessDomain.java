package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

//사용자/그룹 액션일 권한
public class AdmAccessDomain  extends OpusDomain implements Serializable {
/**
 * Fixed serialVersionUID for Java serialization; changing it makes previously serialized instances
 * fail to deserialize.
 */
private static final long serialVersionUID = 5492145667322131741L;
	private String tmlCd;
	private String upprMnuId;
	private String upprMnuNm;
	private String mnuId;
	private String mnuNm;
	private String mnuTyCd;
	private String acssTpCd;
	private String acssGrpId;
	private String acssGrpDivCd;
	/**
	 * Start and end dates are plain Strings with no parsing or format check, and nothing here
	 * makes sure stActDt comes before endActDt.
	 */
	private String stActDt;
	private String endActDt;
	private String createUser;
	private String updateUser;
	/**
	 * Primitive boolean, so it is false until setChanged(true) is called; nothing in this class
	 * sets it when other fields change.
	 */
	private boolean changed;
	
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
	 * @return the mnuTyCd
	 */
	public String getMnuTyCd() {
		return mnuTyCd;
	}
	/**
	 * @param mnuTyCd the mnuTyCd to set
	 */
	public void setMnuTyCd(String mnuTyCd) {
		this.mnuTyCd = mnuTyCd;
	}
	/**
	 * @return the acssTpCd
	 */
	public String getAcssTpCd() {
		return acssTpCd;
	}
	/**
	 * @param acssTpCd the acssTpCd to set
	 */
	public void setAcssTpCd(String acssTpCd) {
		this.acssTpCd = acssTpCd;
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
	 * @return the acssGrpDivCd
	 */
	public String getAcssGrpDivCd() {
		return acssGrpDivCd;
	}
	/**
	 * @param acssGrpDivCd the acssGrpDivCd to set
	 */
	public void setAcssGrpDivCd(String acssGrpDivCd) {
		this.acssGrpDivCd = acssGrpDivCd;
	}
	/**
	 * @return the stActDt
	 */
	public String getStActDt() {
		return stActDt;
	}
	/**
	 * @param stActDt the stActDt to set
	 */
	public void setStActDt(String stActDt) {
		this.stActDt = stActDt;
	}
	/**
	 * @return the endActDt
	 */
	public String getEndActDt() {
		return endActDt;
	}
	/**
	 * @param endActDt the endActDt to set
	 */
	public void setEndActDt(String endActDt) {
		this.endActDt = endActDt;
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
	 * @return the changed
	 */
	public boolean isChanged() {
		return changed;
	}
	/**
	 * @param changed the changed to set
	 */
	public void setChanged(boolean changed) {
		this.changed = changed;
	}
 
}
