/*
 * Holds one row of discharge and load quantities, QC and gate-check queue assignment, timing and
 * productivity figures for a vessel voyage. ICWPStatistics.getPlanStatusSummaryDH and
 * IQCScheduleManager.getQcProductivity both take this type as their argument and return lists of
 * it. Every field except throughCount and productivity is a String, so the class does no
 * arithmetic, and no field is derived from another. Each property is a plain getter and setter
 * pair with no validation.
 */
package com.evratia.tos.cwp.service;

import java.io.Serializable;

/**
 * The no-arg constructor sets nothing, so String fields start null and int fields start at 0. An
 * instance passed as an argument carries only the values the caller set.
 */
public class QCDisLoadQuantity implements Serializable {
	/** 선박이름 */
	private String vessel;
	
	/** 입항항차 */
	private String voyage;
	
	/** 외항항차 */
	private String inboundVoyage;
	
	/** 모선작업번호 */
	private String inboundStowage;
	
	/** extjob */
	private String extjob;
	
	/** Deck/Hold 구분 */
	private String deckhold;
	
	/** 양하 총 작업량 */
	private String dischargingTotal;
	
	/** Plan한 양하 작업량 */
	private String dischargingPlaned;
	
	/** Gate check 된 양하 작업량 **/
	private String dischargingGCPlaned;

	/** 양하 작업 완료량 */
	private String dischargingComplete;

	/** 양하 Plan 잔여량 */
	private String dischargingPlanRemain;

	/** 양하 작업 잔여량 */
	private String dischargingCompleteRemain;
	
	/** Van,Move 여부 */
	private String vanMoveFlag;
	
	/** Through 해당 여부 */
	private int throughCount;
	
	/** 적하 총 작업량 */
	private String loadingTotal;
	
	/** Plan한 적하 작업량 */
	private String loadingPlaned;
	
	/** Gate Check 된 적하 작업량 */
	private String loadingGCPlaned;
	
	/** 적하 작업 완료량 */
	private String loadingComplete;

	/** 적하 Plan 잔여량 */
	private String loadingPlanRemain;

	/** 적하 작업 잔여량 */
	private String loadingCompleteRemain;	
	
	/** BAY */
	private String bay;
	
	/** 수량 */
	private String amount;
	
	/** 화물타입1 */
	private String classCode;
	
	/** 수량 최소 */
	private String amountMin;
	
	/** 수량 최대 */
	private String amountMax;
	
	/** qlh */
	private String amountQlh;
	
	/** pph */
	private String amountPph;

	/** Queue가 배정된 qc no */
	private String qcNo;
	
	/** qc 순번*/
	private String qcSeq;
	
	/** Queue가 배정된 Gate Check no */
	private String planGCno;
	
	/** Gate Check 순번*/
	private String planGCseq;
	
	/** 양하/적하 구분 */
	private String disload;
	
	/** VslPrcsPlnGc no */
	private String vspplangcno;
	
	/** Queue가 Gate Check에 배정된 시작 시간 */
	private String queuewkstdate;

	/** Queue가 Gate Check에 배정된 종료 시간 */
	private String queuecompdate;
	
	/** 선박,외항항차,모선으로 Plan한 해당 위치 작업량 */
	private String queueleft;
	
	/** productivity */
	private int productivity;
	
	/** total */
	private String total;
	
	/** remain */
	private String remain;
	
	/** complete */
	private String complete;
	
	/** totalMoves */
	private String totalMoves;
	
	/** remainMoves */
	private String remainMoves;
	
	/** completeMoves */
	private String completeMoves;
	
	/** plan*/
	private String plan;
	
	/** planMoves*/
	private String planMoves;
	
	public QCDisLoadQuantity() {
		super();
	}
	
	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	
	public String getInboundVoyage() {
		return inboundVoyage;
	}

	public void setInboundVoyage(String inboundVoyage) {
		this.inboundVoyage = inboundVoyage;
	}
	
	public String getInboundStowage() {
		return inboundStowage;
	}
	
	public void setInboundStowage(String inboundStowage) {
		this.inboundStowage = inboundStowage;
	}
	
	public String getExtjob() {
		return extjob;
	}
	
	public void setExtjob(String extjob) {
		this.extjob = extjob;
	}
	
