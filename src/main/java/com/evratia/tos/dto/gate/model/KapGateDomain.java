/*
 * Carries one record as a flat set of String properties, each with a plain getter that returns the
 * stored reference and a plain setter that overwrites it, with no validation, conversion or
 * cross-field logic. The class itself changes its fields only inside those setters, so an instance
 * built with the no-argument constructor starts with every field null, and any field never set
 * stays null. Values that read as dates, times, counts, codes or Y/N flags are all kept as text,
 * so their format is whatever the producer wrote. It extends OpusDomain and is Serializable, and
 * String fields serialize as is.
 */
package com.evratia.tos.dto.gate.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Adds its properties on top of whatever OpusDomain declares, so code that copies or maps an
 * instance field by field has to handle the inherited state as well as the fields below.
 */
public class KapGateDomain extends OpusDomain implements Serializable{

    /**
     * ioMode, like every field here, has no fixed set of allowed values and no default; any check
     * on its content belongs to the code that reads it.
     */
    private String ioMode;
    private String contNo;
    private String regoNo;
    /**
     * emptySeq is text, so ordering two values with String.compareTo compares them character by
     * character and puts "10" before "9"; numeric order needs Integer.parseInt first.
     */
    private String emptySeq;
    private String pod;
    private String fpod;
    private String pol;
    private String originCity;
    private String iso;
    private String contClass;
    private String status;
    private String commodity;
    private String contType;
    private String specialType; // special cargo type
    private String overValue;
    private String expTemp;
    private String setTemp;
    private String imdg;
    /**
     * wgt is text, so arithmetic needs parsing by the caller; Integer.parseInt throws
     * NumberFormatException on null, empty or non-numeric input, and Double.parseDouble throws
     * NullPointerException on null.
     */
    private String wgt;
    /**
     * The three operSeal fields are independent slots; nothing here orders them or stops the same
     * value from appearing in two of them, so a caller filling them from a list decides which slot
     * gets which entry.
     */
    private String operSeal1;
    private String operSeal2;
    private String operSeal3;
    private String operator;
    private String voyage;
    private String vessel;
    private String shipper;
    private String bookingNo;
    private String doNo;
    private String billNo;
    private String trMode; // truck mode
    /**
     * accDate and accTime are stored apart from accDt and never combined with it; setting either
     * of them leaves accDt unchanged, so code reading accDt must not assume it matches the pair.
     */
    private String accDate; // acceptance date
    private String accTime; // acceptance time
    private String sendId;
    private String recvId;
    private String aiw;
    private String location;
    private String dispatch;
    private String prePlanLoc;
    private String mtyPlanCont;
    private String mtyBookSeq;
    private String contChk;
    private String machNo; // machine no
    private String remark;
    private String through;
    private String ediGubun;
    private String xray;
    private String use;
    private String tempgubun;
    private String kioskTag;
    /**
     * podName and finalName are separate from pod and fpod; setting a code does not look up or
     * change a name, so the caller keeps each pair in step.
     */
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
     * The creation and update user and date fields have no automatic stamping; updDt stays null
     * until a caller sets it, and a second call to setCreDt simply replaces the first value.
     */
    private String creUsrId;
    private String creDt;
    private String updUsrId;
    private String updDt;
    private String apntDt;
    /**
     * idxNo1 to idxNo4 are kept apart from prevIdx1 to prevIdx4; setting idxNo2 does not copy the
     * old value into prevIdx2, so a caller that needs the earlier value must read and store it
     * before overwriting.
     */
    private String idxNo1;
    private String idxNo2;
    private String idxNo3;
    private String idxNo4;
    private String prevIdx1;
    private String prevIdx2;
    private String prevIdx3;
    private String prevIdx4;
    /**
     * result is only a holder; no method in this class writes it, so it shows whatever the last
     * setResult call stored, or null.
     */
    private String result;
    private String foreAfter;
    /**
     * isoType, isoLength and isoHeight are separate from iso; setIso does not split the code into
     * them, so all four must be set by the caller to agree.
     */
    private String isoType;
    private String isoLength;
    private String isoHeight;
    private String tmprcont; // temperature control
    private String temptype;
    private String damage;
    private String holdcode;
    private String outmode;
    private String outrego;
    private String inrego;
    private String inmode;
    /**
     * cmdtCd and commodity are distinct fields and neither setter fills the other, so a reader
     * must know which one its producer set.
     */
    private String cmdtCd; // 화물분류
    private String groupcode;
    private String rffa;
    private String handle;
    private String indate;
    private String intime;
    private String source;
    private String truckingCo;// 운송업체코드
    private String customStatus;
    private String shpStatus;
    private String billStatus;
    private String tmnllStatus;
    private String unno;
    // TRS관련
    private String mvmtTp;
    private String pravcId; // Pravc Lane ID
    private String laneId; // Lane ID
    private String pkupDt; // 예약일자
    /**
     * newContYn is a text flag that the class does not limit to Y or N; a reader testing
     * "Y".equals(getNewContYn()) treats null, an empty string and a lowercase "y" alike as not
     * set.
     */
    private String newContYn;

