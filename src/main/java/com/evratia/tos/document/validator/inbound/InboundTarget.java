package com.evratia.tos.document.validator.inbound;

import com.evratia.tos.document.validator.Target;

/**
 * 수입 문서의 대상 T 의 구현(Implementation)
 * 
 */
public class InboundTarget extends Target {

	/**
	 * 직렬화 버전
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 다음 선박
	 */
	private String nextVessel;

	/**
	 * 다음 항차
	 */
	private String nextVoyage;

	/**
	 * 선박 유형
	 */
	private String vslType;

	/**
	 * MASTER CNTR No.
	 */
	private String beforeMasterCntr;

	/**
	 * Rotation No.
	 */
	private String rotNo;

	/**
	 * Shift Stowage
	 */
	private String shftStwg;

	/**
	 * Cntr 의 DAMAGE 정보
	 */
	private String damage;

	/**
	 * Vessel Type 
	 */
	private String vesselType;

	/**
	 * 입력 DIRECT  
	 */
	private String direct;

	/**
	 * Free-text commodity value carried with the inbound document; it is stored and returned as
	 * given, with no check or conversion in this class.
	 */
	private String commodity;

	/**
	 * Held as a String rather than a number, so any ordering or range rule for priority is up to
	 * the validators that read it.
	 */
	private String priority;

	/**
	 * Rotation Number 표시 여부
	 */
	private boolean displayRotation;

	/**
	 * Stored and returned as given; this class attaches no meaning or allowed values to it.
	 */
	private String flg;

	/**
	 * Bill Operator
	 */
	private String billOperator;
	
	/**
	 * Shift 사유
	 */
	private String shiftReason;
	
	
	/**
	 * Plain accessors follow; none of them copies, trims or checks null, so validators see exactly
	 * what the caller set.
	 */
	public String getBillOperator() {
		return billOperator;
	}

	public void setBillOperator(String billOperator) {
		this.billOperator = billOperator;
	}

	public String getShiftReason() {
		return shiftReason;
	}

	public void setShiftReason(String shiftReason) {
		this.shiftReason = shiftReason;
	}

	public String getNextVessel() {
		return nextVessel;
	}

	public void setNextVessel(String nextVessel) {
		this.nextVessel = nextVessel;
	}

	public String getNextVoyage() {
		return nextVoyage;
	}

	public void setNextVoyage(String nextVoyage) {
		this.nextVoyage = nextVoyage;
	}

	public String getVslType() {
		return vslType;
	}

	public void setVslType(String vslType) {
		this.vslType = vslType;
	}

	public String getBeforeMasterCntr() {
		return beforeMasterCntr;
	}

	public void setBeforeMasterCntr(String beforeMasterCntr) {
		this.beforeMasterCntr = beforeMasterCntr;
	}

	public String getRotNo() {
		return rotNo;
	}

	public void setRotNo(String rotNo) {
		this.rotNo = rotNo;
	}

	public String getShftStwg() {
		return shftStwg;
	}

	public void setShftStwg(String shftStwg) {
		this.shftStwg = shftStwg;
	}

	public String getDamage() {
		return damage;
	}

	public void setDamage(String damage) {
		this.damage = damage;
	}

	/**
	 * @return the vesselType
	 */
	public String getVesselType() {
		// Kept apart from vslType; both fields exist and neither accessor pair reads or writes the
		// other.
		return vesselType;
	}

	/**
	 * @param vesselType the vesselType to set
	 */
	public void setVesselType(String vesselType) {
		this.vesselType = vesselType;
	}

	/**
	 * @return the direct
	 */
	public String getDirect() {
		return direct;
	}

	/**
	 * @param direct the direct to set
	 */
	public void setDirect(String direct) {
		this.direct = direct;
	}

	/**
	 * @return the commodity
	 */
	public String getCommodity() {
		return commodity;
	}

	/**
	 * @param commodity the commodity to set
	 */
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * @param priority the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}

	/**
	 * @return displayRotation
	 */
	public boolean isDisplayRotation() {
		// Primitive boolean, so an unset value reads as false rather than null.
		return displayRotation;
	}

	/**
	 * @param displayRotation 설정할 displayRotation 
	 */
	public void setDisplayRotation(boolean displayRotation) {
		this.displayRotation = displayRotation;
	}

	public String getFlg() {
		return flg;
	}

	public void setFlg(String flg) {
		this.flg = flg;
	}

}
