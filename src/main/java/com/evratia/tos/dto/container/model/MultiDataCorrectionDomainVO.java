/*
 * Holds one row of container data for a multi-field correction screen as plain mutable properties,
 * each exposed through a matching getter and setter with no validation, conversion or logic.
 * Almost every value is a String, so weights, dates, codes and flags come in and go out in
 * whatever text form the caller supplies. Many current fields have a twin ending in Old that holds
 * the row's value as it was first loaded. The class never compares a field with its twin, so any
 * change detection happens in callers that read both. Fields that are never set keep Java
 * defaults: null for every String, false for statistics and 0 for state.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Because the class extends OpusDomain, any fields and behaviour that type defines travel with
 * each instance. Java serialization succeeds only if every field in the object graph is
 * serializable, including inherited ones; the String, boolean and int fields declared here all
 * are.
 */
public class MultiDataCorrectionDomainVO extends OpusDomain implements Serializable {

	/**
	 * No format, length or non-null rule is enforced, so a blank or null container number is
	 * stored as given, and callers must reject it if they need to.
	 */
	private String contNo;
	private String point;
	private String contClass;
	private String msn;
	private String operator;
	/**
	 * The current ISO value. It sits beside isoOld and newiso, and none of the three is derived
	 * from another here, so updating one leaves the other two unchanged.
	 */
	private String iso;
	private String commodity;
	/**
	 * The current status. It is paired with statusOld, so a caller that changes status alone still
	 * has the loaded value to compare against.
	 */
	private String status;
	private String inVesselDesc;
	/**
	 * Inbound vessel and voyage have no Old twins, unlike outVessel and outVoyage, so a caller
	 * comparing old and new values cannot detect an inbound change through this object.
	 */
	private String inVessel;
	private String inVoyage;
	private String outVesselDesc;
	/**
	 * Outbound vessel is paired with outVesselOld and outbound voyage with outVoyageOld; the
	 * description field beside it has no twin.
	 */
	private String outVessel;
	private String outVoyage;
	private String dischPort;
	private String clocation;
	private String rehandleCode;
	
	/**
	 * Date and time are kept as two separate strings, and no combined timestamp is built here, so
	 * a caller that needs one has to join them itself.
	 */
	private String inputDate;
	private String inputTime;
	private String userId;
	private String remark;
	private String searchOption;
	private String grade; 
	private String damage;
	private String conttype;
	private String bookingno;
	/**
	 * A primitive boolean cannot be absent: a new object reads false until setStatistics is
	 * called, and its getter uses the is prefix rather than get.
	 */
	private boolean statistics;
	/**
	 * The values listed in the existing comment are not enforced; any string, including null, is
	 * stored unchanged.
	 */
	private String crChk; // CR_STATUS :I기존 :N
	/**
	 * The flag's case is not normalised here, so 'y' and 'Y' are stored as two different values
	 * and callers must compare consistently.
	 */
	private String isYard; // isYard  야드 여부  'y' 'n'
	private String stackday;
	private String newiso;
	private String inVesselType;
	
	/* 적하목록에 사용하였던 컬럼에 대한 추가*/
	private String wgt;			// 중량(Kg)
	/**
	 * The weight fields are held as text, and no relation between wgt, pweight and eweight is
	 * checked; for example, wgt "2500" with pweight "3000" is stored as is.
	 */
	private String pweight;		// P중량(Kg)
	private String eweight;  	// E중량(Kg)
	private String fpod;  		// POD
	private String pol;        	// POL
	private String situation;	// 상태(FM:보세내수)
	private String dono;		// DO NO
	/**
	 * editmp and seal carry the same label in their comments but are independent fields; setting
	 * one does not touch the other.
	 */
	private String editmp;		// 씰번호
	private String mgsetno;		// 첨가제
	private String nestchk;		// 내부컨 체크
	private String nestcont;	// 내부컨 번호
	/**
	 * Kept as text with no numeric parsing, so a value such as "1,000" is stored with its
	 * separator.
	 */
	private String overvalue;	// 초과가액
	