	public String getDeckhold() {
		return deckhold;
	}
	
	public void setDeckhold(String deckhold) {
		this.deckhold = deckhold;
	}
	
	/**
	 * Returns the discharge total exactly as set, as text or null. Callers that compare or sum it
	 * must parse it themselves.
	 */
	public String getDischargingTotal() {
		return dischargingTotal;
	}
	
	public void setDischargingTotal(String dischargingTotal) {
		this.dischargingTotal = dischargingTotal;
	}
	
	public String getDischargingPlaned() {
		return dischargingPlaned;
	}
	
	public void setDischargingPlaned(String dischargingPlaned) {
		this.dischargingPlaned = dischargingPlaned;
	}
	
	public String getDischargingGCPlaned() {
		return dischargingGCPlaned;
	}
	
	public void setDischargingGCPlaned(String dischargingGCPlaned) {
		this.dischargingGCPlaned = dischargingGCPlaned;
	}
	
	public String getDischargingComplete() {
		return dischargingComplete;
	}
	
	public void setDischargingComplete(String dischargingComplete) {
		this.dischargingComplete = dischargingComplete;
	}
	
	/**
	 * The plan-remain value is stored on its own. Nothing here keeps it equal to the discharge
	 * total minus the planned amount, so it holds only what was set.
	 */
	public String getDischargingPlanRemain() {
		return dischargingPlanRemain;
	}
	
	public void setDischargingPlanRemain(String dischargingPlanRemain) {
		this.dischargingPlanRemain = dischargingPlanRemain;
	}
	
	/**
	 * Like the plan-remain value, the complete-remain value is set independently and is not
	 * computed from dischargingTotal and dischargingComplete.
	 */
	public String getDischargingCompleteRemain() {
		return dischargingCompleteRemain;
	}
	
	public void setDischargingCompleteRemain(String dischargingCompleteRemain) {
		this.dischargingCompleteRemain = dischargingCompleteRemain;
	}
	
	public String getVanMoveFlag() {
		return vanMoveFlag;
	}
	
	public void setVanMoveFlag(String vanMoveFlag) {
		this.vanMoveFlag = vanMoveFlag;
	}
	
	/**
	 * throughCount is an int, so it reads 0 both when it was never set and when the count really
	 * is zero.
	 */
	public int getThroughCount() {
		return throughCount;
	}
	
	public void setThroughCount(int throughCount) {
		this.throughCount = throughCount;
	}
	
	/**
	 * The load fields mirror the discharge fields one for one and are also text, so the same
	 * parsing rule applies.
	 */
	public String getLoadingTotal() {
		return loadingTotal;
	}
	
	public void setLoadingTotal(String loadingTotal) {
		this.loadingTotal = loadingTotal;
	}
	
	public String getLoadingPlaned() {
		return loadingPlaned;
	}
	
	public void setLoadingPlaned(String loadingPlaned) {
		this.loadingPlaned = loadingPlaned;
	}
	
	public String getLoadingGCPlaned() {
		return loadingGCPlaned;
	}

	public void setLoadingGCPlaned(String loadingGCPlaned) {
		this.loadingGCPlaned = loadingGCPlaned;
	}
		
	public String getLoadingComplete() {
		return loadingComplete;
	}

	public void setLoadingComplete(String loadingComplete) {
		this.loadingComplete = loadingComplete;
	}
	
	public String getLoadingPlanRemain() {
		return loadingPlanRemain;
	}

	public void setLoadingPlanRemain(String loadingPlanRemain) {
		this.loadingPlanRemain = loadingPlanRemain;
	}

	/**
	 * Nothing here ties this value to loadingTotal minus loadingComplete; it returns only what was
	 * last set.
	 */
	public String getLoadingCompleteRemain() {
		return loadingCompleteRemain;
	}

	public void setLoadingCompleteRemain(String loadingCompleteRemain) {
		this.loadingCompleteRemain = loadingCompleteRemain;
	}
	
	public String getBay() {
		return bay;
	}

	public void setBay(String bay) {
		this.bay = bay;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getClassCode() {
		return classCode;
	}
	
	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}
	
	/**
	 * Min and max are Strings, so comparing them with compareTo orders them as text: "9" sorts
	 * after "10". Parse both before comparing.
	 */
	public String getAmountMin() {
		return amountMin;
	}

