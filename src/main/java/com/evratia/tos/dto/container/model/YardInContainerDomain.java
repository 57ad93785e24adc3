/*
 * Carries one container's yard record between layers of the program: identity and attributes, in
 * and out vessel and voyage, current and planned positions, estimated work data, and per-size
 * counts with a list of ContainerSizeDomain rows for summary views. All state sits in private
 * fields that are read and written one at a time through the accessors, so no call order is needed
 * and a later set simply replaces an earlier one. State inherited from OpusDomain travels with the
 * object. Because the class is Serializable, sizeAry and its elements are part of the serialized
 * form, so writing the object needs those elements to be serializable as well.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Plain data holder with no logic: every getter returns the field as stored and every setter
 * overwrites it without checks, so null, empty or out-of-range values pass through untouched. It
 * extends OpusDomain and implements Serializable but declares no serialVersionUID, so the runtime
 * derives one from the class shape and any field change alters it.
 */
public class YardInContainerDomain extends OpusDomain implements Serializable{
	/**
	 * Most fields below are Strings, including ones whose names suggest dates, times, weights or
	 * sequence numbers, so any format or parsing is up to the code that fills and reads them.
	 */
	private String cyyContContno;
	/**
	 * The only double among the cyyCont fields; it keeps 0.0 when never set, which cannot be told
	 * apart from a real zero.
	 */
	private double cyyContPoint;
	private String cyyContClass;
	private String cyyContIso;
	private String cyyContConttype;
	private String cyyContSpecialtype;
	private String cyyContCommodity;
	private String cyyContStatus;
	private String cyyContOperator;
	private String cyyContInvessel;
	private String cyyContInvoyage;
	private String cyyContOutvessel;
	private String cyyContOutvoyage;
	private String cyyContDischport;
	private String cyyContCsituation;
	private String cyyContClocation;
	private String cyyContPsituation;
	private String cyyContPlocation;
	private String cyyContMiyorderno;
	/**
	 * Date and time are kept as two separate strings, and nothing here keeps them consistent with
	 * each other or with estWorkDateTime.
	 */
	private String cyyContLastdate;
	private String cyyContLasttime;
	private String cyyContRegono;
	private String cyyContMachineid;
	private String cyyContYt;
	private String cyyContTmlid;
	private String allLocation;
	private String cancelReturn;
	private String className;
	private String contSize;
	/**
	 * The four current-position parts are stored independently; setting one leaves the other three
	 * as they were, and none is derived from cyyContClocation or allLocation.
	 */
	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	private String cycContEditemp;
	private String cycContHandle;
	private String cycContHoldcode;
	private String cycContImdg;
	private String cycContInstowage;
	private String cycContOvervalue;
	private String cycWeight;
	private String cyyContMiyplanseq;
	private String cyyContNestcont;
	private String desGCBF;
	private String estBlockChk;
	private String estShipPosition;
	private String estTandemRow;
	/**
	 * Typed double while its est* neighbours are Strings, so it is read as a number and shows 0.0
	 * until assigned.
	 */
	private double estTierChk;
	/**
	 * estWorkDateTime and estWorkDateTimeNum are separate strings; neither is computed from the
	 * other here, so a caller that sets one must set the other if it wants them to agree.
	 */
	private String estWorkDateTime;
	private String estWorkDateTimeNum;
	private String estYardBlock;
	private String histType;
	private String inquiryDateTime;
	/**
	 * A String rather than a boolean, so any text or null can be stored and callers must agree on
	 * the values they compare against.
	 */
	private String isPlanned;
	private String measWgt;
	/**
	 * The four planned-position parts mirror the crntPsnIdxNo fields in shape but are held apart
	 * from them, so the current and planned positions can differ.
	 */
	private String planPsnIdxNo1;
	private String planPsnIdxNo2;
	private String planPsnIdxNo3;
	private String planPsnIdxNo4;
	private String planWeight;
	private String reserved;
	/**
	 * Primitive int, so it reads 0 when never set, the same as a real first index of zero.
	 */
	private int rowIndex;
	private String unno;
	private String vspGCNo;
	private String vspShpPlanseq;
	private String wrankType;
	private String yardBlock;
	private String cycContOutstowage;
	private String cyyContInvesselNm;
	private String cyyContOutvesselNm;
	private String estVoyVessel;
	private String estVoyVoyage;
	
	
	/**
	 * The four size counters are primitive ints, so an unset count reads 0 rather than null;
	 * callers cannot tell "no containers" from "not filled in".
	 */
	private int cont20;
	private int cont40;
	private int cont45;
	private int cont40h;
	/**
	 * Declared as the concrete ArrayList type, so changing it to List would break every caller of
	 * getSizeAry and setSizeAry. It stays null until setSizeAry is called.
	 */
	private ArrayList<ContainerSizeDomain> sizeAry;
	
