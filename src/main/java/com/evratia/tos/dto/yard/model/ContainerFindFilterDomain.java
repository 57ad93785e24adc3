/*
 * Mutable bean that carries container search criteria: a filter name, many single-value string
 * criteria, fourteen string-array criteria, vessel and voyage fields, a date span, four position
 * index strings and a rotation number. Each field is reached only through its own getter and
 * setter, which store and return the value as is; nothing here combines, validates or derives
 * fields. Defaults differ by field: some getters return an empty string and others return null
 * until set, so callers that test for an absent criterion must handle both.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the value Java computes changes with any field change, and
 * instances serialized before that change can no longer be read.
 */
public class ContainerFindFilterDomain extends OpusDomain implements
		Serializable {
	
	/**
	 * This block starts at "" so its getters return an empty string rather than null until set. A
	 * setter still accepts null and replaces the default, so the empty-string default holds only
	 * until someone passes null.
	 */
	private String cdyContFiltername = "";
	private String cdyContOperator = "";
	private String cdyContConttype = "";
	private String cdyContCommodity = "";
	private String cdyContStatus = "";
	private String cdyContClass = "";
	private String cdyContInvvd = "";
	/**
	 * cdyContInvvd1 to 3 are separate from cdyContInvvd and from cdyContInvvdAry, and none is
	 * copied into another. Setting cdyContInvvd to "X" leaves the three numbered fields at "" and
	 * the array at null.
	 */
	private String cdyContInvvd1 = "";
	private String cdyContInvvd2 = "";
	private String cdyContInvvd3 = "";
	private String cdyContOutvvd = "";
	private String cdyContServicelane = "";
	private String cdyContDischport = "";
	private String cdyContGcno = "";
	private String cdyContHandle = "";
	private String cdyContContgrade = "";
	private String cdyContHicue = "";
	private String cdyContOog = "";
	private String cdyContDamage = "";
	private String cdyContNestchk = "";
	private String cdyContPlanned = "";
	/**
	 * sqlType, handleCheck and gradeCheck are free strings with an empty default; no setter
	 * restricts them to a fixed set of values.
	 */
	private String sqlType = "";
	private String handleCheck = "";
	private String gradeCheck = "";
	private String cdyContCancel = "";
	
	/**
	 * These three start null, unlike the vsbVoy fields below, which start at "". vesselVoyageName
	 * is stored on its own and is never built from vsbVessel and vsbVoyage.
	 */
	private String vsbVessel;
	private String vsbVoyage;
	private String vesselVoyageName;
	
	/**
	 * cdyContSystemflag has no initializer and reads null, while the next two fields read "" until
	 * set.
	 */
	private String cdyContSystemflag;
	private String vsbVoyOutservice = "";
	private String vsbVoyVessel = "";
	/**
	 * cdyCode, cdyDescription, cdyGroup and cdyGubun also have no initializer and read null until
	 * set.
	 */
	private String cdyCode;
	private String cdyDescription;
	private String cdyGroup;
	private String cdyGubun;
	/**
	 * From here to cdyContUsergroup the defaults return to the empty string.
	 */
	private String cdyContStackday = "";
	private String cdyContAbovetier = "";
	private String cdyContNestms = "";
	private String cdyContSize = "";
	private String cdyContSealyn = "";
	private String cdyContSituation = "";
	private String cdyContLocation = "";
	private String cdyContFrstand = "";
	private String cdyContHoldcode = "";
	private String cdyContBookingno = "";
	private String cdyContContainer = "";
	private String cdyContRemark = "";
	private String cdyContUsergroup = "";
	/**
	 * Each array stays null until its setter runs, which is not the same as a zero-length array; a
	 * check for "no values" must cover both cases.
	 */
	private String[] cdyContOperatorAry;
	private String[] cdyContConttypeAry;
	private String[] cdyContCommodityAry;
	private String[] cdyContStatusAry;
	private String[] cdyContClassAry;
	private String[] cdyContInvvdAry;
	private String[] cdyContOutvvdAry;
	private String[] cdyContServicelaneAry;
	private String[] cdyContDischportAry;
	private String[] cdyContGcnoAry;
	private String[] cdyContHandleAry;
	private String[] cdyContContgradeAry;
	private String[] cdyContSizeAry;
	private String[] cdyContSituationAry;
	/**
	 * The date span is kept as two strings; nothing here parses them or checks that fromDate comes
	 * before toDate.
	 */
	private String fromDate;
	private String toDate;
	/**
	 * Four independent position index strings, null by default; each setter touches only its own
	 * field.
	 */
	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	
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
	public String getVsbVessel() {
		return vsbVessel;
	}
	public void setVsbVessel(String vsbVessel) {
		this.vsbVessel = vsbVessel;
	}
	public String getVsbVoyage() {
		return vsbVoyage;
	}
	public void setVsbVoyage(String vsbVoyage) {
		this.vsbVoyage = vsbVoyage;
	}
	/**
	 * Returns only what setVesselVoyageName stored; changing the vessel or voyage fields does not
	 * update it.
	 */
	public String getVesselVoyageName() {
		return vesselVoyageName;
	}
	public void setVesselVoyageName(String vesselVoyageName) {
		this.vesselVoyageName = vesselVoyageName;
	}
	public String getCdyContCancel() {
		return cdyContCancel;
	}
	public void setCdyContCancel(String cdyContCancel) {
		this.cdyContCancel = cdyContCancel;
	}
	/**
	 * Like every accessor in this class, this reads or writes one field directly, with no
	 * trimming, case change or null replacement.
	 */
	public String getCdyContFiltername() {
		return cdyContFiltername;
	}
	public void setCdyContFiltername(String cdyContFiltername) {
		this.cdyContFiltername = cdyContFiltername;
	}
	/**
	 * The single operator value and cdyContOperatorAry are independent. setCdyContOperator("A")
	 * leaves getCdyContOperatorAry() null, and setting the array leaves this string at its old
	 * value. The same holds for every other string that has an array twin.
	 */
	public String getCdyContOperator() {
		return cdyContOperator;
	}
	public void setCdyContOperator(String cdyContOperator) {
		this.cdyContOperator = cdyContOperator;
	}
	public String getCdyContConttype() {
		return cdyContConttype;
	}
	public void setCdyContConttype(String cdyContConttype) {
		this.cdyContConttype = cdyContConttype;
	}
	public String getCdyContCommodity() {
		return cdyContCommodity;
	}
	public void setCdyContCommodity(String cdyContCommodity) {
		this.cdyContCommodity = cdyContCommodity;
	}
	public String getCdyContStatus() {
		return cdyContStatus;
	}
	public void setCdyContStatus(String cdyContStatus) {
		this.cdyContStatus = cdyContStatus;
	}
	public String getCdyContClass() {
		return cdyContClass;
	}
	public void setCdyContClass(String cdyContClass) {
		this.cdyContClass = cdyContClass;
	}
	public String getCdyContInvvd() {
		return cdyContInvvd;
	}
	public void setCdyContInvvd(String cdyContInvvd) {
		this.cdyContInvvd = cdyContInvvd;
	}
	public String getCdyContInvvd1() {
		return cdyContInvvd1;
	}
	public void setCdyContInvvd1(String cdyContInvvd1) {
		this.cdyContInvvd1 = cdyContInvvd1;
	}
	public String getCdyContInvvd2() {
		return cdyContInvvd2;
	}
	public void setCdyContInvvd2(String cdyContInvvd2) {
		this.cdyContInvvd2 = cdyContInvvd2;
	}
	public String getCdyContInvvd3() {
		return cdyContInvvd3;
	}
	public void setCdyContInvvd3(String cdyContInvvd3) {
		this.cdyContInvvd3 = cdyContInvvd3;
	}
	public String getCdyContOutvvd() {
		return cdyContOutvvd;
	}
	public void setCdyContOutvvd(String cdyContOutvvd) {
		this.cdyContOutvvd = cdyContOutvvd;
	}
	public String getCdyContServicelane() {
		return cdyContServicelane;
	}
	public void setCdyContServicelane(String cdyContServicelane) {
		this.cdyContServicelane = cdyContServicelane;
	}
	public String getCdyContDischport() {
		return cdyContDischport;
	}
	public void setCdyContDischport(String cdyContDischport) {
		this.cdyContDischport = cdyContDischport;
	}
	public String getCdyContGcno() {
		return cdyContGcno;
	}
	public void setCdyContGcno(String cdyContGcno) {
		this.cdyContGcno = cdyContGcno;
	}
	public String getCdyContHandle() {
		return cdyContHandle;
	}
	public void setCdyContHandle(String cdyContHandle) {
		this.cdyContHandle = cdyContHandle;
	}
	public String getCdyContContgrade() {
		return cdyContContgrade;
	}
	public void setCdyContContgrade(String cdyContContgrade) {
		this.cdyContContgrade = cdyContContgrade;
	}
	/**
	 * cdyContHicue, cdyContOog, cdyContDamage and cdyContNestchk have no array twin, so each holds
	 * one value only.
	 */
	public String getCdyContHicue() {
		return cdyContHicue;
	}
	public void setCdyContHicue(String cdyContHicue) {
		this.cdyContHicue = cdyContHicue;
	}
	public String getCdyContOog() {
		return cdyContOog;
	}
	public void setCdyContOog(String cdyContOog) {
		this.cdyContOog = cdyContOog;
	}
	public String getCdyContDamage() {
		return cdyContDamage;
	}
	public void setCdyContDamage(String cdyContDamage) {
		this.cdyContDamage = cdyContDamage;
	}
	public String getCdyContNestchk() {
		return cdyContNestchk;
	}
	public void setCdyContNestchk(String cdyContNestchk) {
		this.cdyContNestchk = cdyContNestchk;
	}
	public String getCdyContPlanned() {
		return cdyContPlanned;
	}
	public void setCdyContPlanned(String cdyContPlanned) {
		this.cdyContPlanned = cdyContPlanned;
	}
	/**
	 * Hands back the stored value, "" by default, so an unset sqlType and one explicitly set to ""
	 * read the same.
	 */
	public String getSqlType() {
		return sqlType;
	}
	public void setSqlType(String sqlType) {
		this.sqlType = sqlType;
	}
	public String getHandleCheck() {
		return handleCheck;
	}
	public void setHandleCheck(String handleCheck) {
		this.handleCheck = handleCheck;
	}
	public String getGradeCheck() {
		return gradeCheck;
	}
	public void setGradeCheck(String gradeCheck) {
		this.gradeCheck = gradeCheck;
	}
	/**
	 * Returns null when never set, unlike most getters in this class, which return "".
	 */
	public String getCdyContSystemflag() {
		return cdyContSystemflag;
	}
	public void setCdyContSystemflag(String cdyContSystemflag) {
		this.cdyContSystemflag = cdyContSystemflag;
	}
	public String getVsbVoyOutservice() {
		return vsbVoyOutservice;
	}
	public void setVsbVoyOutservice(String vsbVoyOutservice) {
		this.vsbVoyOutservice = vsbVoyOutservice;
	}
	public String getVsbVoyVessel() {
		return vsbVoyVessel;
	}
	public void setVsbVoyVessel(String vsbVoyVessel) {
		this.vsbVoyVessel = vsbVoyVessel;
	}
	public String getCdyCode() {
		return cdyCode;
	}
	public void setCdyCode(String cdyCode) {
		this.cdyCode = cdyCode;
	}
	public String getCdyDescription() {
		return cdyDescription;
	}
	public void setCdyDescription(String cdyDescription) {
		this.cdyDescription = cdyDescription;
	}
	public String getCdyGroup() {
		return cdyGroup;
	}
	public void setCdyGroup(String cdyGroup) {
		this.cdyGroup = cdyGroup;
	}
	public String getCdyGubun() {
		return cdyGubun;
	}
	public void setCdyGubun(String cdyGubun) {
		this.cdyGubun = cdyGubun;
	}
	public String getCdyContStackday() {
		return cdyContStackday;
	}
	public void setCdyContStackday(String cdyContStackday) {
		this.cdyContStackday = cdyContStackday;
	}
	public String getCdyContAbovetier() {
		return cdyContAbovetier;
	}
	public void setCdyContAbovetier(String cdyContAbovetier) {
		this.cdyContAbovetier = cdyContAbovetier;
	}
	public String getCdyContNestms() {
		return cdyContNestms;
	}
	public void setCdyContNestms(String cdyContNestms) {
		this.cdyContNestms = cdyContNestms;
	}
	/**
	 * cdyContSize and cdyContSizeAry are kept apart; a caller that sets only the array still sees
	 * "" here.
	 */
	public String getCdyContSize() {
		return cdyContSize;
	}
	public void setCdyContSize(String cdyContSize) {
		this.cdyContSize = cdyContSize;
	}
	public String getCdyContSealyn() {
		return cdyContSealyn;
	}
	public void setCdyContSealyn(String cdyContSealyn) {
		this.cdyContSealyn = cdyContSealyn;
	}
	public String getCdyContSituation() {
		return cdyContSituation;
	}
	public void setCdyContSituation(String cdyContSituation) {
		this.cdyContSituation = cdyContSituation;
	}
	public String getCdyContLocation() {
		return cdyContLocation;
	}
	public void setCdyContLocation(String cdyContLocation) {
		this.cdyContLocation = cdyContLocation;
	}
	public String getCdyContFrstand() {
		return cdyContFrstand;
	}
	public void setCdyContFrstand(String cdyContFrstand) {
		this.cdyContFrstand = cdyContFrstand;
	}
	public String getCdyContHoldcode() {
		return cdyContHoldcode;
	}
	public void setCdyContHoldcode(String cdyContHoldcode) {
		this.cdyContHoldcode = cdyContHoldcode;
	}
	public String getCdyContBookingno() {
		return cdyContBookingno;
	}
	public void setCdyContBookingno(String cdyContBookingno) {
		this.cdyContBookingno = cdyContBookingno;
	}
	public String getCdyContContainer() {
		return cdyContContainer;
	}
	public void setCdyContContainer(String cdyContContainer) {
		this.cdyContContainer = cdyContContainer;
	}
	public String getCdyContRemark() {
		return cdyContRemark;
	}
	public void setCdyContRemark(String cdyContRemark) {
		this.cdyContRemark = cdyContRemark;
	}
	public String getCdyContUsergroup() {
		return cdyContUsergroup;
	}
	public void setCdyContUsergroup(String cdyContUsergroup) {
		this.cdyContUsergroup = cdyContUsergroup;
	}
	/**
	 * The getter hands back the stored array itself, and the setter keeps the caller's array
	 * without copying. After setCdyContOperatorAry(a), a later a[0] = "B" is seen by
	 * getCdyContOperatorAry()[0].
	 */
	public String[] getCdyContOperatorAry() {
		return cdyContOperatorAry;
	}
	public void setCdyContOperatorAry(String[] cdyContOperatorAry) {
		this.cdyContOperatorAry = cdyContOperatorAry;
	}
	public String[] getCdyContConttypeAry() {
		return cdyContConttypeAry;
	}
	public void setCdyContConttypeAry(String[] cdyContConttypeAry) {
		this.cdyContConttypeAry = cdyContConttypeAry;
	}
	public String[] getCdyContCommodityAry() {
		return cdyContCommodityAry;
	}
	public void setCdyContCommodityAry(String[] cdyContCommodityAry) {
		this.cdyContCommodityAry = cdyContCommodityAry;
	}
	public String[] getCdyContStatusAry() {
		return cdyContStatusAry;
	}
	public void setCdyContStatusAry(String[] cdyContStatusAry) {
		this.cdyContStatusAry = cdyContStatusAry;
	}
	public String[] getCdyContClassAry() {
		return cdyContClassAry;
	}
	public void setCdyContClassAry(String[] cdyContClassAry) {
		this.cdyContClassAry = cdyContClassAry;
	}
	/**
	 * This array has no link to the four single cdyContInvvd fields; filling it changes none of
	 * them.
	 */
	public String[] getCdyContInvvdAry() {
		return cdyContInvvdAry;
	}
	public void setCdyContInvvdAry(String[] cdyContInvvdAry) {
		this.cdyContInvvdAry = cdyContInvvdAry;
	}
	public String[] getCdyContOutvvdAry() {
		return cdyContOutvvdAry;
	}
	public void setCdyContOutvvdAry(String[] cdyContOutvvdAry) {
		this.cdyContOutvvdAry = cdyContOutvvdAry;
	}
	public String[] getCdyContServicelaneAry() {
		return cdyContServicelaneAry;
	}
	public void setCdyContServicelaneAry(String[] cdyContServicelaneAry) {
		this.cdyContServicelaneAry = cdyContServicelaneAry;
	}
	public String[] getCdyContDischportAry() {
		return cdyContDischportAry;
	}
	public void setCdyContDischportAry(String[] cdyContDischportAry) {
		this.cdyContDischportAry = cdyContDischportAry;
	}
	public String[] getCdyContGcnoAry() {
		return cdyContGcnoAry;
	}
	public void setCdyContGcnoAry(String[] cdyContGcnoAry) {
		this.cdyContGcnoAry = cdyContGcnoAry;
	}
	public String[] getCdyContHandleAry() {
		return cdyContHandleAry;
	}
	public void setCdyContHandleAry(String[] cdyContHandleAry) {
		this.cdyContHandleAry = cdyContHandleAry;
	}
	public String[] getCdyContContgradeAry() {
		return cdyContContgradeAry;
	}
	public void setCdyContContgradeAry(String[] cdyContContgradeAry) {
		this.cdyContContgradeAry = cdyContContgradeAry;
	}
	public String[] getCdyContSizeAry() {
		return cdyContSizeAry;
	}
	public void setCdyContSizeAry(String[] cdyContSizeAry) {
		this.cdyContSizeAry = cdyContSizeAry;
	}
	/**
	 * Last of the array accessors; like the others it returns the same reference it was given, or
	 * null.
	 */
	public String[] getCdyContSituationAry() {
		return cdyContSituationAry;
	}
	public void setCdyContSituationAry(String[] cdyContSituationAry) {
		this.cdyContSituationAry = cdyContSituationAry;
	}
	/**
	 * Returns the string as stored, or null if never set, with no conversion to a date type.
	 */
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	/**
	 * Accepts any string, including null or one that sorts before fromDate.
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	/**
	 * rotationNo is declared after the other accessors, reads null until set and is not tied to
	 * the vessel, voyage or vesselVoyageName fields.
	 */
	private String rotationNo;

	public String getRotationNo() {
		return rotationNo;
	}
	public void setRotationNo(String rotationNo) {
		this.rotationNo = rotationNo;
	}


}