	public void setAmountMin(String amountMin) {
		this.amountMin = amountMin;
	}

	public String getAmountMax() {
		return amountMax;
	}

	public void setAmountMax(String amountMax) {
		this.amountMax = amountMax;
	}
	
	/**
	 * QLH and PPH are held as text here, whereas CraneSchedule keeps them as floats. Moving a
	 * value between the two needs parsing or formatting.
	 */
	public String getAmountQlh() {
		return amountQlh;
	}
	
	public void setAmountQlh(String amountQlh) {
		this.amountQlh = amountQlh;
	}
	
	public String getAmountPph() {
		return amountPph;
	}
	
	public void setAmountPph(String amountPph) {
		this.amountPph = amountPph;
	}
	
	public String getPlanGCno() {
		return planGCno;
	}
	
	/**
	 * The gate-check number and its sequence are separate fields, so setting one leaves the other
	 * unchanged.
	 */
	public void setPlanGCno(String planGCno) {
		this.planGCno = planGCno;
	}
	
	public String getPlanGCseq() {
		return planGCseq;
	}
	
	public void setPlanGCseq(String planGCseq) {
		this.planGCseq = planGCseq;
	}
	
	public String getDisload() {
		return disload;
	}
	
	public void setDisload(String disload) {
		this.disload = disload;
	}
	
	public String getVspplangcno() {
		return vspplangcno;
	}
		
	public void setVspplangcno(String vspplangcno) {
		this.vspplangcno = vspplangcno;
	}
		
	/**
	 * The start and end times are Strings with no format enforced here. Ordering them as text
	 * matches time order only when both use the same fixed-width layout.
	 */
	public String getQueuewkstdate() {
		return queuewkstdate;
	}
	
	public void setQueuewkstdate(String queuewkstdate) {
		this.queuewkstdate = queuewkstdate;
	}
	
	public String getQueuecompdate() {
		return queuecompdate;
	}
	
	public void setQueuecompdate(String queuecompdate) {
		this.queuecompdate = queuecompdate;
	}
	
	public String getQueueleft() {
		return queueleft;
	}
	
	public void setQueueleft(String queueleft) {
		this.queueleft = queueleft;
	}
	
	public String getQcNo() {
		return qcNo;
	}
	
	/**
	 * The parameter is spelled qcNO, but it writes the qcNo field that getQcNo returns.
	 */
	public void setQcNo(String qcNO) {
		this.qcNo = qcNO;
	}
	
	public String getQcSeq() {
		return qcSeq;
	}
	
	public void setQcSeq(String qcSeq) {
		this.qcSeq = qcSeq;
	}
	
	/**
	 * productivity is an int, so an unset row reports 0 rather than null.
	 */
	public int getProductivity() {
		return productivity;
	}
	
	public void setProductivity(int productivity) {
		this.productivity = productivity;
	}
	
	/**
	 * The total, remain and complete fields are separate from the discharge and load fields.
	 * Setting one group never updates the other.
	 */
	public String getTotal() {
		return total;
	}
	
	public void setTotal(String total) {
		this.total = total;
	}
	
	public String getRemain() {
		return remain;
	}
	
	public void setRemain(String remain) {
		this.remain = remain;
	}
	
	public String getComplete() {
		return complete;
	}

	public void setComplete(String complete) {
		this.complete = complete;
	}
	
	/**
	 * The move counts are kept apart from total, remain and complete, and nothing here links a
	 * moves field to its matching quantity field.
	 */
	public String getTotalMoves() {
		return totalMoves;
	}
	
	public void setTotalMoves(String totalMoves) {
		this.totalMoves = totalMoves;
	}
	
	public String getRemainMoves() {
		return remainMoves;
	}
	
	public void setRemainMoves(String remainMoves) {
		this.remainMoves = remainMoves;
	}
	
	public String getCompleteMoves() {
		return completeMoves;
	}
	
	public void setCompleteMoves(String completeMoves) {
		this.completeMoves = completeMoves;
	}

	public String getPlan() {
		return plan;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}
	
	/**
	 * As with every other String field here, planMoves is returned unparsed and is null until set.
	 */
	public String getPlanMoves() {
		return planMoves;
	}
	
	public void setPlanMoves(String planMoves) {
		this.planMoves = planMoves;
	}
}