	/**
	 * Primitive int that defaults to 0; nothing here ties it to sizeAry's size or to the cont
	 * counters, so each is set on its own.
	 */
	private int rowTotal;
	/**
	 * Each getter returns its field directly and each setter assigns it directly; there is no
	 * derived value anywhere in the class.
	 */
	public String getCyyContContno() {
		return cyyContContno;
	}
	/**
	 * Returns 0.0 when the field was never assigned.
	 */
	public double getCyyContPoint() {
		return cyyContPoint;
	}
	public String getCyyContClass() {
		return cyyContClass;
	}
	public String getCyyContIso() {
		return cyyContIso;
	}
	public String getCyyContConttype() {
		return cyyContConttype;
	}
	public String getCyyContSpecialtype() {
		return cyyContSpecialtype;
	}
	public String getCyyContCommodity() {
		return cyyContCommodity;
	}
	public String getCyyContStatus() {
		return cyyContStatus;
	}
	public String getCyyContOperator() {
		return cyyContOperator;
	}
	public String getCyyContInvessel() {
		return cyyContInvessel;
	}
	public String getCyyContInvoyage() {
		return cyyContInvoyage;
	}
	public String getCyyContOutvessel() {
		return cyyContOutvessel;
	}
	public String getCyyContOutvoyage() {
		return cyyContOutvoyage;
	}
	public String getCyyContDischport() {
		return cyyContDischport;
	}
	public String getCyyContCsituation() {
		return cyyContCsituation;
	}
	public String getCyyContClocation() {
		return cyyContClocation;
	}
	public String getCyyContPsituation() {
		return cyyContPsituation;
	}
	public String getCyyContPlocation() {
		return cyyContPlocation;
	}
	public String getCyyContMiyorderno() {
		return cyyContMiyorderno;
	}
	public String getCyyContLastdate() {
		return cyyContLastdate;
	}
	public String getCyyContLasttime() {
		return cyyContLasttime;
	}
	public String getCyyContRegono() {
		return cyyContRegono;
	}
	public String getCyyContMachineid() {
		return cyyContMachineid;
	}
	public String getCyyContYt() {
		return cyyContYt;
	}
	/**
	 * The cont counters return 0 until set and are never summed or recomputed here, so a total
	 * must come from the caller.
	 */
	public int getCont20() {
		return cont20;
	}
	public int getCont40() {
		return cont40;
	}
	public int getCont45() {
		return cont45;
	}
	public int getCont40h() {
		return cont40h;
	}
	/**
	 * Returns the stored list itself, so changes made through the returned reference show up in
	 * this object.
	 */
	public ArrayList<ContainerSizeDomain> getSizeAry() {
		return sizeAry;
	}
	/**
	 * Returns only what setRowTotal stored; adding entries to sizeAry does not change it.
	 */
	public int getRowTotal() {
		return rowTotal;
	}
	public void setCyyContContno(String cyyContContno) {
		this.cyyContContno = cyyContContno;
	}
	/**
	 * Any double is stored as given, including negatives and NaN.
	 */
	public void setCyyContPoint(double cyyContPoint) {
		this.cyyContPoint = cyyContPoint;
	}
	public void setCyyContClass(String cyyContClass) {
		this.cyyContClass = cyyContClass;
	}
	public void setCyyContIso(String cyyContIso) {
		this.cyyContIso = cyyContIso;
	}
	public void setCyyContConttype(String cyyContConttype) {
		this.cyyContConttype = cyyContConttype;
	}
	public void setCyyContSpecialtype(String cyyContSpecialtype) {
		this.cyyContSpecialtype = cyyContSpecialtype;
	}
	public void setCyyContCommodity(String cyyContCommodity) {
		this.cyyContCommodity = cyyContCommodity;
	}
	public void setCyyContStatus(String cyyContStatus) {
		this.cyyContStatus = cyyContStatus;
	}
	public void setCyyContOperator(String cyyContOperator) {
		this.cyyContOperator = cyyContOperator;
	}
	public void setCyyContInvessel(String cyyContInvessel) {
		this.cyyContInvessel = cyyContInvessel;
	}
	public void setCyyContInvoyage(String cyyContInvoyage) {
		this.cyyContInvoyage = cyyContInvoyage;
	}
	public void setCyyContOutvessel(String cyyContOutvessel) {
		this.cyyContOutvessel = cyyContOutvessel;
	}
	public void setCyyContOutvoyage(String cyyContOutvoyage) {
		this.cyyContOutvoyage = cyyContOutvoyage;
	}
	public void setCyyContDischport(String cyyContDischport) {
		this.cyyContDischport = cyyContDischport;
	}
	public void setCyyContCsituation(String cyyContCsituation) {
		this.cyyContCsituation = cyyContCsituation;
	}
	public void setCyyContClocation(String cyyContClocation) {
		this.cyyContClocation = cyyContClocation;
	}
	public void setCyyContPsituation(String cyyContPsituation) {
		this.cyyContPsituation = cyyContPsituation;
	}
	public void setCyyContPlocation(String cyyContPlocation) {
		this.cyyContPlocation = cyyContPlocation;
	}
	public void setCyyContMiyorderno(String cyyContMiyorderno) {
		this.cyyContMiyorderno = cyyContMiyorderno;
	}
	public void setCyyContLastdate(String cyyContLastdate) {
		this.cyyContLastdate = cyyContLastdate;
	}
	public void setCyyContLasttime(String cyyContLasttime) {
		this.cyyContLasttime = cyyContLasttime;
	}
	public void setCyyContRegono(String cyyContRegono) {
		this.cyyContRegono = cyyContRegono;
	}
	public void setCyyContMachineid(String cyyContMachineid) {
		this.cyyContMachineid = cyyContMachineid;
	}
	public void setCyyContYt(String cyyContYt) {
		this.cyyContYt = cyyContYt;
	}
	/**
	 * Accepts any int, negatives included; the other counters and rowTotal are left untouched.
	 */
	public void setCont20(int cont20) {
		this.cont20 = cont20;
	}
	public void setCont40(int cont40) {
		this.cont40 = cont40;
	}
	public void setCont45(int cont45) {
		this.cont45 = cont45;
	}
	public void setCont40h(int cont40h) {
		this.cont40h = cont40h;
	}
	/**
	 * Stores the given reference as is; the caller and this object then share one list.
	 */
	public void setSizeAry(ArrayList<ContainerSizeDomain> sizeAry) {
		this.sizeAry = sizeAry;
	}
	/**
	 * Overwrites only rowTotal; sizeAry and the cont counters are not adjusted to match.
	 */
	public void setRowTotal(int rowTotal) {
		this.rowTotal = rowTotal;
	}
	/**
	 * Accessors for cyyContTmlid sit after the rest, out of field order; their position has no
	 * effect on behaviour.
	 */
	public String getCyyContTmlid() {
		return cyyContTmlid;
	}
	public void setCyyContTmlid(String cyyContTmlid) {
		this.cyyContTmlid = cyyContTmlid;
	}
	public String getAllLocation() {
		return allLocation;
	}

