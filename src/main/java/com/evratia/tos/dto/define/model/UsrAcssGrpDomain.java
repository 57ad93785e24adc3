/*
 * Holds one user-to-access-group record as five String fields (tmlCd, usrId, acssGrpId,
 * createUser, updateUser) on top of what OpusDomain carries. Each getter returns its field as
 * stored, and each setter overwrites it with no validation, trimming or defaulting, so nulls pass
 * straight through.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class UsrAcssGrpDomain extends OpusDomain implements Serializable{
	
	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized under
	 * the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6162145667122131741L;
	
	/**
	 * TML_CD 
	 */
	private String tmlCd ;
	/**
	 * USR_ID
	 */
	private String usrId ;
	/**
	 * ACSS_GRP_ID
	 */
	private String acssGrpId ;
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
	public String getAcssGrpId() {
		return acssGrpId;
	}
	public void setAcssGrpId(String acssGrpId) {
		this.acssGrpId = acssGrpId;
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
