/*
 * Mutable bean that carries one gate preadvice record. It is the input type for
 * GateValidatorManager and the upper bound for the GateCntrValidator and GateTruckValidator type
 * parameters. Only the implicit no-argument constructor exists, so every String field starts null
 * and the two boolean flags start false until a setter runs. Nothing here parses, trims or checks
 * a value: dates, times, weight and temperatures stay as text, and callers must convert them. The
 * getters return exactly what the setters stored, and because equals is not overridden, two
 * instances match only when they are the same object.
 */
package com.evratia.tos.gate.validator;

import java.util.Map;

/**
 * Has no behaviour beyond field access, so any rule a preadvice must meet has to live in the
 * validators that receive it.
 */
public class Preadvice {
	/**
	 * Free text with no enforced set of modes, so each validator decides which values it accepts
	 * and what to do with an unknown one.
	 */
	private String ioMode;
    /**
     * Stored as given, untrimmed and unchecked, so a container number with stray spaces reaches
     * the validators unchanged.
     */
    private String contNo;
    /**
     * Separate from regoId, inrego and outrego further down; none of them is derived from another,
     * and setting one leaves the others null.
     */
    private String regoNo;
    private String emptySeq;
    /**
     * Kept apart from podName below; setting the code never fills the name, so a caller that needs
     * both must set both.
     */
    private String pod;
    private String fpod;
    private String pol;
    private String originCity;
    /**
     * Held apart from isoType, isoLength and isoHeight; setting this field does not split it into
     * those three, so the caller keeps them consistent.
     */
    private String iso;
    private String contClass;
    private String status;
    /**
     * Separate from cmdtCd; the two are never synchronised, so code reading one cannot assume the
     * other is set.
     */
    private String commodity;
    private String contType;
    private String specialType;	
    private String overValue;
    /**
     * Temperatures are text, so a value such as "-18.0" must be parsed before any numeric
     * comparison, and a null field must be checked first.
     */
    private String expTemp;
    private String setTemp;
    /**
     * Independent of unno; both can be set, and nothing here checks that they agree.
     */
    private String imdg;
    /**
     * Weight as a string; it is null until set, so parsing it without a null check fails on a
     * record that never had a weight.
     */
    private String wgt;
    /**
     * Three seal slots with no shared list; code that reads seals has to check each of the three
     * getters, because any of them may be null.
     */
    private String operSeal1;
    private String operSeal2;
    private String operSeal3;
    private String operator;
    private String voyage;
    private String vessel;
    private String shipper;
    /**
     * Booking, DO and bill numbers are independent, and nothing here requires any of them to be
     * present.
     */
    private String bookingNo;
    private String doNo;
    private String billNo;
    private String trMode;
    /**
     * Kept apart from accDt further down; nothing keeps the split date and time in step with that
     * combined field.
     */
    private String accDate;
    private String accTime;
    private String sendId;
    private String recvId;
    private String aiw;
    private String location;
    private String dispatch;
    private String prePlanLoc;
    private String mtyPlanCont;
    private String mtyBookSeq;
    private String contChk;
    private String machNo;
    private String remark;
    private String through;
    private String ediGubun;
    private String xray;
    private String use;
    /**
     * Not linked to tmprcont or temptype; all three temperature-related fields are set on their
     * own.
     */
    private String tempgubun;
    private String kioskTag;
    private String podName;
    private String finalName;
    private String tsGubun;
    private String regoId;
    private String fileName;
    private String useFlg;
    private String sendDateTime;
    private String sendReal;
    private String accDt;
    private String mtyInDt;
    private String truckInDt;
    private String crstamp;
    /**
     * Creation and update stamps are plain fields that callers set; this class fills nothing on
     * construction or on change.
     */
    private String creUsrId;
    private String creDt;
    private String updUsrId;
    private String updDt;
    private String apntDt;
    /**
     * Four independent index slots; setting one leaves the other three untouched.
     */
    private String idxNo1;
    private String idxNo2;
    private String idxNo3;
    private String idxNo4;

