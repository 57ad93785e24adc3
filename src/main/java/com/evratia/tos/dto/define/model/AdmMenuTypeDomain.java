package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class AdmMenuTypeDomain  extends OpusDomain implements Serializable {
	/**
	 * Fixed serialVersionUID; changing it breaks reading back instances serialized with this
	 * value.
	 */
	private static final long serialVersionUID = 7492495667324134791L;
	private String tmlCd;
	private String mnuTpCd;
	private String upprMnuId;
	private String mnuId;
	/**
	 * Named mnuName here, while the other menu classes use mnuNm, so code or mappings that match
	 * properties by name must use getMnuName/setMnuName for this class.
	 */
	private String mnuName;
	private String subMnuId;
	private String mnuDivCd;
	/**
	 * Primitive ints default to 0, so records with unset level or order share value 0 with real
	 * ones.
	 */
	private int mnuLvl;
	private int ordSeq;	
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
	 * @return the mnuName
	 */
	public String getMnuName() {
		return mnuName;
	}
	/**
	 * @param mnuName the mnuName to set
	 */
	public void setMnuName(String mnuName) {
		this.mnuName = mnuName;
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
