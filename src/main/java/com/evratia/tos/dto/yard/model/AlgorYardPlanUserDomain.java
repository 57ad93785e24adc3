/*
 * Mutable bean that holds plan data for a container number: a plan location, block, bay and row
 * ranges, bay order, machine number, error code, plan key and group fields, a container master
 * record, score and category identifiers, four position index strings and two integer measures.
 * Every field is private and is reached only through a matching getter and setter. These store or
 * return the value as is, with no validation, copying or derived state. Callers may set fields in
 * any order; until set, object fields read null and int fields read 0.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and instances serialized before the change then fail to
 * deserialize.
 */
public class AlgorYardPlanUserDomain extends OpusDomain implements Serializable {
	
	/**
	 * The four position index strings are independent: setting one neither fills nor clears the
	 * others, and each stays null until its own setter runs.
	 */
	private String estPsnIdxNo1;
	private String estPsnIdxNo2;
	private String estPsnIdxNo3;
	private String estPsnIdxNo4;
	public String getEstPsnIdxNo1() {
		return estPsnIdxNo1;
	}
	public void setEstPsnIdxNo1(String estPsnIdxNo1) {
		this.estPsnIdxNo1 = estPsnIdxNo1;
	}
	public String getEstPsnIdxNo2() {
		return estPsnIdxNo2;
	}
	public void setEstPsnIdxNo2(String estPsnIdxNo2) {
		this.estPsnIdxNo2 = estPsnIdxNo2;
	}
	public String getEstPsnIdxNo3() {
		return estPsnIdxNo3;
	}
	public void setEstPsnIdxNo3(String estPsnIdxNo3) {
		this.estPsnIdxNo3 = estPsnIdxNo3;
	}
	public String getEstPsnIdxNo4() {
		return estPsnIdxNo4;
	}
	public void setEstPsnIdxNo4(String estPsnIdxNo4) {
		this.estPsnIdxNo4 = estPsnIdxNo4;
	}
	/**
	 * These accessors sit above the fields they use, which Java allows because fields are resolved
	 * by class, not by position in the source.
	 */
	public int getEqBlockPenalty() {
		return eqBlockPenalty;
	}
	public void setEqBlockPenalty(int eqBlockPenalty) {
		this.eqBlockPenalty = eqBlockPenalty;
	}
	public int getEqWorkLoad() {
		return eqWorkLoad;
	}
	public void setEqWorkLoad(int eqWorkLoad) {
		this.eqWorkLoad = eqWorkLoad;
	}
	/**
	 * Both start at 0, so an unset value reads the same as an explicit 0 and callers cannot tell
	 * the two apart.
	 */
	private int eqBlockPenalty;
	private int eqWorkLoad;
	

	private String containerNo;
	private int contPoint;
	/**
	 * The explicit 0 matches the int default and changes nothing at runtime.
	 */
	private int miyPlanSeq = 0;
	private String yardType;
	private String yardOrderCode;
	/**
	 * The setter stores the reference it is given and the getter returns that same reference, so
	 * changes made through the caller's object also show up here.
	 */
	private Loc planLocation;
	private String planMachineNo;
	private String planErrorCode;
	private String yardPlanKeyClass;
	private String yardPlanKeySeq;
	private String yardPlanGroupFactor;
	private CommonContainerMasterDomain commonContainerMasterDomain;
	private String planBlock;
	/**
	 * Bay and row ranges are kept as plain strings; nothing here parses or checks their format, so
	 * whoever writes them and whoever reads them must agree on it.
	 */
	private String planBayRange;
	private String planRowRange;
	private int planBayOrder;
	
	private String yardScoreLogId;
	private String cateId;
	
	public String getYardScoreLogId() {
		return yardScoreLogId;
	}
	public void setYardScoreLogId(String yardScoreLogId) {
		this.yardScoreLogId = yardScoreLogId;
	}
	public String getCateId() {
		return cateId;
	}
	public void setCateId(String cateId) {
		this.cateId = cateId;
	}
	public int getPlanBayOrder() {
		return planBayOrder;
	}
	public void setPlanBayOrder(int planBayOrder) {
		this.planBayOrder = planBayOrder;
	}
	public String getPlanBlock() {
		return planBlock;
	}
	public void setPlanBlock(String planBlock) {
		this.planBlock = planBlock;
	}
	public String getPlanBayRange() {
		return planBayRange;
	}
	public void setPlanBayRange(String planBayRange) {
		this.planBayRange = planBayRange;
	}
	public String getPlanRowRange() {
		return planRowRange;
	}
	public void setPlanRowRange(String planRowRange) {
		this.planRowRange = planRowRange;
	}
	public String getContainerNo() {
		return containerNo;
	}
	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}
	public int getContPoint() {
		return contPoint;
	}
	public void setContPoint(int contPoint) {
		this.contPoint = contPoint;
	}
	public int getMiyPlanSeq() {
		return miyPlanSeq;
	}
	public void setMiyPlanSeq(int miyPlanSeq) {
		this.miyPlanSeq = miyPlanSeq;
	}
	public String getYardType() {
		return yardType;
	}
	public void setYardType(String yardType) {
		this.yardType = yardType;
	}
	public String getYardOrderCode() {
		return yardOrderCode;
	}
	public void setYardOrderCode(String yardOrderCode) {
		this.yardOrderCode = yardOrderCode;
	}
	
	public Loc getPlanLocation() {
		return planLocation;
	}
	public void setPlanLocation(Loc planLocation) {
		this.planLocation = planLocation;
	}
	
	public String getPlanMachineNo() {
		return planMachineNo;
	}
	public void setPlanMachineNo(String planMachineNo) {
		this.planMachineNo = planMachineNo;
	}
	
	public String getPlanErrorCode() {
		return planErrorCode;
	}
	public void setPlanErrorCode(String planErrorCode) {
		this.planErrorCode = planErrorCode;
	}
	public String getYardPlanKeyClass() {
		return yardPlanKeyClass;
	}
	public void setYardPlanKeyClass(String yardPlanKeyClass) {
		this.yardPlanKeyClass = yardPlanKeyClass;
	}
	public String getYardPlanKeySeq() {
		return yardPlanKeySeq;
	}
	public void setYardPlanKeySeq(String yardPlanKeySeq) {
		this.yardPlanKeySeq = yardPlanKeySeq;
	}
	public String getYardPlanGroupFactor() {
		return yardPlanGroupFactor;
	}
	public void setYardPlanGroupFactor(String yardPlanGroupFactor) {
		this.yardPlanGroupFactor = yardPlanGroupFactor;
	}
	
	public CommonContainerMasterDomain getCommonContainerMasterDomain() {
		return commonContainerMasterDomain;
	}
	public void setCommonContainerMasterDomain(
			CommonContainerMasterDomain commonContainerMasterDomain) {
		this.commonContainerMasterDomain = commonContainerMasterDomain;
	}
	
}