    /**
     * Nothing in this class computes it; it carries only what a caller stores here.
     */
    private String result;

	private String foreAfter;
	
	/**
	 * Each of these one-letter codes is set on its own and is never derived from iso.
	 */
	private String isoType; //ISO규격 코드 1자리(ISO type 약자)
	private String isoLength; //ISO규격 코드(ISO Length 1자리)
	private String isoHeight; //ISO규격 코드(ISO Height 1자리)
	private String tmprcont; //냉동컨테이너 여부
	private String temptype; //컨테이너 종류(온도타입)
	private String damage; //파손(Damage) 코드
	private String holdcode; //반출입 보류 코드
	private String outmode; //반출 유형 코드
	private String outrego; //반출 장비
	private String inrego; //반입 장비
	private String inmode; //반입 유형 코드
	private String cmdtCd; //화물(사) 코드
	private String groupcode; //선사 하위 규격 코드
	private String rffa; //참조문
	/**
	 * The handling code is text, so a test must compare strings, for example
	 * "55".equals(getHandle()); comparing it with the number 55 would not compile.
	 */
	private String handle; //취급. 50:반입시험, 51:손상보류, 52:세관검사, 53:리퍼온도체크, 55:위험물, 56:내품검사, 57:반출금지, 90:일반
    private String indate;
    private String intime;
    private String mvmtTp;
    /**
     * A primitive, so an unset flag reads as false rather than null, unlike the String flags in
     * this class.
     */
    private boolean dirDeFlg;
    private String truckingCo;
    private String unno; //위험물 유엔 코드
    private String pravcId; //100 선박예정 정보일 경우 위험물 구분에 사용
    /**
     * A string flag, unlike dirDeFlg and pdaFlag, so an unset value is null; a check such as
     * "Y".equals(getMltCntrMvFlg()) handles that case without a null test.
     */
    private String mltCntrMvFlg; //다중 컨테이너 이동 FLAG(Y)
    private String laneNo;	/*LANE NO(레인넘버)*/
    private boolean pdaFlag;	/*PDA에서 사용되는 서비스 방어로직*/
	/**
	 * Null until setSysErrorMsg runs, so a caller that calls put on the result of getSysErrorMsg
	 * without first setting a map gets a NullPointerException.
	 */
	private Map<String, String> sysErrorMsg; /*EDI ERROR SAVE MAP*/
	private String payment;
	