    /**
     * Same flag rule as newContYn: any string, or null, is stored unchanged.
     */
    private String mltCntrMvFlg; // 다중 입출문 여부

    // financial pkg
    private String payment;// 정산결재
    private String custMNo;
    private String paidThru;// 정산 최종 일자
    private String pinNo;   // 입출문 후 스캔 PIN
    /**
     * setDataExt stores whatever it receives, null included, so the two values in the note are a
     * convention for callers, not a rule held here.
     */
    private String dataExt; // 반입/반출 실행 여부 : Y, N
    private String transNo; // 운송장번호

    //trs cancel tso pkg
    private String openstackDateTime;//오픈예정일
    private String cctDateTime;	//CCT접수일
    private String axleKntcode;	//축수코드
    private String axleKntname;	//축수명
    private String ifSeqNo;		//IF 시퀀스 번호
    private String ifBilFlgCd;	//IF 최신청구 플래그코드
    private String ifLstBilRqstId;	//I/F 최신청구 요청 ID
    private String bilPayDt;	//청구결제일
    private String gateInsqDt;	//GATE 입출일련번호 생성일자
    private String gateInsqUsrId;	//GATE 입출일련번호 사용자아이디
    private String dmgDtlCd;	//파손상세코드
    private String cdyDamgDescription;	//파손 설명

    private String contPoint;	//TRS 도착지 코드
    private String invoice;	    //Invoice

    private String jobStatus; //job_status
    private String nextport;
    /**
     * The lowercase g followed by an uppercase P is what shapes the accessor names getgPassNo and
     * setgPassNo further down.
     */
    private String gPassNo;


    private String tmlInDt;
    private String dirDlFlg;

    /**
     * nestChk is not tied to the atchCont fields; no setter here reads or changes it.
     */
    private String nestChk;
    /**
     * atchCont1 to atchCont5 are fixed slots rather than a list, so at most five values fit and an
     * unused slot is simply left null.
     */
    private String atchCont1;
    private String atchCont2;
    private String atchCont3;
    private String atchCont4;
    private String atchCont5;
    /**
     * Each atchContChk field sits beside its atchCont field by number only; setting atchCont3 does
     * not reset atchContChk3, so an earlier check value remains after its slot changes unless the
     * caller clears it too.
     */
    private String atchContChk1;
    private String atchContChk2;
    private String atchContChk3;
    private String atchContChk4;
    private String atchContChk5;

    private String tmlOutDt;
    /**
     * trckInOutDt and trckInOutTime are stored apart, as are indate and intime; the class never
     * joins them, so a caller building one timestamp must read both and handle either being null.
     */
    private String trckInOutDt;
    private String trckInOutTime;

    /**
     * Declared explicitly, so adding another constructor later keeps no-argument construction
     * available; the implicit super() runs OpusDomain's no-argument constructor, and every field
     * here is still null afterwards.
     */
    public KapGateDomain() {

    }

    /**
     * Getters return the stored reference with no default, so any of them may return null or an
     * empty string.
     */
    public String getTrMode() {
        return trMode;
    }

    /**
     * Setters accept any value, null included, and overwrite the previous one without a trace;
     * after two calls only the last value remains.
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

    /**
     * Storing a new iso leaves isoType, isoLength and isoHeight exactly as they were.
     */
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

    public String getWgt() {
        return wgt;
    }

    /**
     * The text is kept verbatim, so "12,500" and "12500" are both stored, though only the second
     * passes Integer.parseInt later.
     */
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

    /**
     * Overwrites idxNo1 only; to keep the earlier value, call getIdxNo1 and setPrevIdx1 before
     * this setter, since afterwards the old value is gone.
     */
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTruckingCo() {
        return truckingCo;
    }

    public void setTruckingCo(String truckingCo) {
        this.truckingCo = truckingCo;
    }

    public String getCustomStatus() {
        return customStatus;
    }

    public void setCustomStatus(String customStatus) {
        this.customStatus = customStatus;
    }

    public String getShpStatus() {
        return shpStatus;
    }

