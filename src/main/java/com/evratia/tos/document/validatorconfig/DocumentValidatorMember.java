/*
 * Holds one validator configuration row: a validator type tied to a service id, its place in the
 * order, flags for use on save and on delete, a system setting flag, and who created and last
 * updated it and when. It is a plain serializable bean whose getters and setters hold no logic.
 */
package com.evratia.tos.document.validatorconfig;

import java.io.Serializable;

public class DocumentValidatorMember implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay readable while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/** validator 分類*/
	private String validatorType;
	/** 服務id*/
	private String serviceId;
	/** 順番*/
	private int orderSeq;
	/** 保存時、校驗欄位をさせるかどうか（0：実施しない、1:実施する）*/
	private String saveUseFlg;
	/** 削除時、校驗欄位をさせるかどうか（0：実施しない、1:実施する）*/
	private String deleteUseFlg;
	/** システム設定フラグ（0：システムデフォルト設定、1：システムオプション設定）*/
	private String systemFlg;
	/**  登録ユーザーコード*/
	private String creUsrId;
	/**  登録日*/
	private String creDt;
	/**  更新ユーザーコード*/
	private String updUsrId;
	/**  更新日時*/
	private String updDt;
	
	public String getValidatorType() {
		return validatorType;
	}
	public void setValidatorType(String validatorType) {
		this.validatorType = validatorType;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * The field is a primitive int, so a member whose order was never set reads 0, not null.
	 */
	public int getOrderSeq() {
		return orderSeq;
	}
	public void setOrderSeq(int orderSeq) {
		this.orderSeq = orderSeq;
	}
	public String getSaveUseFlg() {
		return saveUseFlg;
	}
	/**
	 * No setter checks its value, so strings other than "0" or "1" are stored as given.
	 */
	public void setSaveUseFlg(String saveUseFlg) {
		this.saveUseFlg = saveUseFlg;
	}
	public String getDeleteUseFlg() {
		return deleteUseFlg;
	}
	public void setDeleteUseFlg(String deleteUseFlg) {
		this.deleteUseFlg = deleteUseFlg;
	}
	public String getSystemFlg() {
		return systemFlg;
	}
	public void setSystemFlg(String systemFlg) {
		this.systemFlg = systemFlg;
	}
	public String getCreUsrId() {
		return creUsrId;
	}
	public void setCreUsrId(String creUsrId) {
		this.creUsrId = creUsrId;
	}
	public String getCreDt() {
		return creDt;
	}
	public void setCreDt(String creDt) {
		this.creDt = creDt;
	}
	public String getUpdUsrId() {
		return updUsrId;
	}
	public void setUpdUsrId(String updUsrId) {
		this.updUsrId = updUsrId;
	}
	public String getUpdDt() {
		return updDt;
	}
	public void setUpdDt(String updDt) {
		this.updDt = updDt;
	}
	
	@Override
	public String toString() {
		// The four creation and update fields are left out, so the output shows only configuration
		// values.
		return "DocumentValidatorMember [validatorType=" + validatorType + ", serviceId=" + serviceId + ", orderSeq="
				+ orderSeq + ", saveUseFlg=" + saveUseFlg + ", deleteUseFlg=" + deleteUseFlg + ", systemFlg="
				+ systemFlg + "]";
	}
	
	
}
