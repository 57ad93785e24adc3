package com.evratia.tos.eq.cntr;

import com.evratia.tos.eq.Eq;
import com.evratia.tos.eq.EqStamp;
import com.evratia.tos.loc.Location;

import java.math.BigInteger;
import java.util.Date;

/**
 * Container record; identity rests only on id, every other field is mutable state that can change
 * without affecting equality.
 */
public class Cntr implements Eq {

	private static final long serialVersionUID = 1L; 
	
	/**
	 * @uml.property  name="id"
	 */
	protected BigInteger id;
	/**
	 * @uml.property  name="eqNo"
	 */
	protected String eqNo;
	/**
	 * @uml.property  name="eqSeq"
	 */
	protected int eqSeq;
	/**
	 * @uml.property  name="eqStamp"
	 * @uml.associationEnd  
	 */
	protected EqStamp eqStamp;
	/**
	 * @uml.property  name="length"
	 * @uml.associationEnd  
	 */
	protected CntrLength length;
	/**
	 * @uml.property  name="clssDetail"
	 * @uml.associationEnd  
	 */
	protected CntrClassDetail clssDetail;
	/**
	 * @uml.property  name="clss"
	 * @uml.associationEnd  
	 */
	protected CntrClass clss;
	/**
	 * @uml.property  name="pOD"
	 */
	protected String POD;
	/**
	 * @uml.property  name="isEmpty"
	 */
	protected boolean isEmpty;
	/**
	 * @uml.property  name="isReeferCargo"
	 */
	protected boolean isReeferCargo;
	/**
	 * @uml.property  name="isDangerCargo"
	 */
	protected boolean isDangerCargo;
	/**
	 * @uml.property  name="weight"
	 */
	protected double weight;
	/**
	 * @uml.property  name="height"
	 * @uml.associationEnd  
	 */
	protected CntrHeight height;
	/**
	 * @uml.property  name="cntrType"
	 */
	protected String cntrType;
	/**
	 * @uml.property  name="iMDGClass"
	 */
	protected String IMDGClass;
	/**
	 * @uml.property  name="operator"
	 */
	protected String operator;
	/**
	 * @uml.property  name="isoCode"
	 */
	protected String isoCode;
	/**
	 * @uml.property  name="isDamage"
	 */
	protected boolean isDamage;
	/**
	 * @uml.property  name="damageGrade"
	 */
	protected String damageGrade;
	/**
	 * @uml.property  name="isOverDim"
	 */
	protected boolean isOverDim;
	/**
	 * @uml.property  name="finalPOD"
	 */
	protected String finalPOD;
	/**
	 * @uml.property  name="dedicatedCate"
	 */
	protected String dedicatedCate;
	/**
	 * @uml.property  name="cntrInspection"
	 * @uml.associationEnd  
	 */
	protected CntrInspection cntrInspection;
	/**
	 * @uml.property  name="inCarrier"
	 * @uml.associationEnd  
	 */
	protected Carrier inCarrier;
	/**
	 * @uml.property  name="outCarrier"
	 * @uml.associationEnd  
	 */
	protected Carrier outCarrier;
	/**
	 * @uml.property  name="isDoorOpened"
	 */
	protected boolean isDoorOpened;
	/**
	 * @uml.property  name="isDirect"
	 */
	protected boolean isDirect;
	/**
	 * @uml.property  name="nextPOD"
	 */
	protected String nextPOD;
	/**
	 * @uml.property  name="isSpecialType"
	 */
	protected boolean isSpecialType;
	/**
	 * @uml.property  name="bookingNo"
	 */
	protected String bookingNo;
	/**
	 * @uml.property  name="billNo"
	 */
	protected String billNo;
	/**
	 * @uml.property  name="isVerified"
	 */
	protected boolean isVerified;
	/**
	 * @uml.property  name="isBundle"
	 */
	protected boolean isBundle;
	/**
	 * @uml.property  name="isBundleMaster"
	 */
	protected boolean isBundleMaster;
	/**
	 * @uml.property  name="operatorSealNo1"
	 */
	protected String operatorSealNo1;
	/**
	 * @uml.property  name="operatorSealNo2"
	 */
	protected String operatorSealNo2;
	/**
	 * @uml.property  name="operatorSealNo3"
	 */
	protected String operatorSealNo3;
	/**
	 * @uml.property  name="customsSealNo1"
	 */
	protected String customsSealNo1;
	/**
	 * @uml.property  name="customsSealNo2"
	 */
	protected String customsSealNo2;
	/**
	 * @uml.property  name="holdCode"
	 */
	protected String holdCode;
	/**
	 * @uml.property  name="deliveryOrderNo"
	 */
	protected String deliveryOrderNo;
	/**
	 * @uml.property  name="handle"
	 */
	protected String handle;
	/**
	 * @uml.property  name="unno"
	 */
	protected String unno;
	/**
	 * @uml.property  name="pOL"
	 */
	protected String POL;
	/**
	 * @uml.property  name="overValue"
	 */
	protected String overValue;
	/**
	 * @uml.property  name="overSlot"
	 */
	protected String overSlot;
	/**
	 * @uml.property  name="remark"
	 */
	protected String remark;
	/**
	 * @uml.property  name="planSituation"
	 */
	protected String planSituation;
	/**
	 * @uml.property  name="curSituation"
	 */
	protected String curSituation;
	/**
	 * @uml.property  name="curLoc"
	 * @uml.associationEnd  
	 */
	protected Location curLoc;
	/**
	 * @uml.property  name="isSensitiveReefer"
	 */
	protected boolean isSensitiveReefer;
	/**
	 * @uml.property  name="pravcId"
	 */
	protected String pravcId;
	/**
	 * @uml.property  name="ediTemp"
	 */
	protected String ediTemp;
	
