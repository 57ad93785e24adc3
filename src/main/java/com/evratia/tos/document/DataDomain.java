/*
 * Holds container, vessel and yard-plan attributes as plain mutable properties, with no logic
 * beyond storing and returning values. Every scalar field is a String, including weights, dates,
 * times, sequence numbers and flags, so whoever fills or reads the object does all parsing and
 * formatting. Several values come as a single field plus a multi-value companion (a List<String>
 * or a String[]). Others come as a current field plus a Before or old field. The class keeps no
 * link between any of these, so callers must set each one themselves. DocumentManager uses it both
 * as a query filter and as a row in update and delete lists.
 */
package com.evratia.tos.document;

import com.evratia.tos.core.model.OpusObject;

import java.util.List;

/**
 * Silences the missing serialVersionUID warning. With no explicit ID, Java serialization derives
 * one from the class structure, so adding, removing or retyping a field changes the serialized
 * form's ID.
 */
@SuppressWarnings("serial")
public class DataDomain extends OpusObject{

    /**
     * Every field starts as null, lists and arrays included, and no setter rejects null. Readers
     * must therefore check a value before dereferencing or iterating it.
     */
    private String  bookingNo;
    
    /**
     * cancelReturn and cancelReturnBefore are independent slots; setting one never touches the
     * other, so a caller that needs both the current and the earlier value must fill both.
     */
    private String  cancelReturn;

    private String  cancelReturnBefore;

    private String  classCode;
    /**
     * classCode holds one value and classCodeList several, and nothing keeps them in step. A value
     * written to one is never visible through the other, and the same holds for the other
     * scalar/list pairs below.
     */
    private List<String>  classCodeList;

    private String  commodity;
    private List<String>  commodityList;

    /**
     * compDate and compTime are two separate strings; nothing here joins, orders or validates
     * them, so any combined timestamp must be assembled by the caller.
     */
    private String  compDate;

    private String  compTime;

    private String  contNo;

    /**
     * contNoList is a fixed-length array while most multi-value fields are Lists, so it cannot
     * grow after being set and must be replaced whole to change its length.
     */
    private String[] contNoList;

    private String  contSize;

    private String  contType;
    private List<String>  contTypeList;

    private String  code;

    private String  direct;

    private String  disLoad;

    private String  fpod;

    private String  gcNo;

    private String  holdDeck;

    private String  handle;

    /**
     * handleBefore follows the same current/before pattern as cancelReturnBefore: no setter copies
     * handle into it.
     */
    private String  handleBefore;

    private String	imdg;
    
    private String  unno;

    private String  inDateTime;

    private String  iso;

    private String  jobBay;
    private List<String> jobBayList;

    private String  location;

    private String  nextVessel;

    private String  nextVoyage;

    private String  operator;
    private List<String>  operatorList;

    private String  outDateTime;

    private String  overValue;

    private String  planConfirm;

    private String  pod;
    private List<String>  podList;

    private String  podBefore;

    private String  point;

    private String  returnBill;

    private String  reserved;

    private String  shiftClassCode;

    private String  status;

    private String  stowage;
    /**
     * stowageList is an array like contNoList, paired with the single stowage value but never
     * derived from it.
     */
    private String[] stowageList;

    private String  temp;

    private String  vessel;

    private String  voyage;

    /**
     * weight is text, so any arithmetic or comparison requires the caller to parse it first, and a
     * null or blank value has to be handled before parsing.
     */
    private String  weight;

    private String cycDataUserid;

    private String vspShpEstlocation;

    private String loadingVVD;

    /**
     * The fields from includeTh through podColor are all free strings with no allowed values
     * enforced here; whatever convention the readers use must be kept by the writers.
     */
    private String  includeTh;
    private String  mode;

    private String  notComplete;
    private String  shift;
    private String  terminalStatus;
    private String  notArrival;
    private String  inTerminal;
    private String  loaded;
    private String  overRecv;
    private String  operatorColor;
    private String  podColor;

    /**
     * sizeV, sizeV24 and sizeV24HC are three unrelated slots, not one value in three formats;
     * setting one leaves the other two unchanged.
     */
    private String  sizeV;
    private String  sizeV24;
    private String  sizeV24HC;

    private String yardPlanErrorCode;
    private String yardPlanKeyClass;
    private String yardPlanKeySeq;
    private String yardPlanGroupFactor;