	private String seal;		// 씰번호
	private String custseal;	// 세관씰
	
	private String remark2;		// 특수화물1
	private String remark3;		// 특수화물2
	
	/**
	 * The current hold code. It is paired with holdCodeOld, whose accessors sit near the end of
	 * the class.
	 */
	private String holdCode;	// 보세화물 상태변경
	
	private String imdg;		// ilcs imdg  CPG 코드
	private String unno;		// ilcs unno 위험물 유엔번호
	private String inmode;		// ilcs inmode 입항 방법
	private String outmode;		// ilcs outmode 출항 방법 
	
	private String custhold;	// 세관Hold
	/**
	 * The current BL number. It is paired with blNoOld, and both are plain strings with no format
	 * check.
	 */
	private String blNo;		// BL번호
	private String overflow;
	private String owner;
	private String sendMsg;
	
	// Spread 의 경우 RowNo 처리가 필요한 경우 사용
	private String rowNo;
	
	// MRN
	private String mrn;
	
	// E-COMM ILCS PAYMENT '0'(NO PAY) '1'(본인이 수입신고함 PAY) '2' (착불 PAY) '4' (수입업자가 수입신고함 NO PAY)
	private String ilcsPayment;
	// E-COMM ILCS PAID THRU ISO 8601 PAID THRU DATE 
	private String ilcsPaidThru;
	// E-COMM ILCS PIN NO 수입신고번호 
	private String ilcsPinNo;
	// E-COMM ILCS DATA EXT 세관자율화물, 통관자율물품
	private String ilcsDataExt ;
	// E-COMM ILCS TRANS NO 거래번호  
	private String ilcsTransNo ;
	
	/***** Grid에서 는 Text가 변경되었을경우에 _OLD 컬럼과 Data가 틀린지 비교 *****/
	//cont Class Old
	private String contClassOld;
	
	//Operator Old
	private String operatorOld;
	
	//Iso Old
	private String isoOld;
	
	//vessel Old값
	private String outVesselOld;
	
	// outvoyage Old
	private String outVoyageOld;	
	
	// 중량(Kg)
	private String wgtOld;
	
	// P중량(Kg)
	private String pweightOld;
	
    // E중량(Kg)
	private String eweightOld;
	
    // POD
	private String fpodOld;	
	
	// 비고 
	private String remarkOld;	
	
	// 특수화물1
	private String remark2Old;	
	
	// 특수화물2
	private String remark3Old;	
	
	// BookingNo
	private String bookingnoOld;	

	// Status
	private String statusOld;	
	
	// POL
	private String polOld;	
	
	// DISCH_PORT
	private String dischPortOld;	
	
	//overflow
	private String overflowOld;
	
	//owner
	private String ownerOld;

	// CONT_TYPE
	private String conttypeOld;
	
	// Commodity
	private String commodityOld;
	
	// BL
	private String blNoOld;
	
	// MRN
	private String mrnOld;
	
	// E-COMM ILCS PAYMENT '0'(NO PAY) '1'(본인이 수입신고함 PAY) '2' (착불 PAY) '4' (수입업자가 수입신고함 NO PAY)
	private String ilcsPaymentOld;
	// E-COMM ILCS PAID THRU ISO 8601 PAID THRU DATE 
	private String ilcsPaidThruOld;
	// E-COMM ILCS PIN NO 수입신고번호 
	private String ilcsPinNoOld;
	// E-COMM ILCS DATA EXT 세관자율화물, 통관자율물품
	private String ilcsDataExtOld;
	// E-COMM ILCS TRANS NO 거래번호  
	private String ilcsTransNoOld;
	
	// 보세화물 상태변경 Old
    private String holdCodeOld;
	
	// next port
	private String nextPort;
	
	/* 적하목록에 사용하였던 컬럼에 대한 추가*/
	