    public void setShpStatus(String shpStatus) {
        this.shpStatus = shpStatus;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getTmnllStatus() {
        return tmnllStatus;
    }

    public void setTmnllStatus(String tmnllStatus) {
        this.tmnllStatus = tmnllStatus;
    }

    public String getUnno() {
        return unno;
    }

    public void setUnno(String unno) {
        this.unno = unno;
    }

    public String getMvmtTp() {
        return mvmtTp;
    }
    public void setMvmtTp(String mvmtTp) {
        this.mvmtTp = mvmtTp;
    }
    public String getPravcId() {
        return pravcId;
    }
    public void setPravcId(String pravcId) {
        this.pravcId = pravcId;
    }
    public String getLaneId() {
        return laneId;
    }
    public void setLaneId(String laneId) {
        this.laneId = laneId;
    }
    public String getPkupDt() {
        return pkupDt;
    }
    public void setPkupDt(String pkupDt) {
        this.pkupDt = pkupDt;
    }
    public String getNewContYn() {
        return newContYn;
    }
    public void setNewContYn(String newContYn) {
        this.newContYn = newContYn;
    }

    public String getContPoint() {
        return contPoint;
    }
    public void setContPoint(String contPoint) {
        this.contPoint = contPoint;
    }
    public String getInvoice() {
        return invoice;
    }
    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }
    public String getMltCntrMvFlg() {
        return mltCntrMvFlg;
    }
    public void setMltCntrMvFlg(String mltCntrMvFlg) {
        this.mltCntrMvFlg = mltCntrMvFlg;
    }