	protected Date creTs;
	
	protected Date updTs;

	protected String inMode;
	
	protected String outMode;
	
	protected Date outTs;
	
	protected String cancelReturnCode;
	
	/**
	 * @return
	 * @uml.property  name="id"
	 */
	public BigInteger getId() {
		return id;
	}
	/**
	 * @return
	 * @uml.property  name="eqNo"
	 */
	public String getEqNo() {
		return eqNo;
	}
	/**
	 * @return
	 * @uml.property  name="eqStamp"
	 */
	public EqStamp getEqStamp() {
		return eqStamp;
	}
	/**
	 * Picks the port of discharge to use for outbound planning; for a TS_LOCAL container outside
	 * the terminal, nextPOD wins over finalPOD, and POD is the last fallback.
	 */
	public String guessOutboundPOD() {
		// TS건이라면 POD가 여러개일수 있으므로, 터미널 밖에 있을 때는 다음 POD 또는 최종 POD를 우선 사용한다.
		if( CntrClass.TS_LOCAL != this.clss ) return this.POD;
		
		// A container in the terminal or already delivered keeps its own POD even when nextPOD or
		// finalPOD is set.
		if( EqStamp.InTerminal == this.eqStamp || EqStamp.Delivered == this.eqStamp ) return this.POD;
		
		// Order matters: nextPOD is preferred over finalPOD, so swapping these lines changes the
		// answer whenever both are set.
		if( nextPOD != null ) return this.nextPOD;
		if( finalPOD != null ) return this.finalPOD;
		
		// Reached when TS_LOCAL, outside the terminal, and both nextPOD and finalPOD are null; the
		// result may itself be null.
		return this.POD;
	}
	/**
	 * @param eqNo
	 * @uml.property  name="eqNo"
	 */
	public void setEqNo(String eqNo) {
		this.eqNo = eqNo;
	}
	/**
	 * @param id
	 * @uml.property  name="id"
	 */
	public void setId(BigInteger id) {
		this.id = id;
	}
	/**
	 * @return
	 * @uml.property  name="eqSeq"
	 */
	public int getEqSeq() {
		return eqSeq;
	}
	/**
	 * @param eqSeq
	 * @uml.property  name="eqSeq"
	 */
	public void setEqSeq(int eqSeq) {
		this.eqSeq = eqSeq;
	}
	/**
	 * @param eqStamp
	 * @uml.property  name="eqStamp"
	 */
	public void setEqStamp(EqStamp eqStamp) {
		this.eqStamp = eqStamp;
	}
	/**
	 * @return
	 * @uml.property  name="length"
	 */
	public CntrLength getLength() {
		return length;
	}
	/**
	 * @return
	 * @uml.property  name="clssDetail"
	 */
	public CntrClassDetail getClssDetail() {
		return clssDetail;
	}
	/**
	 * @param clssDetail
	 * @uml.property  name="clssDetail"
	 */
	public void setClssDetail(CntrClassDetail clssDetail) {
		this.clssDetail = clssDetail;
	}
	/**
	 * @return
	 * @uml.property  name="clss"
	 */
	public CntrClass getClss() {
		return clss;
	}
	/**
	 * @param clss
	 * @uml.property  name="clss"
	 */
	public void setClss(CntrClass clss) {
		this.clss = clss;
	}
	/**
	 * @return
	 * @uml.property  name="pOD"
	 */
	public String getPOD() {
		return POD;
	}
	/**
	 * @param pod
	 * @uml.property  name="pOD"
	 */
	public void setPOD(String pod) {
		POD = pod;
	}
	/**
	 * @return
	 * @uml.property  name="isEmpty"
	 */
	public boolean isEmpty() {
		return isEmpty;
	}
	/**
	 * @param isEmpty
	 * @uml.property  name="isEmpty"
	 */
	public void setEmpty(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}
	/**
	 * @return
	 * @uml.property  name="isReeferCargo"
	 */
	public boolean isReeferCargo() {
		return isReeferCargo;
	}
	/**
	 * @param isReeferCargo
	 * @uml.property  name="isReeferCargo"
	 */
	public void setReeferCargo(boolean isReeferCargo) {
		this.isReeferCargo = isReeferCargo;
	}
	/**
	 * @return
	 * @uml.property  name="isDangerCargo"
	 */
	public boolean isDangerCargo() {
		return isDangerCargo;
	}
	/**
	 * @param isDangerCargo
	 * @uml.property  name="isDangerCargo"
	 */
	public void setDangerCargo(boolean isDangerCargo) {
		this.isDangerCargo = isDangerCargo;
	}
	/**
	 * @return
	 * @uml.property  name="weight"
	 */
	public double getWeight() {
		return weight;
	}
	/**
	 * @param weight
	 * @uml.property  name="weight"
	 */
	public void setWeight(double weight) {
		this.weight = weight;
	}
	/**
	 * @return
	 * @uml.property  name="height"
	 */
	public CntrHeight getHeight() {
		return height;
	}
	/**
	 * @param height
	 * @uml.property  name="height"
	 */
	public void setHeight(CntrHeight height) {
		this.height = height;
	}
	/**
	 * @return
	 * @uml.property  name="cntrType"
	 */
	public String getCntrType() {
		return cntrType;
	}
	/**
	 * @param cntrType
	 * @uml.property  name="cntrType"
	 */
	public void setCntrType(String cntrType) {
		this.cntrType = cntrType;
	}
	/**
	 * @return
	 * @uml.property  name="iMDGClass"
	 */
	public String getIMDGClass() {
		return IMDGClass;
	}
	/**
	 * @param imdgClass
	 * @uml.property  name="iMDGClass"
	 */
	public void setIMDGClass(String imdgClass) {
		IMDGClass = imdgClass;
	}
	/**
	 * @return
	 * @uml.property  name="operator"
	 */
	public String getOperator() {
		return operator;
	}
	/**
	 * @param operator
	 * @uml.property  name="operator"
	 */
	public void setOperator(String operator) {
		this.operator = operator;
	}
	/**
	 * @param length
	 * @uml.property  name="length"
	 */
	public void setLength(CntrLength length) {
		this.length = length;
	}
	/**
	 * @return
	 * @uml.property  name="isoCode"
	 */
	public String getIsoCode() {
		return isoCode;
	}
	/**
	 * @param isoCode
	 * @uml.property  name="isoCode"
	 */
	public void setIsoCode(String isoCode) {
		this.isoCode = isoCode;
	}
	/**
	 * @return
	 * @uml.property  name="isDamage"
	 */
	public boolean isDamage() {
		return isDamage;
	}
	/**
	 * @param isDamage
	 * @uml.property  name="isDamage"
	 */
	public void setDamage(boolean isDamage) {
		this.isDamage = isDamage;
	}
	/**
	 * @return
	 * @uml.property  name="damageGrade"
	 */
	public String getDamageGrade() {
		return damageGrade;
	}
	/**
	 * @param damageGrade
	 * @uml.property  name="damageGrade"
	 */
	public void setDamageGrade(String damageGrade) {
		this.damageGrade = damageGrade;
	}
	/**
	 * @return
	 * @uml.property  name="isOverDim"
	 */
	public boolean isOverDim() {
		return isOverDim;
	}
	/**
	 * @param isOverDim
	 * @uml.property  name="isOverDim"
	 */
	public void setOverDim(boolean isOverDim) {
		this.isOverDim = isOverDim;
	}
	/**
	 * @return
	 * @uml.property  name="finalPOD"
	 */
	public String getFinalPOD() {
		return finalPOD;
	}
	/**
	 * @param finalPod
	 * @uml.property  name="finalPOD"
	 */
	public void setFinalPOD(String finalPod) {
		finalPOD = finalPod;
	}
	/**
	 * @return
	 * @uml.property  name="dedicatedCate"
	 */
	public String getDedicatedCate() {
		return dedicatedCate;
	}
	/**
	 * @param dedicatedCate
	 * @uml.property  name="dedicatedCate"
	 */
	public void setDedicatedCate(String dedicatedCate) {
		this.dedicatedCate = dedicatedCate;
	}
	/**
	 * @return
	 * @uml.property  name="cntrInspection"
	 */
	public CntrInspection getCntrInspection() {
		return cntrInspection;
	}
	/**
	 * @param cntrInspection
	 * @uml.property  name="cntrInspection"
	 */
	public void setCntrInspection(CntrInspection cntrInspection) {
		this.cntrInspection = cntrInspection;
	}
	/**
	 * @return
	 * @uml.property  name="inCarrier"
	 */
	public Carrier getInCarrier() {
		return inCarrier;
	}
	/**
	 * @param inCarrier
	 * @uml.property  name="inCarrier"
	 */
	public void setInCarrier(Carrier inCarrier) {
		this.inCarrier = inCarrier;
	}
	/**
	 * @return
	 * @uml.property  name="outCarrier"
	 */
	public Carrier getOutCarrier() {
		return outCarrier;
	}
	/**
	 * @param outCarrier
	 * @uml.property  name="outCarrier"
	 */
	public void setOutCarrier(Carrier outCarrier) {
		this.outCarrier = outCarrier;
	}
	/**
	 * @return
	 * @uml.property  name="isDoorOpened"
	 */
	public boolean isDoorOpened() {
		return isDoorOpened;
	}
	/**
	 * @param isDoorOpened
	 * @uml.property  name="isDoorOpened"
	 */
	public void setDoorOpened(boolean isDoorOpened) {
		this.isDoorOpened = isDoorOpened;
	}
	/**
	 * @return
	 * @uml.property  name="isDirect"
	 */
	public boolean isDirect() {
		return isDirect;
	}
	/**
	 * @param isDirect
	 * @uml.property  name="isDirect"
	 */
	public void setDirect(boolean isDirect) {
		this.isDirect = isDirect;
	}
	/**
	 * @return
	 * @uml.property  name="nextPOD"
	 */
	public String getNextPOD() {
		return nextPOD;
	}
	/**
	 * @param nextPod
	 * @uml.property  name="nextPOD"
	 */
	public void setNextPOD(String nextPod) {
		nextPOD = nextPod;
	}
	/**
	 * @return
	 * @uml.property  name="isSpecialType"
	 */
	public boolean isSpecialType() {
		return isSpecialType;
	}
	/**
	 * @param isSpecialType
	 * @uml.property  name="isSpecialType"
	 */
	public void setSpecialType(boolean isSpecialType) {
		this.isSpecialType = isSpecialType;
	}
	/**
	 * @return
	 * @uml.property  name="bookingNo"
	 */
	public String getBookingNo() {
		return bookingNo;
	}
	/**
	 * @param bookingNo
	 * @uml.property  name="bookingNo"
	 */
	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}
	/**
	 * @return
	 * @uml.property  name="billNo"
	 */
	public String getBillNo() {
		return billNo;
	}
	/**
	 * @param billNo
	 * @uml.property  name="billNo"
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	/**
	 * @return
	 * @uml.property  name="isVerified"
	 */
	public boolean isVerified() {
		return isVerified;
	}
	/**
	 * @param isVerified
	 * @uml.property  name="isVerified"
	 */
	public void setVerified(boolean isVerified) {
		this.isVerified = isVerified;
	}
	/**
	 * @return
	 * @uml.property  name="isBundle"
	 */
	public boolean isBundle() {
		return isBundle;
	}
	/**
	 * @param isBundle
	 * @uml.property  name="isBundle"
	 */
	public void setBundle(boolean isBundle) {
		this.isBundle = isBundle;
	}
	/**
	 * @return
	 * @uml.property  name="isBundleMaster"
	 */
	public boolean isBundleMaster() {
		return isBundleMaster;
	}
	/**
	 * @param isBundleMaster
	 * @uml.property  name="isBundleMaster"
	 */
	public void setBundleMaster(boolean isBundleMaster) {
		this.isBundleMaster = isBundleMaster;
	}
	/**
	 * @param operatorSealNo1
	 * @uml.property  name="operatorSealNo1"
	 */
	public void setOperatorSealNo1(String operatorSealNo1) {
		this.operatorSealNo1 = operatorSealNo1;
	}
	/**
	 * @param operatorSealNo2
	 * @uml.property  name="operatorSealNo2"
	 */
	public void setOperatorSealNo2(String operatorSealNo2) {
		this.operatorSealNo2 = operatorSealNo2;
	}
	/**
	 * @param operatorSealNo3
	 * @uml.property  name="operatorSealNo3"
	 */
	public void setOperatorSealNo3(String operatorSealNo3) {
		this.operatorSealNo3 = operatorSealNo3;
	}
	/**
	 * @param customsSealNo1
	 * @uml.property  name="customsSealNo1"
	 */
	public void setCustomsSealNo1(String customsSealNo1) {
		this.customsSealNo1 = customsSealNo1;
	}
	/**
	 * @param customsSealNo2
	 * @uml.property  name="customsSealNo2"
	 */
	public void setCustomsSealNo2(String customsSealNo2) {
		this.customsSealNo2 = customsSealNo2;
	}
	/**
	 * @param holdCode
	 * @uml.property  name="holdCode"
	 */
	public void setHoldCode(String holdCode) {
		this.holdCode = holdCode;
	}
	/**
	 * @param deliveryOrderNo
	 * @uml.property  name="deliveryOrderNo"
	 */
	public void setDeliveryOrderNo(String deliveryOrderNo) {
		this.deliveryOrderNo = deliveryOrderNo;
	}
	/**
	 * @return
	 * @uml.property  name="operatorSealNo1"
	 */
	public String getOperatorSealNo1() {
		return operatorSealNo1;
	}
	/**
	 * @return
	 * @uml.property  name="operatorSealNo2"
	 */
	public String getOperatorSealNo2() {
		return operatorSealNo2;
	}
	/**
	 * @return
	 * @uml.property  name="operatorSealNo3"
	 */
	public String getOperatorSealNo3() {
		return operatorSealNo3;
	}
	/**
	 * @return
	 * @uml.property  name="customsSealNo1"
	 */
	public String getCustomsSealNo1() {
		return customsSealNo1;
	}
	/**
	 * @return
	 * @uml.property  name="customsSealNo2"
	 */
	public String getCustomsSealNo2() {
		return customsSealNo2;
	}
	/**
	 * @return
	 * @uml.property  name="holdCode"
	 */
	public String getHoldCode() {
		return holdCode;
	}
	/**
	 * @return
	 * @uml.property  name="deliveryOrderNo"
	 */
	public String getDeliveryOrderNo() {
		return deliveryOrderNo;
	}
	/**
	 * @return
	 * @uml.property  name="handle"
	 */
	public String getHandle() {
		return handle;
	}
	/**
	 * @param handle
	 * @uml.property  name="handle"
	 */
	public void setHandle(String handle) {
		this.handle = handle;
	}
	/**
	 * @return
	 * @uml.property  name="unno"
	 */
	public String getUnno() {
		return unno;
	}
	/**
	 * @param unno
	 * @uml.property  name="unno"
	 */
	public void setUnno(String unno) {
		this.unno = unno;
	}
	/**
	 * @return
	 * @uml.property  name="pOL"
	 */
	public String getPOL() {
		return POL;
	}
	/**
	 * @param pol
	 * @uml.property  name="pOL"
	 */
	public void setPOL(String pol) {
		POL = pol;
	}
	/**
	 * @return
	 * @uml.property  name="overValue"
	 */
	public String getOverValue() {
		return overValue;
	}
	/**
	 * @param overValue
	 * @uml.property  name="overValue"
	 */
	public void setOverValue(String overValue) {
		this.overValue = overValue;
	}
	/**
	 * @return
	 * @uml.property  name="overSlot"
	 */
	public String getOverSlot() {
		return overSlot;
	}
	/**
	 * @param overSlot
	 * @uml.property  name="overSlot"
	 */
	public void setOverSlot(String overSlot) {
		this.overSlot = overSlot;
	}
	/**
	 * @return
	 * @uml.property  name="remark"
	 */
	public String getRemark() {
		return remark;
	}
	/**
	 * @param remark
	 * @uml.property  name="remark"
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * @return
	 * @uml.property  name="planSituation"
	 */
	public String getPlanSituation() {
		return planSituation;
	}
	/**
	 * @param planSituation
	 * @uml.property  name="planSituation"
	 */
	public void setPlanSituation(String planSituation) {
		this.planSituation = planSituation;
	}
	/**
	 * @return
	 * @uml.property  name="curSituation"
	 */
	public String getCurSituation() {
		return curSituation;
	}
	/**
	 * @param curSituation
	 * @uml.property  name="curSituation"
	 */
	public void setCurSituation(String curSituation) {
		this.curSituation = curSituation;
	}
	/**
	 * @return
	 * @uml.property  name="curLoc"
	 */
	public Location getCurLoc() {
		return curLoc;
	}
	/**
	 * @param curLoc
	 * @uml.property  name="curLoc"
	 */
	public void setCurLoc(Location curLoc) {
		this.curLoc = curLoc;
	}
	/**
	 * @return
	 * @uml.property  name="isSensitiveReefer"
	 */
	public boolean isSensitiveReefer() {
		return isSensitiveReefer;
	}
	/**
	 * @param isSensitiveReefer
	 * @uml.property  name="isSensitiveReefer"
	 */
	public void setSensitiveReefer(boolean isSensitiveReefer) {
		this.isSensitiveReefer = isSensitiveReefer;
	}
	/**
	 * @return
	 * @uml.property  name="pravcId"
	 */
	public String getPravcId() {
		return pravcId;
	}
	/**
	 * @param pravcId
	 * @uml.property  name="pravcId"
	 */
	public void setPravcId(String pravcId) {
		this.pravcId = pravcId;
	}
	/**
	 * @return
	 * @uml.property  name="ediTemp"
	 */
	public String getEdiTemp() {
		return ediTemp;
	}
	/**
	 * @param ediTemp
	 * @uml.property  name="ediTemp"
	 */
	public void setEdiTemp(String ediTemp) {
		this.ediTemp = ediTemp;
	}
	
	/**
	 * Hash uses id alone to stay consistent with equals; changing id after insertion into a hash
	 * set or map strands the entry.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Two unsaved containers with null ids hash to the same value, 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals a Cntr even with the same id.
		if (getClass() != obj.getClass())
			return false;
		Cntr other = (Cntr) obj;
		// Two containers both lacking an id compare equal, regardless of their other fields.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	public Date getCreTs() {
		return creTs;
	}
	public void setCreTs(Date creTs) {
		this.creTs = creTs;
	}
	/**
	 * There is no setter for updTs, so within this class it stays at whatever value it was given
	 * outside the setters, null by default.
	 */
	public Date getUpdTs() {
		return updTs;
	}
	public String getInMode() {
		return inMode;
	}
	public void setInMode(String inMode) {
		this.inMode = inMode;
	}
	public String getOutMode() {
		return outMode;
	}
	public void setOutMode(String outMode) {
		this.outMode = outMode;
	}
	public Date getOutTs() {
		return outTs;
	}
	public void setOutTs(Date outTs) {
		this.outTs = outTs;
	}
	public String getCancelReturnCode() {
		return cancelReturnCode;
	}
	public void setCancelReturnCode(String cancelReturnCode) {
		this.cancelReturnCode = cancelReturnCode;
	}
	/**
	 * Lists every field, including nested carriers and location, so output can be long.
	 */
	public String toString() {
		return "Cntr [id=" + id + ", eqNo=" + eqNo + ", eqSeq=" + eqSeq + ", eqStamp=" + eqStamp + ", length=" + length +
			", clssDetail=" + clssDetail + ", clss=" + clss + ", POD=" + POD + ", isEmpty=" + isEmpty + ", isReeferCargo=" + isReeferCargo +
			", isDangerCargo=" + isDangerCargo + ", weight=" + weight + ", height=" + height + ", cntrType=" + cntrType + ", IMDGClass=" + IMDGClass +
			", operator=" + operator + ", isoCode=" + isoCode + ", isDamage=" + isDamage + ", damageGrade=" + damageGrade + ", isOverDim=" + isOverDim +
			", finalPOD=" + finalPOD + ", dedicatedCate=" + dedicatedCate + ", cntrInspection=" + cntrInspection + ", inCarrier=" + inCarrier +
			", outCarrier=" + outCarrier + ", isDoorOpened=" + isDoorOpened + ", isDirect=" + isDirect + ", nextPOD=" + nextPOD + ", isSpecialType=" + isSpecialType +
			", bookingNo=" + bookingNo + ", billNo=" + billNo + ", isVerified=" + isVerified + ", isBundle=" + isBundle + ", isBundleMaster=" + isBundleMaster +
			", operatorSealNo1=" + operatorSealNo1 + ", operatorSealNo2=" + operatorSealNo2 + ", operatorSealNo3=" + operatorSealNo3 + ", customsSealNo1=" + customsSealNo1 +
			", customsSealNo2=" + customsSealNo2 + ", holdCode=" + holdCode + ", deliveryOrderNo=" + deliveryOrderNo + ", handle=" + handle +
			", unno=" + unno + ", POL=" + POL + ", overValue=" + overValue + ", overSlot=" + overSlot + ", remark=" + remark + ", planSituation=" + planSituation +
			", curSituation=" + curSituation + ", curLoc=" + curLoc + ", isSensitiveReefer=" + isSensitiveReefer + ", pravcId=" + pravcId + ", ediTemp=" + ediTemp +
			", inMode=" + inMode + ", outMode=" + outMode + ", outTs=" + outTs + ", cancelReturnCode=" + cancelReturnCode + 
			", creTs=" + creTs + ", updTs=" + updTs +
			"]";
	}

}