	private String crntPsnIdxNo1;
	/**
	 * The four crntPsnIdxNo slots are independent, with no ordering or filling rule in this class,
	 * so a later slot may be set while an earlier one is still null.
	 */
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	
	
	// Integrated Code xml Parsing 상태
	private int state;
	
	// EDI Cancel 표시를 위한 Column
	private String vessel;
	
	// EDI Cancel 표시를 위한 Column Old 값
	private String vesselOld;
	
	// 저장 데이터 여부
	private String saveYn;
	
	
	/**
	 * The loaded ISO value, returned as stored; it is null unless a caller set it when the row was
	 * read.
	 */
	public String getIsoOld() {
		return isoOld;
	}

	public void setIsoOld(String isoOld) {
		this.isoOld = isoOld;
	}

	/**
	 * rowNo is a String, so a number such as 3 must be passed as "3", and it is not tied to any
	 * position in a collection by this class.
	 */
	public String getRowNo() {
		return rowNo;
	}

	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}

	
	
	/**
	 * The stored message is returned unchanged; nothing in this class writes it as a side effect
	 * of another setter.
	 */
	public String getSendMsg() {
		return sendMsg;
	}

	public void setSendMsg(String sendMsg) {
		this.sendMsg = sendMsg;
	}

	/**
	 * @return the overflowOld
	 */
	public String getOverflowOld() {
		return overflowOld;
	}

	/**
	 * @param overflowOld the overflowOld to set
	 */
	public void setOverflowOld(String overflowOld) {
		this.overflowOld = overflowOld;
	}

	/**
	 * @return the ownerOld
	 */
	public String getOwnerOld() {
		return ownerOld;
	}

	/**
	 * @param ownerOld the ownerOld to set
	 */
	public void setOwnerOld(String ownerOld) {
		this.ownerOld = ownerOld;
	}

	/**
	 * overflow and owner each have an Old twin, overflowOld and ownerOld, declared above.
	 */
	public String getOverflow() {
		return overflow;
	}

	public void setOverflow(String overflow) {
		this.overflow = overflow;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getCusthold() {
		return custhold;
	}

	public void setCusthold(String custhold) {
		this.custhold = custhold;
	}

	public String getInmode() {
		return inmode;
	}

	public void setInmode(String inmode) {
		this.inmode = inmode;
	}

	public String getOutmode() {
		return outmode;
	}

	public void setOutmode(String outmode) {
		this.outmode = outmode;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getUnno() {
		return unno;
	}

	public void setUnno(String unno) {
		this.unno = unno;
	}

	public String getHoldCode() {
		return holdCode;
	}

	public void setHoldCode(String holdCode) {
		this.holdCode = holdCode;
	}

	/**
	 * The Old weight is set and read independently of wgt, so copying the current value into it is
	 * the caller's job.
	 */
	public String getWgtOld() {
		return wgtOld;
	}

	public void setWgtOld(String wgtOld) {
		this.wgtOld = wgtOld;
	}

	
	public String getStatusOld() {
		return statusOld;
	}

	public void setStatusOld(String statusOld) {
		this.statusOld = statusOld;
	}

	public String getBookingnoOld() {
		return bookingnoOld;
	}

	public void setBookingnoOld(String bookingnoOld) {
		this.bookingnoOld = bookingnoOld;
	}

	/**
	 * Returns the weight text exactly as stored; no unit conversion or trimming happens.
	 */
	public String getWgt() {
		return wgt;
	}

	public void setWgt(String wgt) {
		this.wgt = wgt;
	}

	public String getPweightOld() {
		return pweightOld;
	}

	public void setPweightOld(String pweightOld) {
		this.pweightOld = pweightOld;
	}

	public String getEweightOld() {
		return eweightOld;
	}

	public void setEweightOld(String eweightOld) {
		this.eweightOld = eweightOld;
	}

	public String getPweight() {
		return pweight;
	}

	public void setPweight(String pweight) {
		this.pweight = pweight;
	}

	public String getEweight() {
		return eweight;
	}

	public void setEweight(String eweight) {
		this.eweight = eweight;
	}

	public String getFpod() {
		return fpod;
	}

	public void setFpod(String fpod) {
		this.fpod = fpod;
	}

	public String getFpodOld() {
		return fpodOld;
	}

	public void setFpodOld(String fpodOld) {
		this.fpodOld = fpodOld;
	}

	public String getPol() {
		return pol;
	}

	public void setPol(String pol) {
		this.pol = pol;
	}

	public String getPolOld() {
		return polOld;
	}

	public void setPolOld(String polOld) {
		this.polOld = polOld;
	}

	

	public String getSituation() {
		return situation;
	}

	public void setSituation(String situation) {
		this.situation = situation;
	}

	public String getDono() {
		return dono;
	}

	public void setDono(String dono) {
		this.dono = dono;
	}

	public String getEditmp() {
		return editmp;
	}

	public void setEditmp(String editmp) {
		this.editmp = editmp;
	}

	public String getMgsetno() {
		return mgsetno;
	}

	public void setMgsetno(String mgsetno) {
		this.mgsetno = mgsetno;
	}

	public String getNestchk() {
		return nestchk;
	}

	public void setNestchk(String nestchk) {
		this.nestchk = nestchk;
	}

	public String getNestcont() {
		return nestcont;
	}

	public void setNestcont(String nestcont) {
		this.nestcont = nestcont;
	}

	public String getOvervalue() {
		return overvalue;
	}

	public void setOvervalue(String overvalue) {
		this.overvalue = overvalue;
	}

	public String getSeal() {
		return seal;
	}

	public void setSeal(String seal) {
		this.seal = seal;
	}

	public String getCustseal() {
		return custseal;
	}

	public void setCustseal(String custseal) {
		this.custseal = custseal;
	}


	public String getRemark2() {
		return remark2;
	}

	public void setRemark2(String remark2) {
		this.remark2 = remark2;
	}

	public String getRemark2Old() {
		return remark2Old;
	}

	public void setRemark2Old(String remark2Old) {
		this.remark2Old = remark2Old;
	}

	public String getRemark3() {
		return remark3;
	}

	public void setRemark3(String remark3) {
		this.remark3 = remark3;
	}

	public String getRemark3Old() {
		return remark3Old;
	}

	public void setRemark3Old(String remark3Old) {
		this.remark3Old = remark3Old;
	}

	
	
	/**
	 * Read through isStatistics, so property tools that follow bean naming expose this boolean as
	 * statistics.
	 */
	public boolean isStatistics() {
		return statistics;
	}

	public void setStatistics(boolean statistics) {
		this.statistics = statistics;
	}

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public String getPoint() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public String getContClass() {
		return contClass;
	}

	public void setContClass(String contClass) {
		this.contClass = contClass;
	}    

	public String getContClassOld() {
		return contClassOld;
	}

	public void setContClassOld(String contClassOld) {
		this.contClassOld = contClassOld;
	}

	public String getMsn() {
		return msn;
	}

	public void setMsn(String msn) {
		this.msn = msn;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperatorOld() {
		return operatorOld;
	}

	public void setOperatorOld(String operatorOld) {
		this.operatorOld = operatorOld;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getInVesselDesc() {
		return inVesselDesc;
	}

	public void setInVesselDesc(String inVesselDesc) {
		this.inVesselDesc = inVesselDesc;
	}

	

	public String getOutVesselDesc() {
		return outVesselDesc;
	}

	public void setOutVesselDesc(String outVesselDesc) {
		this.outVesselDesc = outVesselDesc;
	}

	public String getOutVessel() {
		return outVessel;
	}

	public void setOutVessel(String outVessel) {
		this.outVessel = outVessel;
	}

	public String getDischPort() {
		return dischPort;
	}

	public void setDischPort(String dischPort) {
		this.dischPort = dischPort;
	}

	
	public String getDischPortOld() {
		return dischPortOld;
	}

	public void setDischPortOld(String dischPortOld) {
		this.dischPortOld = dischPortOld;
	}

	public String getClocation() {
		return clocation;
	}

	public void setClocation(String clocation) {
		this.clocation = clocation;
	}

	
	/**
	 * state is an int, so an unset object returns 0, and no range of valid states is checked.
	 */
	public int getState() {
		return state;
	}

	/**
	 * Any int is accepted, negative values included.
	 */
	public void setState(int state) {
		this.state = state;
	}

	public String getOutVesselOld() {
		return outVesselOld;
	}

	public void setOutVesselOld(String outVesselOld) {
		this.outVesselOld = outVesselOld;
	}

	public String getOutVoyage() {
		return outVoyage;
	}

	public void setOutVoyage(String outVoyage) {
		this.outVoyage = outVoyage;
	}

	public String getOutVoyageOld() {
		return outVoyageOld;
	}

	public void setOutVoyageOld(String outVoyageOld) {
		this.outVoyageOld = outVoyageOld;
	}	

	public String getRehandleCode() {
		return rehandleCode;
	}

	public void setRehandleCode(String rehandleCode) {
		this.rehandleCode = rehandleCode;
	}

	/**
	 * vessel and vesselOld are separate from inVessel and outVessel, and nothing here copies
	 * between them.
	 */
	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVesselOld() {
		return vesselOld;
	}

	public void setVesselOld(String vesselOld) {
		this.vesselOld = vesselOld;
	}

	public String getInputDate() {
		return inputDate;
	}

	public void setInputDate(String inputDate) {
		this.inputDate = inputDate;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	/**
	 * Returns the stored flag text as is; no Y or N rule is applied, so null comes back until a
	 * caller sets it.
	 */
	public String getSaveYn() {
		return saveYn;
	}

	public void setSaveYn(String saveYn) {
		this.saveYn = saveYn;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Replaces the remark outright; remarkOld keeps whatever it held, which is how a caller can
	 * still see the earlier text.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemarkOld() {
		return remarkOld;
	}

	public void setRemarkOld(String remarkOld) {
		this.remarkOld = remarkOld;
	}

	public String getSearchOption() {
		return searchOption;
	}

	public void setSearchOption(String searchOption) {
		this.searchOption = searchOption;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getDamage() {
		return damage;
	}

	public void setDamage(String damage) {
		this.damage = damage;
	}

	public String getConttype() {
		return conttype;
	}

	public void setConttype(String conttype) {
		this.conttype = conttype;
	}

	public String getBookingno() {
		return bookingno;
	}

	public void setBookingno(String bookingno) {
		this.bookingno = bookingno;
	}

	public String getCrChk() {
		return crChk;
	}

	public void setCrChk(String crChk) {
		this.crChk = crChk;
	}

	public String getIsYard() {
		return isYard;
	}

	public void setIsYard(String isYard) {
		this.isYard = isYard;
	}

	/**
	 * Kept as text, so a day count such as "12" is not parsed or range-checked.
	 */
	public String getStackday() {
		return stackday;
	}

	public void setStackday(String stackday) {
		this.stackday = stackday;
	}
	
	public String getNewiso() {
		return newiso;
	}

	public void setNewiso(String newiso) {
		this.newiso = newiso;
	}

	/**
	 * @return the inVesselType
	 */
	public String getInVesselType() {
		return inVesselType;
	}

	/**
	 * @param inVesselType the inVesselType to set
	 */
	public void setInVesselType(String inVesselType) {
		this.inVesselType = inVesselType;
	}

	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}

	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}

	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}

	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}

	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}

	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}

	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}

	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}

	/**
	 * The payment codes listed on the field are not enforced here; any string, including one
	 * outside that list, is stored.
	 */
	public String getIlcsPayment() {
		return ilcsPayment;
	}

	public void setIlcsPayment(String ilcsPayment) {
		this.ilcsPayment = ilcsPayment;
	}

	/**
	 * The ISO 8601 form described on the field is not parsed or checked, so any string round-trips
	 * unchanged.
	 */
	public String getIlcsPaidThru() {
		return ilcsPaidThru;
	}

	public void setIlcsPaidThru(String ilcsPaidThru) {
		this.ilcsPaidThru = ilcsPaidThru;
	}

	public String getIlcsPinNo() {
		return ilcsPinNo;
	}

	public void setIlcsPinNo(String ilcsPinNo) {
		this.ilcsPinNo = ilcsPinNo;
	}

	public String getIlcsDataExt() {
		return ilcsDataExt;
	}

	public void setIlcsDataExt(String ilcsDataExt) {
		this.ilcsDataExt = ilcsDataExt;
	}

	public String getIlcsTransNo() {
		return ilcsTransNo;
	}

	public void setIlcsTransNo(String ilcsTransNo) {
		this.ilcsTransNo = ilcsTransNo;
	}

	/**
	 * The Old payment value is independent of ilcsPayment; each of the five ILCS fields has its
	 * own Old twin set separately.
	 */
	public String getIlcsPaymentOld() {
		return ilcsPaymentOld;
	}

	public void setIlcsPaymentOld(String ilcsPaymentOld) {
		this.ilcsPaymentOld = ilcsPaymentOld;
	}

	public String getIlcsPaidThruOld() {
		return ilcsPaidThruOld;
	}

	public void setIlcsPaidThruOld(String ilcsPaidThruOld) {
		this.ilcsPaidThruOld = ilcsPaidThruOld;
	}

	public String getIlcsPinNoOld() {
		return ilcsPinNoOld;
	}

	public void setIlcsPinNoOld(String ilcsPinNoOld) {
		this.ilcsPinNoOld = ilcsPinNoOld;
	}

	public String getIlcsDataExtOld() {
		return ilcsDataExtOld;
	}

	public void setIlcsDataExtOld(String ilcsDataExtOld) {
		this.ilcsDataExtOld = ilcsDataExtOld;
	}

	public String getIlcsTransNoOld() {
		return ilcsTransNoOld;
	}

	public void setIlcsTransNoOld(String ilcsTransNoOld) {
		this.ilcsTransNoOld = ilcsTransNoOld;
	}

	/**
	 * The current MRN. It is paired with mrnOld, and both are stored without a format check.
	 */
	public String getMrn() {
		return mrn;
	}

	public void setMrn(String mrn) {
		this.mrn = mrn;
	}

	public String getMrnOld() {
		return mrnOld;
	}

	public void setMrnOld(String mrnOld) {
		this.mrnOld = mrnOld;
	}

	/**
	 * Returns the loaded hold code for comparison with holdCode; it stays null unless a caller
	 * fills it.
	 */
	public String getHoldCodeOld() {
		return holdCodeOld;
	}

	public void setHoldCodeOld(String holdCodeOld) {
		this.holdCodeOld = holdCodeOld;
	}

	public String getNextPort() {
		return nextPort;
	}

	public void setNextPort(String nextPort) {
		this.nextPort = nextPort;
	}

	/**
	 * The Old type and Old commodity are set separately from conttype and commodity; no setter
	 * here fills them.
	 */
	public String getConttypeOld() {
		return conttypeOld;
	}

	public void setConttypeOld(String conttypeOld) {
		this.conttypeOld = conttypeOld;
	}

	public String getCommodityOld() {
		return commodityOld;
	}

	public void setCommodityOld(String commodityOld) {
		this.commodityOld = commodityOld;
	}
	
	public String getBlNo() {
		return blNo;
	}

	public void setBlNo(String blNo) {
		this.blNo = blNo;
	}

	public String getBlNoOld() {
		return blNoOld;
	}

	/**
	 * As with every setter in the class, this accepts null and overwrites the previous value with
	 * no other effect on the object.
	 */
	public void setBlNoOld(String blNoOld) {
		this.blNoOld = blNoOld;
	}
}