    public String getJobStatus() {
        return jobStatus;
    }
    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }
    public String getPayment() {
        return payment;
    }
    public void setPayment(String payment) {
        this.payment = payment;
    }
    /**
     * paidThru is text; a null here only shows the field was never set, and comparing it with
     * another date needs parsing first.
     */
    public String getPaidThru() {
        return paidThru;
    }
    public void setPaidThru(String paidThru) {
        this.paidThru = paidThru;
    }
    public String getPinNo() {
        return pinNo;
    }
    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }
    public String getDataExt() {
        return dataExt;
    }
    public void setDataExt(String dataExt) {
        this.dataExt = dataExt;
    }
    public String getTransNo() {
        return transNo;
    }
    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }
    public String getCustMNo() {
        return custMNo;
    }
    public void setCustMNo(String custMNo) {
        this.custMNo = custMNo;
    }

    public String getOpenstackDateTime() {
        return openstackDateTime;
    }
    public void setOpenstackDateTime(String openstackDateTime) {
        this.openstackDateTime = openstackDateTime;
    }
    public String getCctDateTime() {
        return cctDateTime;
    }
    public void setCctDateTime(String cctDateTime) {
        this.cctDateTime = cctDateTime;
    }
    public String getAxleKntcode() {
        return axleKntcode;
    }
    public void setAxleKntcode(String axleKntcode) {
        this.axleKntcode = axleKntcode;
    }
    public String getAxleKntname() {
        return axleKntname;
    }
    public void setAxleKntname(String axleKntname) {
        this.axleKntname = axleKntname;
    }
    /**
     * ifSeqNo is text, so "099" and "99" are different strings though equal as numbers; a caller
     * that increments it must parse, add and format it back itself.
     */
    public String getIfSeqNo() {
        return ifSeqNo;
    }
    public void setIfSeqNo(String ifSeqNo) {
        this.ifSeqNo = ifSeqNo;
    }
    public String getIfBilFlgCd() {
        return ifBilFlgCd;
    }
    public void setIfBilFlgCd(String ifBilFlgCd) {
        this.ifBilFlgCd = ifBilFlgCd;
    }
    public String getIfLstBilRqstId() {
        return ifLstBilRqstId;
    }
    public void setIfLstBilRqstId(String ifLstBilRqstId) {
        this.ifLstBilRqstId = ifLstBilRqstId;
    }
    public String getBilPayDt() {
        return bilPayDt;
    }
    public void setBilPayDt(String bilPayDt) {
        this.bilPayDt = bilPayDt;
    }
    public String getGateInsqDt() {
        return gateInsqDt;
    }
    public void setGateInsqDt(String gateInsqDt) {
        this.gateInsqDt = gateInsqDt;
    }
    public String getGateInsqUsrId() {
        return gateInsqUsrId;
    }
    public void setGateInsqUsrId(String gateInsqUsrId) {
        this.gateInsqUsrId = gateInsqUsrId;
    }
    public String getDmgDtlCd() {
        return dmgDtlCd;
    }
    public void setDmgDtlCd(String dmgDtlCd) {
        this.dmgDtlCd = dmgDtlCd;
    }
    public String getCdyDamgDescription() {
        return cdyDamgDescription;
    }
    public void setCdyDamgDescription(String cdyDamgDescription) {
        this.cdyDamgDescription = cdyDamgDescription;
    }
    public String getNextport() {
        return nextport;
    }
    public void setNextport(String nextport) {
        this.nextport = nextport;
    }
    /**
     * Under the JavaBeans naming rule the part after get, "gPassNo", begins with a single
     * lowercase letter, so the property name stays gPassNo and matches the field; a rename to
     * getGPassNo would give the property name "GPassNo", because a name whose first two letters
     * are capitals is left unchanged.
     */
    public String getgPassNo() {
        return gPassNo;
    }
    /**
     * Keeps the same spelling as getgPassNo, so the getter and setter still form one property.
     */
    public void setgPassNo(String gPassNo) {
        this.gPassNo = gPassNo;
    }

    public String getTmlInDt() {
        return tmlInDt;
    }

    public void setTmlInDt(String tmlInDt) {
        this.tmlInDt = tmlInDt;
    }

    public String getDirDlFlg() {
        return dirDlFlg;
    }

    public void setDirDlFlg(String dirDlFlg) {
        this.dirDlFlg = dirDlFlg;
    }

    public String getPrevIdx1() {
        return prevIdx1;
    }

    public void setPrevIdx1(String prevIdx1) {
        this.prevIdx1 = prevIdx1;
    }

    public String getPrevIdx2() {
        return prevIdx2;
    }

    public void setPrevIdx2(String prevIdx2) {
        this.prevIdx2 = prevIdx2;
    }

    public String getPrevIdx3() {
        return prevIdx3;
    }

    public void setPrevIdx3(String prevIdx3) {
        this.prevIdx3 = prevIdx3;
    }

    public String getPrevIdx4() {
        return prevIdx4;
    }

    public void setPrevIdx4(String prevIdx4) {
        this.prevIdx4 = prevIdx4;
    }

    public String getNestChk() {
        return nestChk;
    }

    public void setNestChk(String nestChk) {
        this.nestChk = nestChk;
    }

    public String getAtchCont1() {
        return atchCont1;
    }

    public void setAtchCont1(String atchCont1) {
        this.atchCont1 = atchCont1;
    }

    public String getAtchCont2() {
        return atchCont2;
    }

    public void setAtchCont2(String atchCont2) {
        this.atchCont2 = atchCont2;
    }

    public String getAtchCont3() {
        return atchCont3;
    }

    public void setAtchCont3(String atchCont3) {
        this.atchCont3 = atchCont3;
    }

    public String getAtchCont4() {
        return atchCont4;
    }

    public void setAtchCont4(String atchCont4) {
        this.atchCont4 = atchCont4;
    }

    public String getAtchCont5() {
        return atchCont5;
    }

    public void setAtchCont5(String atchCont5) {
        this.atchCont5 = atchCont5;
    }

    public String getAtchContChk1() {
        return atchContChk1;
    }

    public void setAtchContChk1(String atchContChk1) {
        this.atchContChk1 = atchContChk1;
    }

    public String getAtchContChk2() {
        return atchContChk2;
    }

    public void setAtchContChk2(String atchContChk2) {
        this.atchContChk2 = atchContChk2;
    }

    public String getAtchContChk3() {
        return atchContChk3;
    }

    public void setAtchContChk3(String atchContChk3) {
        this.atchContChk3 = atchContChk3;
    }

    public String getAtchContChk4() {
        return atchContChk4;
    }

    public void setAtchContChk4(String atchContChk4) {
        this.atchContChk4 = atchContChk4;
    }

    public String getAtchContChk5() {
        return atchContChk5;
    }

    public void setAtchContChk5(String atchContChk5) {
        this.atchContChk5 = atchContChk5;
    }

    public String getTmlOutDt() {
        return tmlOutDt;
    }

    public void setTmlOutDt(String tmlOutDt) {
        this.tmlOutDt = tmlOutDt;
    }

    public String getTrckInOutDt() {
        return trckInOutDt;
    }

    /**
     * Sets the date part only; trckInOutTime keeps its old value until its own setter runs.
     */
    public void setTrckInOutDt(String trckInOutDt) {
        this.trckInOutDt = trckInOutDt;
    }

    public String getTrckInOutTime() {
        return trckInOutTime;
    }

    /**
     * Last of the hand-written accessors; a field added to this class needs its own getter and
     * setter written the same way, since nothing here generates them.
     */
    public void setTrckInOutTime(String trckInOutTime) {
        this.trckInOutTime = trckInOutTime;
    }
}
