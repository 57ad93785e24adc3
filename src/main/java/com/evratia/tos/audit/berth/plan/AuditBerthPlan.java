/*
 * A mutable bean in which every value sits in a private field with a plain getter and setter, and
 * nothing is checked, converted or derived. The same type carries both the row values and the
 * search conditions, which are kept in separate fields.
 */
package com.evratia.tos.audit.berth.plan;

import com.evratia.tos.core.model.OpusObject;

/**
 * One audit-log row of a berth plan (VSB_VOYAGE) change: the event (date, sequence, CUD type,
 * user) and the voyage values as they stood after it. The vessel, voyage, user voyage, year and
 * dummy-vessel flag are the search conditions of the audit screen.
 */
public class AuditBerthPlan extends OpusObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as a String exactly as set; no date parsing or formatting happens here.
	 */
	private String evntDt;
	/**
	 * A primitive int, so a row whose sequence was never set reads 0, not null.
	 */
	private int evntSeq;
	/**
	 * A free String; no set of allowed values is enforced here.
	 */
	private String cudTp;
	/**
	 * Spelled with a lower-case u, unlike evntUsrId, and its accessors keep that spelling as
	 * getEvntusrNm and setEvntusrNm, so the two bean property names differ in case.
	 */
	private String evntusrNm;
	private String evntUsrId;
	/**
	 * This value and the next five Dt values are single Strings, not split into a Date half and a
	 * Time half like the vsbVoy values.
	 */
	private String gangwayDt;
	private String crnPsnDt;
	private String binsArrangedDt;
	private String n1stLineDt;
	private String lstLineDt;
	private String lsngMtrlDt;
	/**
	 * From here the vsbVoy-prefixed fields hold the row's own values; vsbVoyVessel and
	 * vsbVoyVoyage are kept apart from the vessel and voyage conditions further down.
	 */
	private String vsbVoyVessel;
	private String vsbVoyVoyage;
	private String vsbVoyStatus;
	private String vsbVoyBerthside;
	private String vsbVoyBerthno;
	/**
	 * An int, so an unset value reads 0 and cannot be told apart from a real 0.
	 */
	private int vsbVoyStartpos;
	private String vsbVoyBittNo;
	/**
	 * Also an int with the same 0 default, while vsbVoyBerthPos beside it is a String.
	 */
	private int vsbVoyBrdgPos;
	private String vsbVoyBerthPos;
	/**
	 * From here each time point is stored as a Date String and a Time String in two fields; a
	 * caller needing one moment must join both halves itself.
	 */
	private String vsbVoyEstarrDate;
	private String vsbVoyEstarrTime;
	private String vsbVoyEstberDate;
	private String vsbVoyEstberTime;
	private String vsbVoyEstdepDate;
	private String vsbVoyEstdepTime;
	private String vsbVoyEstwksDate;
	private String vsbVoyEstwksTime;
	private String vsbVoyEstwkcDate;
	private String vsbVoyEstwkcTime;
	/**
	 * The Cutoff pair follows the same split Date and Time layout.
	 */
	private String vsbVoyCutoffDate;
	private String vsbVoyCutoffTime;
	/**
	 * The Actarr, Actber and Actdep pairs match the Estarr, Estber and Estdep pairs in layout.
	 */
	private String vsbVoyActarrDate;
	private String vsbVoyActarrTime;
	private String vsbVoyActberDate;
	private String vsbVoyActberTime;
	private String vsbVoyActdepDate;
	private String vsbVoyActdepTime;
	/**
	 * The Lashwks and Lashwkc pairs use the same split layout.
	 */
	private String vsbVoyLashwksDate;
	private String vsbVoyLashwksTime;
	private String vsbVoyLashwkcDate;
	private String vsbVoyLashwkcTime;
	/**
	 * A String, not a boolean; no values are checked here.
	 */
	private String vsbVoyCancel;
	private String vsbVoyEvoyagein;
	private String vsbVoyEvoyageout;
	private String vsbVoyInservice;
	private String vsbVoyOutservice;
	/**
	 * These four counts are ints that default to 0, unlike the bulk quantities further down, which
	 * are Strings.
	 */
	private int vsbVoyDisvan;
	private int vsbVoyLoadvan;
	private int vsbVoyTsvan;
	private int vsbVoyShiftvan;
	/**
	 * The only float field, so a value such as 2.5 is kept as is.
	 */
	private float vsbVoyCraneqty;
	private String vsbVoyType;
	private int vsbVoyHatchqty;
	/**
	 * The Vsftarr and Vsftdep pairs again split Date and Time.
	 */
	private String vsbVoyVsftarrDate;
	private String vsbVoyVsftarrTime;
	private String vsbVoyVsftdepDate;
	private String vsbVoyVsftdepTime;
	private String vsbVoyExceptMty;
	/**
	 * Kept as Strings even though they are named as quantities, so no numeric check or sum happens
	 * on them here.
	 */
	private String vsbVoyBulkInqty;
	private String vsbVoyBulkOutqty;
	private String vsbVoyRemark;
	private String vsbVoyDreason;
	/**
	 * The ArrDrft and SailDrft values are Strings as well, with no number parsing.
	 */
	private String vsbVoyArrDrft;
	private String vsbVoySailDrft;
	/**
	 * vsbVoyUservoy is the row's own value, apart from the userVoyage condition.
	 */
	private String vsbVoyUservoy;
	private String vsbVoyConsortium;
	/**
	 * vsbVoyYear is the row's own value, separate from the year condition further down.
	 */
	private String vsbVoyYear;
	private String vsbVoyMonthseq;
	/**
	 * The search conditions start here; they share the object with the row values, and no method
	 * in this class copies between the two groups.
	 */
	private String vessel;
	private String voyage;
	private String userVoyage;
	private String year;
	private String dummyVesselName;

	/**
	 * The accessors that follow neither copy, trim nor validate their values.
	 */
	public String getEvntDt() {
		return evntDt;
	}

	public void setEvntDt(String evntDt) {
		this.evntDt = evntDt;
	}

	public int getEvntSeq() {
		return evntSeq;
	}

	/**
	 * Accepts any int, including 0 and negatives.
	 */
	public void setEvntSeq(int evntSeq) {
		this.evntSeq = evntSeq;
	}

	public String getCudTp() {
		return cudTp;
	}

	public void setCudTp(String cudTp) {
		this.cudTp = cudTp;
	}

	/**
	 * The getter keeps the field's lower-case u, so reflective or bean lookups must use evntusrNm.
	 */
	public String getEvntusrNm() {
		return evntusrNm;
	}

	public void setEvntusrNm(String evntusrNm) {
		this.evntusrNm = evntusrNm;
	}

	/**
	 * Upper-case U here, which gives the property name evntUsrId.
	 */
	public String getEvntUsrId() {
		return evntUsrId;
	}

	public void setEvntUsrId(String evntUsrId) {
		this.evntUsrId = evntUsrId;
	}

	public String getGangwayDt() {
		return gangwayDt;
	}

	public void setGangwayDt(String gangwayDt) {
		this.gangwayDt = gangwayDt;
	}

	public String getCrnPsnDt() {
		return crnPsnDt;
	}

	public void setCrnPsnDt(String crnPsnDt) {
		this.crnPsnDt = crnPsnDt;
	}

	public String getBinsArrangedDt() {
		return binsArrangedDt;
	}

	public void setBinsArrangedDt(String binsArrangedDt) {
		this.binsArrangedDt = binsArrangedDt;
	}

	public String getN1stLineDt() {
		return n1stLineDt;
	}

	public void setN1stLineDt(String n1stLineDt) {
		this.n1stLineDt = n1stLineDt;
	}

	public String getLstLineDt() {
		return lstLineDt;
	}

	public void setLstLineDt(String lstLineDt) {
		this.lstLineDt = lstLineDt;
	}

	public String getLsngMtrlDt() {
		return lsngMtrlDt;
	}

	public void setLsngMtrlDt(String lsngMtrlDt) {
		this.lsngMtrlDt = lsngMtrlDt;
	}

	/**
	 * Returns the row's vessel value, separate from the vessel condition.
	 */
	public String getVsbVoyVessel() {
		return vsbVoyVessel;
	}

	public void setVsbVoyVessel(String vsbVoyVessel) {
		this.vsbVoyVessel = vsbVoyVessel;
	}

	public String getVsbVoyVoyage() {
		return vsbVoyVoyage;
	}

	public void setVsbVoyVoyage(String vsbVoyVoyage) {
		this.vsbVoyVoyage = vsbVoyVoyage;
	}

	public String getVsbVoyStatus() {
		return vsbVoyStatus;
	}

	public void setVsbVoyStatus(String vsbVoyStatus) {
		this.vsbVoyStatus = vsbVoyStatus;
	}

	public String getVsbVoyBerthside() {
		return vsbVoyBerthside;
	}

	public void setVsbVoyBerthside(String vsbVoyBerthside) {
		this.vsbVoyBerthside = vsbVoyBerthside;
	}

	public String getVsbVoyBerthno() {
		return vsbVoyBerthno;
	}

	public void setVsbVoyBerthno(String vsbVoyBerthno) {
		this.vsbVoyBerthno = vsbVoyBerthno;
	}

	/**
	 * Returns 0 when the value was never set.
	 */
	public int getVsbVoyStartpos() {
		return vsbVoyStartpos;
	}

	public void setVsbVoyStartpos(int vsbVoyStartpos) {
		this.vsbVoyStartpos = vsbVoyStartpos;
	}

	public String getVsbVoyBittNo() {
		return vsbVoyBittNo;
	}

	public void setVsbVoyBittNo(String vsbVoyBittNo) {
		this.vsbVoyBittNo = vsbVoyBittNo;
	}

	public int getVsbVoyBrdgPos() {
		return vsbVoyBrdgPos;
	}

	public void setVsbVoyBrdgPos(int vsbVoyBrdgPos) {
		this.vsbVoyBrdgPos = vsbVoyBrdgPos;
	}

	public String getVsbVoyBerthPos() {
		return vsbVoyBerthPos;
	}

	public void setVsbVoyBerthPos(String vsbVoyBerthPos) {
		this.vsbVoyBerthPos = vsbVoyBerthPos;
	}

	public String getVsbVoyEstarrDate() {
		return vsbVoyEstarrDate;
	}

	public void setVsbVoyEstarrDate(String vsbVoyEstarrDate) {
		this.vsbVoyEstarrDate = vsbVoyEstarrDate;
	}

	public String getVsbVoyEstarrTime() {
		return vsbVoyEstarrTime;
	}

	public void setVsbVoyEstarrTime(String vsbVoyEstarrTime) {
		this.vsbVoyEstarrTime = vsbVoyEstarrTime;
	}

	public String getVsbVoyEstberDate() {
		return vsbVoyEstberDate;
	}

	public void setVsbVoyEstberDate(String vsbVoyEstberDate) {
		this.vsbVoyEstberDate = vsbVoyEstberDate;
	}

	public String getVsbVoyEstberTime() {
		return vsbVoyEstberTime;
	}

	public void setVsbVoyEstberTime(String vsbVoyEstberTime) {
		this.vsbVoyEstberTime = vsbVoyEstberTime;
	}

	public String getVsbVoyEstdepDate() {
		return vsbVoyEstdepDate;
	}

	public void setVsbVoyEstdepDate(String vsbVoyEstdepDate) {
		this.vsbVoyEstdepDate = vsbVoyEstdepDate;
	}

	public String getVsbVoyEstdepTime() {
		return vsbVoyEstdepTime;
	}

	public void setVsbVoyEstdepTime(String vsbVoyEstdepTime) {
		this.vsbVoyEstdepTime = vsbVoyEstdepTime;
	}

	public String getVsbVoyEstwksDate() {
		return vsbVoyEstwksDate;
	}

	public void setVsbVoyEstwksDate(String vsbVoyEstwksDate) {
		this.vsbVoyEstwksDate = vsbVoyEstwksDate;
	}

	public String getVsbVoyEstwksTime() {
		return vsbVoyEstwksTime;
	}

	public void setVsbVoyEstwksTime(String vsbVoyEstwksTime) {
		this.vsbVoyEstwksTime = vsbVoyEstwksTime;
	}

	public String getVsbVoyEstwkcDate() {
		return vsbVoyEstwkcDate;
	}

	public void setVsbVoyEstwkcDate(String vsbVoyEstwkcDate) {
		this.vsbVoyEstwkcDate = vsbVoyEstwkcDate;
	}

	public String getVsbVoyEstwkcTime() {
		return vsbVoyEstwkcTime;
	}

	public void setVsbVoyEstwkcTime(String vsbVoyEstwkcTime) {
		this.vsbVoyEstwkcTime = vsbVoyEstwkcTime;
	}

	public String getVsbVoyCutoffDate() {
		return vsbVoyCutoffDate;
	}

	public void setVsbVoyCutoffDate(String vsbVoyCutoffDate) {
		this.vsbVoyCutoffDate = vsbVoyCutoffDate;
	}

	public String getVsbVoyCutoffTime() {
		return vsbVoyCutoffTime;
	}

	public void setVsbVoyCutoffTime(String vsbVoyCutoffTime) {
		this.vsbVoyCutoffTime = vsbVoyCutoffTime;
	}

	public String getVsbVoyActarrDate() {
		return vsbVoyActarrDate;
	}

	public void setVsbVoyActarrDate(String vsbVoyActarrDate) {
		this.vsbVoyActarrDate = vsbVoyActarrDate;
	}

	public String getVsbVoyActarrTime() {
		return vsbVoyActarrTime;
	}

	public void setVsbVoyActarrTime(String vsbVoyActarrTime) {
		this.vsbVoyActarrTime = vsbVoyActarrTime;
	}

	public String getVsbVoyActberDate() {
		return vsbVoyActberDate;
	}

	public void setVsbVoyActberDate(String vsbVoyActberDate) {
		this.vsbVoyActberDate = vsbVoyActberDate;
	}

	public String getVsbVoyActberTime() {
		return vsbVoyActberTime;
	}

	public void setVsbVoyActberTime(String vsbVoyActberTime) {
		this.vsbVoyActberTime = vsbVoyActberTime;
	}

	public String getVsbVoyActdepDate() {
		return vsbVoyActdepDate;
	}

	public void setVsbVoyActdepDate(String vsbVoyActdepDate) {
		this.vsbVoyActdepDate = vsbVoyActdepDate;
	}

	public String getVsbVoyActdepTime() {
		return vsbVoyActdepTime;
	}

	public void setVsbVoyActdepTime(String vsbVoyActdepTime) {
		this.vsbVoyActdepTime = vsbVoyActdepTime;
	}

	public String getVsbVoyLashwksDate() {
		return vsbVoyLashwksDate;
	}

	public void setVsbVoyLashwksDate(String vsbVoyLashwksDate) {
		this.vsbVoyLashwksDate = vsbVoyLashwksDate;
	}

	public String getVsbVoyLashwksTime() {
		return vsbVoyLashwksTime;
	}

	public void setVsbVoyLashwksTime(String vsbVoyLashwksTime) {
		this.vsbVoyLashwksTime = vsbVoyLashwksTime;
	}

	public String getVsbVoyLashwkcDate() {
		return vsbVoyLashwkcDate;
	}

	public void setVsbVoyLashwkcDate(String vsbVoyLashwkcDate) {
		this.vsbVoyLashwkcDate = vsbVoyLashwkcDate;
	}

	public String getVsbVoyLashwkcTime() {
		return vsbVoyLashwkcTime;
	}

	public void setVsbVoyLashwkcTime(String vsbVoyLashwkcTime) {
		this.vsbVoyLashwkcTime = vsbVoyLashwkcTime;
	}

	public String getVsbVoyCancel() {
		return vsbVoyCancel;
	}

	public void setVsbVoyCancel(String vsbVoyCancel) {
		this.vsbVoyCancel = vsbVoyCancel;
	}

	public String getVsbVoyEvoyagein() {
		return vsbVoyEvoyagein;
	}

	public void setVsbVoyEvoyagein(String vsbVoyEvoyagein) {
		this.vsbVoyEvoyagein = vsbVoyEvoyagein;
	}

	public String getVsbVoyEvoyageout() {
		return vsbVoyEvoyageout;
	}

	public void setVsbVoyEvoyageout(String vsbVoyEvoyageout) {
		this.vsbVoyEvoyageout = vsbVoyEvoyageout;
	}

	public String getVsbVoyInservice() {
		return vsbVoyInservice;
	}

	public void setVsbVoyInservice(String vsbVoyInservice) {
		this.vsbVoyInservice = vsbVoyInservice;
	}

	public String getVsbVoyOutservice() {
		return vsbVoyOutservice;
	}

	public void setVsbVoyOutservice(String vsbVoyOutservice) {
		this.vsbVoyOutservice = vsbVoyOutservice;
	}

	public int getVsbVoyDisvan() {
		return vsbVoyDisvan;
	}

	public void setVsbVoyDisvan(int vsbVoyDisvan) {
		this.vsbVoyDisvan = vsbVoyDisvan;
	}

	public int getVsbVoyLoadvan() {
		return vsbVoyLoadvan;
	}

	public void setVsbVoyLoadvan(int vsbVoyLoadvan) {
		this.vsbVoyLoadvan = vsbVoyLoadvan;
	}

	public int getVsbVoyTsvan() {
		return vsbVoyTsvan;
	}

	public void setVsbVoyTsvan(int vsbVoyTsvan) {
		this.vsbVoyTsvan = vsbVoyTsvan;
	}

	public int getVsbVoyShiftvan() {
		return vsbVoyShiftvan;
	}

	public void setVsbVoyShiftvan(int vsbVoyShiftvan) {
		this.vsbVoyShiftvan = vsbVoyShiftvan;
	}

	/**
	 * Returns the float as stored, without rounding.
	 */
	public float getVsbVoyCraneqty() {
		return vsbVoyCraneqty;
	}

	public void setVsbVoyCraneqty(float vsbVoyCraneqty) {
		this.vsbVoyCraneqty = vsbVoyCraneqty;
	}

	public String getVsbVoyType() {
		return vsbVoyType;
	}

	public void setVsbVoyType(String vsbVoyType) {
		this.vsbVoyType = vsbVoyType;
	}

	/**
	 * Returns 0 when the value was never set.
	 */
	public int getVsbVoyHatchqty() {
		return vsbVoyHatchqty;
	}

	public void setVsbVoyHatchqty(int vsbVoyHatchqty) {
		this.vsbVoyHatchqty = vsbVoyHatchqty;
	}

	public String getVsbVoyVsftarrDate() {
		return vsbVoyVsftarrDate;
	}

	public void setVsbVoyVsftarrDate(String vsbVoyVsftarrDate) {
		this.vsbVoyVsftarrDate = vsbVoyVsftarrDate;
	}

	public String getVsbVoyVsftarrTime() {
		return vsbVoyVsftarrTime;
	}

	public void setVsbVoyVsftarrTime(String vsbVoyVsftarrTime) {
		this.vsbVoyVsftarrTime = vsbVoyVsftarrTime;
	}

	public String getVsbVoyVsftdepDate() {
		return vsbVoyVsftdepDate;
	}

	public void setVsbVoyVsftdepDate(String vsbVoyVsftdepDate) {
		this.vsbVoyVsftdepDate = vsbVoyVsftdepDate;
	}

	public String getVsbVoyVsftdepTime() {
		return vsbVoyVsftdepTime;
	}

	public void setVsbVoyVsftdepTime(String vsbVoyVsftdepTime) {
		this.vsbVoyVsftdepTime = vsbVoyVsftdepTime;
	}

	public String getVsbVoyExceptMty() {
		return vsbVoyExceptMty;
	}

	public void setVsbVoyExceptMty(String vsbVoyExceptMty) {
		this.vsbVoyExceptMty = vsbVoyExceptMty;
	}

	/**
	 * Returns the String as set; a caller wanting a number must parse it.
	 */
	public String getVsbVoyBulkInqty() {
		return vsbVoyBulkInqty;
	}

	public void setVsbVoyBulkInqty(String vsbVoyBulkInqty) {
		this.vsbVoyBulkInqty = vsbVoyBulkInqty;
	}

	public String getVsbVoyBulkOutqty() {
		return vsbVoyBulkOutqty;
	}

	public void setVsbVoyBulkOutqty(String vsbVoyBulkOutqty) {
		this.vsbVoyBulkOutqty = vsbVoyBulkOutqty;
	}

	public String getVsbVoyRemark() {
		return vsbVoyRemark;
	}

	public void setVsbVoyRemark(String vsbVoyRemark) {
		this.vsbVoyRemark = vsbVoyRemark;
	}

	public String getVsbVoyDreason() {
		return vsbVoyDreason;
	}

	public void setVsbVoyDreason(String vsbVoyDreason) {
		this.vsbVoyDreason = vsbVoyDreason;
	}

	public String getVsbVoyArrDrft() {
		return vsbVoyArrDrft;
	}

	public void setVsbVoyArrDrft(String vsbVoyArrDrft) {
		this.vsbVoyArrDrft = vsbVoyArrDrft;
	}

	public String getVsbVoySailDrft() {
		return vsbVoySailDrft;
	}

	public void setVsbVoySailDrft(String vsbVoySailDrft) {
		this.vsbVoySailDrft = vsbVoySailDrft;
	}

	public String getVsbVoyUservoy() {
		return vsbVoyUservoy;
	}

	public void setVsbVoyUservoy(String vsbVoyUservoy) {
		this.vsbVoyUservoy = vsbVoyUservoy;
	}

	public String getVsbVoyConsortium() {
		return vsbVoyConsortium;
	}

	public void setVsbVoyConsortium(String vsbVoyConsortium) {
		this.vsbVoyConsortium = vsbVoyConsortium;
	}

	/**
	 * The row's year, not the search condition that setYear fills.
	 */
	public String getVsbVoyYear() {
		return vsbVoyYear;
	}

	public void setVsbVoyYear(String vsbVoyYear) {
		this.vsbVoyYear = vsbVoyYear;
	}

	public String getVsbVoyMonthseq() {
		return vsbVoyMonthseq;
	}

	public void setVsbVoyMonthseq(String vsbVoyMonthseq) {
		this.vsbVoyMonthseq = vsbVoyMonthseq;
	}

	/**
	 * The vessel search condition, distinct from getVsbVoyVessel.
	 */
	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	/**
	 * The voyage search condition, distinct from getVsbVoyVoyage.
	 */
	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	/**
	 * The user voyage condition, distinct from getVsbVoyUservoy.
	 */
	public String getUserVoyage() {
		return userVoyage;
	}

	public void setUserVoyage(String userVoyage) {
		this.userVoyage = userVoyage;
	}

	/**
	 * Sets the year condition and leaves vsbVoyYear untouched.
	 */
	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * Stores the dummy-vessel condition as given.
	 */
	public void setDummyVesselName(String dummyVesselName) {
		this.dummyVesselName = dummyVesselName;
	}

}
