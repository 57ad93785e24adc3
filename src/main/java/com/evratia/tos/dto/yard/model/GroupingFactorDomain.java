package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Carries one container's attributes used to match it against grouping factors; most String fields
 * stay null when the source value is absent, so readers must null-check rather than compare
 * against empty strings.
 */
public class GroupingFactorDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed serial id keeps previously serialized instances readable as long as the field set
	 * stays compatible; change it only when breaking that compatibility on purpose.
	 */
	private static final long serialVersionUID = -2701280190041138668L;

	/**
	 * 컨테이너번호
	 */
	private String cntrNo;

	/**
	 * COP상태
	 */
	private int cntrPoint;

	/**
	 * iso코드, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String iso;

	/**
	 * 이동클래스, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String clss;

	/**
	 * 이동상태, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String status;

	/**
	 * 양하항, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String dischport;

	/**
	 * commodity, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String commodity;

	/**
	 * modeltype, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String cntrType;

	/**
	 * 무게
	 */
	private double weight;

	/**
	 * imdg코드, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String imdg;

	/**
	 * 선사, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String operator;

	/**
	 * 손상여부, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String damage;

	/**
	 * 컨테이너 등급(U2이하), 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String cntrGrade;

	/**
	 * Over값, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String overValue;

	/**
	 * Over값 슬롯여부, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String overSlot;

	/**
	 * 최종목적 항구, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String finalPort;

	/**
	 * 수출 서비스 ID, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String outServiceLane;

	/**
	 * 전용장, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String dedicatedCate;

	/**
	 * X-Ray 요청여부, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String xraychk;

	/**
	 * 수입 선박명, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String inVessel;

	/**
	 * 수입 항차, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String inVoyage;

	/**
	 * 수출 선박명, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String outVessel;

	/**
	 * 수출 항차, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String outVoyage;

	/**
	 * 입고 장치장, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String inRego;

	/**
	 * 출고 장치장, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String outRego;

	/**
	 * Hold 여부, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String holdYn;

	/**
	 * 도어오픈검사여부, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String doorOpenedYn;

	/**
	 * Equipment stamp 검사여부, 존재하지 않을 경우 NULL값이 삽입됨
	 */
	private String eqStampYn;

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	/**
	 * cntrPoint is a primitive int, so an absent value reads as 0 rather than null and cannot be
	 * told apart from a real 0.
	 */
	public int getCntrPoint() {
		return cntrPoint;
	}

	public void setCntrPoint(int cntrPoint) {
		this.cntrPoint = cntrPoint;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getClss() {
		return clss;
	}

	public void setClss(String clss) {
		this.clss = clss;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDischport() {
		return dischport;
	}

	public void setDischport(String dischport) {
		this.dischport = dischport;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getCntrType() {
		return cntrType;
	}

	public void setCntrType(String cntrType) {
		this.cntrType = cntrType;
	}

	/**
	 * weight is a primitive double, so a missing weight shows up as 0.0; callers cannot
	 * distinguish unknown from zero weight.
	 */
	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getDamage() {
		return damage;
	}

	public void setDamage(String damage) {
		this.damage = damage;
	}

	public String getCntrGrade() {
		return cntrGrade;
	}

	public void setCntrGrade(String cntrGrade) {
		this.cntrGrade = cntrGrade;
	}

	public String getOverValue() {
		return overValue;
	}

	public void setOverValue(String overValue) {
		this.overValue = overValue;
	}

	public String getOverSlot() {
		return overSlot;
	}

	public void setOverSlot(String overSlot) {
		this.overSlot = overSlot;
	}

	public String getFinalPort() {
		return finalPort;
	}

	public void setFinalPort(String finalPort) {
		this.finalPort = finalPort;
	}

	public String getOutServiceLane() {
		return outServiceLane;
	}

	public void setOutServiceLane(String outServiceLane) {
		this.outServiceLane = outServiceLane;
	}

	public String getDedicatedCate() {
		return dedicatedCate;
	}

	public void setDedicatedCate(String dedicatedCate) {
		this.dedicatedCate = dedicatedCate;
	}

	public String getXraychk() {
		return xraychk;
	}

	public void setXraychk(String xraychk) {
		this.xraychk = xraychk;
	}

	public String getInVessel() {
		return inVessel;
	}

	public void setInVessel(String inVessel) {
		this.inVessel = inVessel;
	}

	public String getInVoyage() {
		return inVoyage;
	}

	public void setInVoyage(String inVoyage) {
		this.inVoyage = inVoyage;
	}

	public String getOutVessel() {
		return outVessel;
	}

	public void setOutVessel(String outVessel) {
		this.outVessel = outVessel;
	}

	public String getOutVoyage() {
		return outVoyage;
	}

	public void setOutVoyage(String outVoyage) {
		this.outVoyage = outVoyage;
	}

	public String getInRego() {
		return inRego;
	}

	public void setInRego(String inRego) {
		this.inRego = inRego;
	}

	public String getOutRego() {
		return outRego;
	}

	public void setOutRego(String outRego) {
		this.outRego = outRego;
	}

	public String getHoldYn() {
		return holdYn;
	}

	public void setHoldYn(String holdYn) {
		this.holdYn = holdYn;
	}

	public String getDoorOpenedYn() {
		return doorOpenedYn;
	}

	public void setDoorOpenedYn(String doorOpenedYn) {
		this.doorOpenedYn = doorOpenedYn;
	}

	public String getEqStampYn() {
		return eqStampYn;
	}

	public void setEqStampYn(String eqStampYn) {
		this.eqStampYn = eqStampYn;
	}

	/**
	 * Accessors for grpFactorName, grpFactorDesc, incompleteCntrInfoFlg, nextPort and cateID refer
	 * to fields declared after all accessors, at the end of the class.
	 */
	public String getGrpFactorName() {
		return grpFactorName;
	}

	public void setGrpFactorName(String grpFactorName) {
		this.grpFactorName = grpFactorName;
	}

	public String getGrpFactorDesc() {
		return grpFactorDesc;
	}

	public void setGrpFactorDesc(String grpFactorDesc) {
		this.grpFactorDesc = grpFactorDesc;
	}

	/**
	 * Defaults to false; it becomes true only when some caller sets it, nothing in this class
	 * derives it from the other fields.
	 */
	public boolean isIncompleteCntrInfoFlg() {
		return incompleteCntrInfoFlg;
	}

	public void setIncompleteCntrInfoFlg(boolean incompleteCntrInfoFlg) {
		this.incompleteCntrInfoFlg = incompleteCntrInfoFlg;
	}

	public String getNextPort() {
		return nextPort;
	}

	public void setNextPort(String nextPort) {
		this.nextPort = nextPort;
	}

	public String getCateID() {
		return cateID;
	}

	public void setCateID(String cateID) {
		this.cateID = cateID;
	}

	/**
	 * 그루핑 요소 이름 컬럼
	 */
	private String grpFactorName;

	/**
	 * 그루핑 요소 설명 컬럼
	 */
	private String grpFactorDesc;

	/**
	 * 컨테이너 정보가 완벽하지 않을 경우 이 값이 true가 셋팅됨.
	 */
	private boolean incompleteCntrInfoFlg = false;

	/**
	 * 양륙ROB에서 양적시 필요한 컬럼
	 */
	private String nextPort;
	
	/**
	 * cateID carries no description and no default, so it remains null until it is set.
	 */
	private String cateID;

}