	/**
	 * Each getter returns the stored reference unchanged, including null when the setter was never
	 * called.
	 */
	public String getTrMode() {
		return trMode;
	}
	/**
	 * Each setter accepts null, which puts the field back in its initial state.
	 */
	public void setTrMode(String trMode) {
		this.trMode = trMode;
	}
	public String getForeAfter() {
		return foreAfter;
	}
	public void setForeAfter(String foreAfter) {
		this.foreAfter = foreAfter;
	}
	/**
	 * Returns whatever the last setResult call stored; a fresh instance returns null.
	 */
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}

	public String getIoMode() {
		return ioMode;
	}
	public void setIoMode(String ioMode) {
		this.ioMode = ioMode;
	}
	public String getContNo() {
		return contNo;
	}
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	public String getRegoNo() {
		return regoNo;
	}
	public void setRegoNo(String regoNo) {
		this.regoNo = regoNo;
	}
	public String getEmptySeq() {
		return emptySeq;
	}
	public void setEmptySeq(String emptySeq) {
		this.emptySeq = emptySeq;
	}
	public String getPod() {
		return pod;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	public String getFpod() {
		return fpod;
	}
	public void setFpod(String fpod) {
		this.fpod = fpod;
	}
	public String getPol() {
		return pol;
	}
	public void setPol(String pol) {
		this.pol = pol;
	}
	public String getOriginCity() {
		return originCity;
	}
	public void setOriginCity(String originCity) {
		this.originCity = originCity;
	}
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public String getContClass() {
		return contClass;
	}
	public void setContClass(String contClass) {
		this.contClass = contClass;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCommodity() {
		return commodity;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public String getContType() {
		return contType;
	}
	public void setContType(String contType) {
		this.contType = contType;
	}
	public String getSpecialType() {
		return specialType;
	}
	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}
	public String getOverValue() {
		return overValue;
	}
	public void setOverValue(String overValue) {
		this.overValue = overValue;
	}
	public String getExpTemp() {
		return expTemp;
	}
	public void setExpTemp(String expTemp) {
		this.expTemp = expTemp;
	}
	public String getSetTemp() {
		return setTemp;
	}
	public void setSetTemp(String setTemp) {
		this.setTemp = setTemp;
	}
	public String getImdg() {
		return imdg;
	}
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}
	/**
	 * Returns the raw weight text, so "1200" and "1200.0" are different strings to any string
	 * comparison.
	 */
	public String getWgt() {
		return wgt;
	}
	public void setWgt(String wgt) {
		this.wgt = wgt;
	}
	public String getOperSeal1() {
		return operSeal1;
	}
	public void setOperSeal1(String operSeal1) {
		this.operSeal1 = operSeal1;
	}
	public String getOperSeal2() {
		return operSeal2;
	}
	public void setOperSeal2(String operSeal2) {
		this.operSeal2 = operSeal2;
	}
	public String getOperSeal3() {
		return operSeal3;
	}
	public void setOperSeal3(String operSeal3) {
		this.operSeal3 = operSeal3;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getShipper() {
		return shipper;
	}
	public void setShipper(String shipper) {
		this.shipper = shipper;
	}
	public String getBookingNo() {
		return bookingNo;
	}
	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}
	public String getDoNo() {
		return doNo;
	}
	public void setDoNo(String doNo) {
		this.doNo = doNo;
	}
	public String getBillNo() {
		return billNo;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	/**
	 * The split date and time getters are independent of getAccDt, so they can disagree if callers
	 * set them differently.
	 */
	public String getAccDate() {
		return accDate;
	}
	public void setAccDate(String accDate) {
		this.accDate = accDate;
	}
	public String getAccTime() {
		return accTime;
	}
	public void setAccTime(String accTime) {
		this.accTime = accTime;
	}
	public String getSendId() {
		return sendId;
	}
	public void setSendId(String sendId) {
		this.sendId = sendId;
	}
	public String getRecvId() {
		return recvId;
	}
	public void setRecvId(String recvId) {
		this.recvId = recvId;
	}
	public String getAiw() {
		return aiw;
	}
	public void setAiw(String aiw) {
		this.aiw = aiw;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getDispatch() {
		return dispatch;
	}
	public void setDispatch(String dispatch) {
		this.dispatch = dispatch;
	}
	public String getPrePlanLoc() {
		return prePlanLoc;
	}
	public void setPrePlanLoc(String prePlanLoc) {
		this.prePlanLoc = prePlanLoc;
	}
	public String getMtyPlanCont() {
		return mtyPlanCont;
	}
	public void setMtyPlanCont(String mtyPlanCont) {
		this.mtyPlanCont = mtyPlanCont;
	}
	public String getMtyBookSeq() {
		return mtyBookSeq;
	}
	public void setMtyBookSeq(String mtyBookSeq) {
		this.mtyBookSeq = mtyBookSeq;
	}
	public String getContChk() {
		return contChk;
	}
	public void setContChk(String contChk) {
		this.contChk = contChk;
	}
	public String getMachNo() {
		return machNo;
	}
	public void setMachNo(String machNo) {
		this.machNo = machNo;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getThrough() {
		return through;
	}
	public void setThrough(String through) {
		this.through = through;
	}
	public String getEdiGubun() {
		return ediGubun;
	}
	public void setEdiGubun(String ediGubun) {
		this.ediGubun = ediGubun;
	}
	public String getXray() {
		return xray;
	}
	public void setXray(String xray) {
		this.xray = xray;
	}
	public String getUse() {
		return use;
	}
	public void setUse(String use) {
		this.use = use;
	}
	public String getTempgubun() {
		return tempgubun;
	}
	public void setTempgubun(String tempgubun) {
		this.tempgubun = tempgubun;
	}
	public String getKioskTag() {
		return kioskTag;
	}
	public void setKioskTag(String kioskTag) {
		this.kioskTag = kioskTag;
	}
	public String getPodName() {
		return podName;
	}
	public void setPodName(String podName) {
		this.podName = podName;
	}
	public String getFinalName() {
		return finalName;
	}
	public void setFinalName(String finalName) {
		this.finalName = finalName;
	}
	public String getTsGubun() {
		return tsGubun;
	}
	public void setTsGubun(String tsGubun) {
		this.tsGubun = tsGubun;
	}
	public String getRegoId() {
		return regoId;
	}
	public void setRegoId(String regoId) {
		this.regoId = regoId;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getUseFlg() {
		return useFlg;
	}
	public void setUseFlg(String useFlg) {
		this.useFlg = useFlg;
	}
	public String getSendDateTime() {
		return sendDateTime;
	}
	public void setSendDateTime(String sendDateTime) {
		this.sendDateTime = sendDateTime;
	}
	public String getSendReal() {
		return sendReal;
	}
	public void setSendReal(String sendReal) {
		this.sendReal = sendReal;
	}
	/**
	 * Returns the combined field alone; it is never built from accDate and accTime.
	 */
	public String getAccDt() {
		return accDt;
	}
	public void setAccDt(String accDt) {
		this.accDt = accDt;
	}
	public String getMtyInDt() {
		return mtyInDt;
	}
	public void setMtyInDt(String mtyInDt) {
		this.mtyInDt = mtyInDt;
	}
	public String getTruckInDt() {
		return truckInDt;
	}
	public void setTruckInDt(String truckInDt) {
		this.truckInDt = truckInDt;
	}
	public String getCrstamp() {
		return crstamp;
	}
	public void setCrstamp(String crstamp) {
		this.crstamp = crstamp;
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
	public String getApntDt() {
		return apntDt;
	}
	public void setApntDt(String apntDt) {
		this.apntDt = apntDt;
	}
	public String getIdxNo1() {
		return idxNo1;
	}
	public void setIdxNo1(String idxNo1) {
		this.idxNo1 = idxNo1;
	}
	public String getIdxNo2() {
		return idxNo2;
	}
	public void setIdxNo2(String idxNo2) {
		this.idxNo2 = idxNo2;
	}
	public String getIdxNo3() {
		return idxNo3;
	}
	public void setIdxNo3(String idxNo3) {
		this.idxNo3 = idxNo3;
	}
	public String getIdxNo4() {
		return idxNo4;
	}
	public void setIdxNo4(String idxNo4) {
		this.idxNo4 = idxNo4;
	}
	
	/**
	 * Returns null unless setIsoType was called; it is not derived from getIso.
	 */
	public String getIsoType() {
		return isoType;
	}
	public void setIsoType(String isoType) {
		this.isoType = isoType;
	}
	public String getIsoLength() {
		return isoLength;
	}
	public void setIsoLength(String isoLength) {
		this.isoLength = isoLength;
	}
	public String getIsoHeight() {
		return isoHeight;
	}
	public void setIsoHeight(String isoHeight) {
		this.isoHeight = isoHeight;
	}
	public String getTmprcont() {
		return tmprcont;
	}
	public void setTmprcont(String tmprcont) {
		this.tmprcont = tmprcont;
	}
	public String getTemptype() {
		return temptype;
	}
	public void setTemptype(String temptype) {
		this.temptype = temptype;
	}
	public String getDamage() {
		return damage;
	}
	public void setDamage(String damage) {
		this.damage = damage;
	}
	public String getHoldcode() {
		return holdcode;
	}
	public void setHoldcode(String holdcode) {
		this.holdcode = holdcode;
	}
	public String getOutmode() {
		return outmode;
	}
	public void setOutmode(String outmode) {
		this.outmode = outmode;
	}
	public String getOutrego() {
		return outrego;
	}
	public void setOutrego(String outrego) {
		this.outrego = outrego;
	}
	public String getInrego() {
		return inrego;
	}
	public void setInrego(String inrego) {
		this.inrego = inrego;
	}
	public String getInmode() {
		return inmode;
	}
	public void setInmode(String inmode) {
		this.inmode = inmode;
	}
	public String getCmdtCd() {
		return cmdtCd;
	}
	public void setCmdtCd(String cmdtCd) {
		this.cmdtCd = cmdtCd;
	}
	public String getGroupcode() {
		return groupcode;
	}
	public void setGroupcode(String groupcode) {
		this.groupcode = groupcode;
	}
	public String getRffa() {
		return rffa;
	}
	public void setRffa(String rffa) {
		this.rffa = rffa;
	}
	/**
	 * Returns the code as text, so numeric range checks need Integer.parseInt, which throws
	 * NumberFormatException on a non-numeric or null value.
	 */
	public String getHandle() {
		return handle;
	}
	public void setHandle(String handle) {
		this.handle = handle;
	}
	public String getIndate() {
		return indate;
	}
	public void setIndate(String indate) {
		this.indate = indate;
	}
	public String getIntime() {
		return intime;
	}
	public void setIntime(String intime) {
		this.intime = intime;
	}
	public String getMvmtTp() {
		return mvmtTp;
	}
	public void setMvmtTp(String mvmtTp) {
		this.mvmtTp = mvmtTp;
	}
	/**
	 * The "is" prefix follows the JavaBeans convention for a boolean property, so bean tools see
	 * the property as dirDeFlg.
	 */
	public boolean isDirDeFlg() {
		return dirDeFlg;
	}
	/**
	 * Because the field is primitive, the flag cannot be cleared to an unknown state, only set to
	 * true or false.
	 */
	public void setDirDeFlg(boolean dirDeFlg) {
		this.dirDeFlg = dirDeFlg;
	}
	public String getTruckingCo() {
		return truckingCo;
	}
	public void setTruckingCo(String truckingCo) {
		this.truckingCo = truckingCo;
	}
	public String getUnno() {
		return unno;
	}
	public void setUnno(String unno) {
		this.unno = unno;
	}
	public String getPravcId() {
		return pravcId;
	}
	public void setPravcId(String pravcId) {
		this.pravcId = pravcId;
	}
	/**
	 * @return the mltCntrMvFlg
	 */
	public String getMltCntrMvFlg() {
		return mltCntrMvFlg;
	}
	/**
	 * @param mltCntrMvFlg the mltCntrMvFlg to set
	 */
	public void setMltCntrMvFlg(String mltCntrMvFlg) {
		this.mltCntrMvFlg = mltCntrMvFlg;
	}
	/**
	 * @return the laneNo
	 */
	public String getLaneNo() {
		return laneNo;
	}
	/**
	 * @param laneNo the laneNo to set
	 */
	public void setLaneNo(String laneNo) {
		this.laneNo = laneNo;
	}
	/**
	 * @return the pdaFlag
	 */
	public boolean isPdaFlag() {
		return pdaFlag;
	}
	/**
	 * @param pdaFlag the pdaFlag to set
	 */
	public void setPdaFlag(boolean pdaFlag) {
		this.pdaFlag = pdaFlag;
	}
	/**
	 * Returns the stored map itself, so entries a caller adds through it appear in this object and
	 * in any other holder of that map.
	 */
	public Map<String, String> getSysErrorMsg() {
		return sysErrorMsg;
	}
	/**
	 * Stores the reference without copying, so later changes to the passed map show through
	 * getSysErrorMsg.
	 */
	public void setSysErrorMsg(Map<String, String> sysErrorMsg) {
		this.sysErrorMsg = sysErrorMsg;
	}

	/**
	 * Returns the stored text or null, with no default value.
	 */
	public String getPayment() {
		return payment;
	}

	/**
	 * Overwrites any earlier value, including with null.
	 */
	public void setPayment(String payment) {
		this.payment = payment;
	}
}