    /**
     * The four estPsnIdxNo slots are separate fields rather than an array, so code that walks them
     * must name each one, and there is no fifth slot.
     */
    private String estPsnIdxNo1;
    private String estPsnIdxNo2;
    private String estPsnIdxNo3;
    private String estPsnIdxNo4;
    private String vspShpPrioFlg;
    private String source;

    /**
     * oldNextVsl, oldNextVoy and oldFpod sit beside nextVessel, nextVoyage and fpod, but no setter
     * copies a current value into its old slot. A caller that wants the previous value must store
     * it before overwriting the current one.
     */
    private String oldNextVsl;
    private String oldNextVoy;
    private String oldFpod;

    private String planSeq;

    private String outOfList;
    private String freePlan;

    private String npod;
    /**
     * npodBefore pairs with npod the same way podBefore pairs with pod, each kept only as the
     * caller sets it.
     */
    private String npodBefore;
    private String vspShpActuGcno;

    private String	dchgStatus;
    
    /**
     * sizeList is a List of sizes, independent of contSize and the sizeV fields.
     */
    private List<String>  sizeList;
    private String hc;

    /**
     * isUseShiftingReason is a String rather than a boolean. Its getter is getIsUseShiftingReason,
     * so bean introspection sees a property named isUseShiftingReason, not useShiftingReason.
     */
    private String isUseShiftingReason;
    private String shiftingReason;
    
    /**
     * @return the isUseShiftingReason
     */
    public String getIsUseShiftingReason() {
        return isUseShiftingReason;
    }
    /**
     * @param isUseShiftingReason the isUseShiftingReason to set
     */
    public void setIsUseShiftingReason(String isUseShiftingReason) {
        this.isUseShiftingReason = isUseShiftingReason;
    }
    /**
     * @return the shiftingReason
     */
    public String getShiftingReason() {
        return shiftingReason;
    }
    /**
     * @param shiftingReason the shiftingReason to set
     */
    public void setShiftingReason(String shiftingReason) {
        this.shiftingReason = shiftingReason;
    }
    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it through the result
     * changes this object and any other holder of the same list.
     */
    public List<String> getSizeList() {
        return sizeList;
    }
    /**
     * Stores the caller's reference as given; later changes the caller makes to that list show up
     * here.
     */
    public void setSizeList(List<String> sizeList) {
        this.sizeList = sizeList;
    }
    public String getHc() {
        return hc;
    }
    public void setHc(String hc) {
        this.hc = hc;
    }
    
    public String getVspShpActuGcno() {
        return vspShpActuGcno;
    }

    public void setVspShpActuGcno(String vspShpActuGcno) {
        this.vspShpActuGcno = vspShpActuGcno;
    }

    public String getNpodBefore() {
        return npodBefore;
    }

    public void setNpodBefore(String npodBefore) {
        this.npodBefore = npodBefore;
    }

    public String getNpod() {
        return npod;
    }

    public void setNpod(String npod) {
        this.npod = npod;
    }

    public String getPlanSeq() {
        return planSeq;
    }

    public void setPlanSeq(String planSeq) {
        this.planSeq = planSeq;
    }

    /**
     * Each estPsnIdxNo getter and setter touches only its own slot, so filling slot 1 does not
     * affect slots 2 to 4.
     */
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

    public String getYardPlanGroupFactor() {
        return yardPlanGroupFactor;
    }

    public void setYardPlanGroupFactor(String yardPlanGroupFactor) {
        this.yardPlanGroupFactor = yardPlanGroupFactor;
    }

    public String getYardPlanErrorCode() {
        return yardPlanErrorCode;
    }

