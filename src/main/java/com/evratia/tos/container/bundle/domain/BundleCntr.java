/*
 * Carries one bundled container record: it inherits the identifying fields (receive mode, vessel,
 * voyage, master and slave container and point) from BundleKey and adds container attributes, yard
 * position indexes and screen flags. Because it extends BundleKey, one object can go to the
 * manager's key-based calls as well as to its create and merge calls. Every field is a String that
 * is set and read without checks.
 */
package com.evratia.tos.container.bundle.domain;

/**
 * <code>BundleCntr</code>는 Container정보를 관리하는  Domain Class이다.
 */
public class BundleCntr extends BundleKey{

	/**
	 * Container attributes are kept as raw strings, and nothing here checks codes or lengths, so
	 * whatever the caller sets is passed on unchanged.
	 */
	private String cntrIso;
	private String cntrClass;
	private String commodity;
	private String conttype;
	private String cntrStatus;
	/**
	 * This field is separate from tierIdx below, and neither setter updates the other, so a change
	 * to one is not reflected in the other.
	 */
	private String tier;
	private String frStand;
	private String frType;
	private String damage;
	private String remark;
	/**
	 * This is not the same field as BundleUIDomain.userid, so moving data between the two types
	 * needs an explicit copy.
	 */
	private String userId;

	/* 이차 추가 파라미터 */
	private String blockIdx ;
	/**
	 * The position indexes are strings, so values such as "01" and "1" stay distinct, and no
	 * numeric range is enforced here.
	 */
	private String bayIdx;
	private String rowIdx;
	private String tierIdx;
	private String locNm;
	/**
	 * A free string flag with no allowed values defined in this class; like every field here it
	 * starts as null.
	 */
	private String nestChk;
	private String allhistory;// 화면의 History 구분자용변수
	
	public String getCntrIso() {
		return cntrIso;
	}
	public void setCntrIso(String cntrIso) {
		this.cntrIso = cntrIso;
	}
	public String getCntrClass() {
		return cntrClass;
	}
	public void setCntrClass(String cntrClass) {
		this.cntrClass = cntrClass;
	}
	public String getCommodity() {
		return commodity;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public String getConttype() {
		return conttype;
	}
	public void setConttype(String conttype) {
		this.conttype = conttype;
	}
	public String getCntrStatus() {
		return cntrStatus;
	}
	public void setCntrStatus(String cntrStatus) {
		this.cntrStatus = cntrStatus;
	}

	public String getTier() {
		return tier;
	}
	public void setTier(String tier) {
		this.tier = tier;
	}
	public String getFrStand() {
		return frStand;
	}
	public void setFrStand(String frStand) {
		this.frStand = frStand;
	}
	public String getFrType() {
		return frType;
	}
	public void setFrType(String frType) {
		this.frType = frType;
	}
	public String getDamage() {
		return damage;
	}
	public void setDamage(String damage) {
		this.damage = damage;
	}

	/**
	 * [Seal Container UserId getter]
	 * @return
	 */
	public String getUserId() {
		return userId;
	}
	
	/**
	 * [Seal Container UserId setter]
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}	
	/**
	 * [Seal Container Remark getter]
	 * @return
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * [Seal Container Remark setter]
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getBlockIdx() {
		return blockIdx;
	}
	public void setBlockIdx(String blockIdx) {
		this.blockIdx = blockIdx;
	}
	public String getBayIdx() {
		return bayIdx;
	}
	public void setBayIdx(String bayIdx) {
		this.bayIdx = bayIdx;
	}
	public String getRowIdx() {
		return rowIdx;
	}
	public void setRowIdx(String rowIdx) {
		this.rowIdx = rowIdx;
	}
	public String getTierIdx() {
		return tierIdx;
	}
	public void setTierIdx(String tierIdx) {
		this.tierIdx = tierIdx;
	}
	public String getLocNm() {
		return locNm;
	}
	public void setLocNm(String locNm) {
		this.locNm = locNm;
	}
	public String getNestChk() {
		return nestChk;
	}
	public void setNestChk(String nestChk) {
		this.nestChk = nestChk;
	}
	public String getAllhistory() {
		return allhistory;
	}
	public void setAllhistory(String allhistory) {
		this.allhistory = allhistory;
	}
	
	
}