	public void setAllLocation(String allLocation) {
		this.allLocation = allLocation;
	}

	public String getCancelReturn() {
		return cancelReturn;
	}

	/**
	 * Returns the className field, not the runtime class name; that comes from
	 * getClass().getName().
	 */
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getContSize() {
		return contSize;
	}

	public void setContSize(String contSize) {
		this.contSize = contSize;
	}

	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}

	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}

	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}

	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}

	public String getCycContEditemp() {
		return cycContEditemp;
	}

	public void setCycContEditemp(String cycContEditemp) {
		this.cycContEditemp = cycContEditemp;
	}

	public String getCycContHandle() {
		return cycContHandle;
	}

	public void setCycContHandle(String cycContHandle) {
		this.cycContHandle = cycContHandle;
	}

	public String getCycContHoldcode() {
		return cycContHoldcode;
	}

	public void setCycContHoldcode(String cycContHoldcode) {
		this.cycContHoldcode = cycContHoldcode;
	}

	public String getCycContImdg() {
		return cycContImdg;
	}

	public void setCycContImdg(String cycContImdg) {
		this.cycContImdg = cycContImdg;
	}

	public String getCycContInstowage() {
		return cycContInstowage;
	}

	public void setCycContInstowage(String cycContInstowage) {
		this.cycContInstowage = cycContInstowage;
	}

	public String getCycContOvervalue() {
		return cycContOvervalue;
	}

	public void setCycContOvervalue(String cycContOvervalue) {
		this.cycContOvervalue = cycContOvervalue;
	}

	public String getCycWeight() {
		return cycWeight;
	}

	public void setCycWeight(String cycWeight) {
		this.cycWeight = cycWeight;
	}

	public String getCyyContMiyplanseq() {
		return cyyContMiyplanseq;
	}

	public String getCyyContNestcont() {
		return cyyContNestcont;
	}

	public String getDesGCBF() {
		return desGCBF;
	}

	public String getEstBlockChk() {
		return estBlockChk;
	}

	public String getEstShipPosition() {
		return estShipPosition;
	}

	public String getEstTandemRow() {
		return estTandemRow;
	}

	/**
	 * Returns 0.0 until a value has been stored.
	 */
	public double getEstTierChk() {
		return estTierChk;
	}

	public String getEstWorkDateTime() {
		return estWorkDateTime;
	}

	public String getEstWorkDateTimeNum() {
		return estWorkDateTimeNum;
	}

	public String getEstYardBlock() {
		return estYardBlock;
	}

	public String getHistType() {
		return histType;
	}

	public String getInquiryDateTime() {
		return inquiryDateTime;
	}

	/**
	 * Because the method starts with get, bean tools see a String property named isPlanned rather
	 * than a boolean named planned.
	 */
	public String getIsPlanned() {
		return isPlanned;
	}

	public void setIsPlanned(String isPlanned) {
		this.isPlanned = isPlanned;
	}

	public String getMeasWgt() {
		return measWgt;
	}

	public void setMeasWgt(String measWgt) {
		this.measWgt = measWgt;
	}

	public String getPlanPsnIdxNo1() {
		return planPsnIdxNo1;
	}

	public String getPlanPsnIdxNo2() {
		return planPsnIdxNo2;
	}

	public String getPlanPsnIdxNo3() {
		return planPsnIdxNo3;
	}

	public String getPlanPsnIdxNo4() {
		return planPsnIdxNo4;
	}

	public String getPlanWeight() {
		return planWeight;
	}

	public void setPlanWeight(String planWeight) {
		this.planWeight = planWeight;
	}

	public String getReserved() {
		return reserved;
	}

	/**
	 * Returns 0 until setRowIndex is called.
	 */
	public int getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	public String getUnno() {
		return unno;
	}

	public String getVspGCNo() {
		return vspGCNo;
	}

	public String getVspShpPlanseq() {
		return vspShpPlanseq;
	}

	public void setVspShpPlanseq(String vspShpPlanseq) {
		this.vspShpPlanseq = vspShpPlanseq;
	}

	public String getWrankType() {
		return wrankType;
	}

	public void setWrankType(String wrankType) {
		this.wrankType = wrankType;
	}

	public String getYardBlock() {
		return yardBlock;
	}

	public void setYardBlock(String yardBlock) {
		this.yardBlock = yardBlock;
	}

	/**
	 * cycContOutstowage is held apart from cycContInstowage, so setting one leaves the other as it
	 * was.
	 */
	public void setCycContOutstowage(String cycContOutstowage) {
		this.cycContOutstowage = cycContOutstowage;
	}

	/**
	 * The vessel name fields sit next to the vessel code fields but are set on their own; storing
	 * a name changes no code field.
	 */
	public void setCyyContInvesselNm(String cyyContInvesselNm) {
		this.cyyContInvesselNm = cyyContInvesselNm;
	}

	public void setCyyContOutvesselNm(String cyyContOutvesselNm) {
		this.cyyContOutvesselNm = cyyContOutvesselNm;
	}

	/**
	 * estVoyVessel and estVoyVoyage are independent of cyyContInvessel, cyyContOutvessel and their
	 * voyages, so setting them changes none of those.
	 */
	public void setEstVoyVessel(String estVoyVessel) {
		this.estVoyVessel = estVoyVessel;
	}

	public void setEstVoyVoyage(String estVoyVoyage) {
		this.estVoyVoyage = estVoyVoyage;
	}
}