    public void setYardPlanErrorCode(String yardPlanErrorCode) {
        this.yardPlanErrorCode = yardPlanErrorCode;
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

    public String getBookingNo() {
        return bookingNo;
    }

    public void setBookingNo(String bookingNo) {
        this.bookingNo = bookingNo;
    }

    public String getCancelReturn() {
        return cancelReturn;
    }

    public void setCancelReturn(String cancelReturn) {
        this.cancelReturn = cancelReturn;
    }

    public String getCancelReturnBefore() {
        return cancelReturnBefore;
    }

    public void setCancelReturnBefore(String cancelReturnBefore) {
        this.cancelReturnBefore = cancelReturnBefore;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getCompDate() {
        return compDate;
    }

    public void setCompDate(String compDate) {
        this.compDate = compDate;
    }

    public String getCompTime() {
        return compTime;
    }

    public void setCompTime(String compTime) {
        this.compTime = compTime;
    }

    public String getContNo() {
      return contNo;
    }

    public void setContNo(String contNo) {
        this.contNo = contNo;
    }

    /**
     * Hands back the same array that was set, so writing an element of the result also changes
     * this object's contents.
     */
    public String[] getContNoList() {
        return contNoList;
    }

    /**
     * Keeps the passed array without copying; the caller and this object share it afterwards.
     */
    public void setContNoList(String[] contNoList) {
        this.contNoList = contNoList;
    }

    public String getContSize() {
        return contSize;
    }

    public void setContSize(String contSize) {
        this.contSize = contSize;
    }

    public String getContType() {
        return contType;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getDisLoad() {
        return disLoad;
    }

    public void setDisLoad(String disLoad) {
        this.disLoad = disLoad;
    }

    public String getFpod() {
        return fpod;
    }

    public void setFpod(String fpod) {
        this.fpod = fpod;
    }

    public String getGcNo() {
        return gcNo;
    }

    public void setGcNo(String gcNo) {
        this.gcNo = gcNo;
    }

    public String getHoldDeck() {
        return holdDeck;
    }

    public void setHoldDeck(String holdDeck) {
        this.holdDeck = holdDeck;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getHandleBefore() {
        return handleBefore;
    }

    public void setHandleBefore(String handleBefore) {
        this.handleBefore = handleBefore;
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

    public String getInDateTime() {
        return inDateTime;
    }

    public void setInDateTime(String inDateTime) {
        this.inDateTime = inDateTime;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getJobBay() {
        return jobBay;
    }

    public void setJobBay(String jobBay) {
        this.jobBay = jobBay;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOutDateTime() {
        return outDateTime;
    }

    public void setOutDateTime(String outDateTime) {
        this.outDateTime = outDateTime;
    }

    public String getOverValue() {
        return overValue;
    }

    public void setOverValue(String overValue) {
        this.overValue = overValue;
    }

    public String getPlanConfirm() {
        return planConfirm;
    }

    public void setPlanConfirm(String planConfirm) {
        this.planConfirm = planConfirm;
    }

    public String getPod() {
        return pod;
    }

    public void setPod(String pod) {
        this.pod = pod;
    }

    public String getPodBefore() {
        return podBefore;
    }

    public void setPodBefore(String podBefore) {
        this.podBefore = podBefore;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getReturnBill() {
        return returnBill;
    }

    public void setReturnBill(String returnBill) {
        this.returnBill = returnBill;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public String getShiftClassCode() {
        return shiftClassCode;
    }

    public void setShiftClassCode(String shiftClassCode) {
        this.shiftClassCode = shiftClassCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStowage() {
        return stowage;
    }

    public void setStowage(String stowage) {
        this.stowage = stowage;
    }

    /**
     * Returns the shared stowageList array, with the same aliasing as getContNoList.
     */
    public String[] getStowageList() {
        return stowageList;
    }

    /**
     * Stores the array reference unchanged, so a null or zero-length array is kept exactly as
     * given.
     */
    public void setStowageList(String[] stowageList) {
        this.stowageList = stowageList;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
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

    public String getWeight() {
        return weight;
    }

    /**
     * Accepts any text, including values that are not numbers, because no parsing happens here.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getCycDataUserid() {
        return cycDataUserid;
    }

    public void setCycDataUserid(String cycDataUserid) {
        this.cycDataUserid = cycDataUserid;
    }

    public String getVspShpEstlocation() {
        return vspShpEstlocation;
    }

    public void setVspShpEstlocation(String vspShpEstlocation) {
        this.vspShpEstlocation = vspShpEstlocation;
    }

    public String getIncludeTh() {
        return includeTh;
    }

    public void setIncludeTh(String includeTh) {
        this.includeTh = includeTh;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getNotComplete() {
        return notComplete;
    }

    public void setNotComplete(String notComplete) {
        this.notComplete = notComplete;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public String getTerminalStatus() {
        return terminalStatus;
    }

    public void setTerminalStatus(String terminalStatus) {
        this.terminalStatus = terminalStatus;
    }

    public String getNotArrival() {
        return notArrival;
    }

    public void setNotArrival(String notArrival) {
        this.notArrival = notArrival;
    }

    public String getInTerminal() {
        return inTerminal;
    }

    public void setInTerminal(String inTerminal) {
        this.inTerminal = inTerminal;
    }

    public String getLoaded() {
        return loaded;
    }

    public void setLoaded(String loaded) {
        this.loaded = loaded;
    }

    public String getOverRecv() {
        return overRecv;
    }

    public void setOverRecv(String overRecv) {
        this.overRecv = overRecv;
    }

    public String getOperatorColor() {
        return operatorColor;
    }

    public void setOperatorColor(String operatorColor) {
        this.operatorColor = operatorColor;
    }

    public String getPodColor() {
        return podColor;
    }

    public void setPodColor(String podColor) {
        this.podColor = podColor;
    }

    public String getSizeV() {
        return sizeV;
    }

    public void setSizeV(String sizeV) {
        this.sizeV = sizeV;
    }

    public String getSizeV24() {
        return sizeV24;
    }

    public void setSizeV24(String sizeV24) {
        this.sizeV24 = sizeV24;
    }

    public String getSizeV24HC() {
        return sizeV24HC;
    }

    public void setSizeV24HC(String sizeV24HC) {
        this.sizeV24HC = sizeV24HC;
    }
    public String getVspShpPrioFlg() {
        return vspShpPrioFlg;
    }

    public void setVspShpPrioFlg(String vspShpPrioFlg) {
        this.vspShpPrioFlg = vspShpPrioFlg;
    }

    /**
     * Returns the live podList reference; it is null until setPodList is called.
     */
    public List<String> getPodList() {
        return podList;
    }

    public void setPodList(List<String> podList) {
        this.podList = podList;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOldNextVsl() {
        return oldNextVsl;
    }

    /**
     * Setting oldNextVsl leaves nextVessel untouched, and the reverse holds too.
     */
    public void setOldNextVsl(String oldNextVsl) {
        this.oldNextVsl = oldNextVsl;
    }
    public String getOldNextVoy() {
        return oldNextVoy;
    }

    public void setOldNextVoy(String oldNextVoy) {
        this.oldNextVoy = oldNextVoy;
    }
    public String getOldFpod() {
        return oldFpod;
    }

    public void setOldFpod(String oldFpod) {
        this.oldFpod = oldFpod;
    }

    public String getOutOfList() {
        return outOfList;
    }

    public void setOutOfList(String outOfList) {
        this.outOfList = outOfList;
    }

    public String getFreePlan() {
        return freePlan;
    }

    public void setFreePlan(String freePlan) {
        this.freePlan = freePlan;
    }

    public List<String> getClassCodeList() {
        return classCodeList;
    }

    /**
     * This setter and the list setters after it store the passed List reference directly, so
     * passing an immutable list makes later changes through the getter fail at the caller.
     */
    public void setClassCodeList(List<String> classCodeList) {
        this.classCodeList = classCodeList;
    }

    public List<String> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<String> commodityList) {
        this.commodityList = commodityList;
    }

    public List<String> getContTypeList() {
        return contTypeList;
    }

    public void setContTypeList(List<String> contTypeList) {
        this.contTypeList = contTypeList;
    }
    
    public List<String> getJobBayList() {
        return jobBayList;
    }
    
    public void setJobBayList(List<String> jobBayList) {
        this.jobBayList = jobBayList;
    }
    
    public List<String> getOperatorList() {
        return operatorList;
    }
    
    public void setOperatorList(List<String> operatorList) {
        this.operatorList = operatorList;
    }
    
    /**
     * dchgStatus is a free String like status; the two fields are independent.
     */
    public String getDchgStatus() {
		return dchgStatus;
	}

	public void setDchgStatus(String dchgStatus) {
		this.dchgStatus = dchgStatus;
	}

	/**
	 * Bean introspection maps this getter to a property named loadingVVD, which keeps the field's
	 * spelling for binding by name.
	 */
	public String getLoadingVVD() {
		return loadingVVD;
	}

	public void setLoadingVVD(String loadingVVD) {
		this.loadingVVD = loadingVVD;
	}
}
