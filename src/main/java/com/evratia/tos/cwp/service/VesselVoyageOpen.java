/*
 * Holds one record of vessel and voyage data as a mutable bean. Every field is private and is
 * reached only through a matching getter and setter that read or overwrite it directly, with no
 * validation, conversion or derived value. The class declares no constructor, so the implicit
 * no-argument one leaves each String null, each double 0.0 and the boolean false until a setter is
 * called. The class does not override equals, hashCode or toString, so two beans with identical
 * contents compare unequal and hash differently. Setters may be called in any order, and nothing
 * ties one field to another.
 */
package com.evratia.tos.cwp.service;

/**
 * Implementing Serializable with no declared serialVersionUID means the runtime computes the
 * stream version from the class's shape. Adding, removing, renaming or retyping any field below
 * therefore makes streams written under the earlier shape fail to deserialize with an
 * InvalidClassException. All fields are String, double or boolean, so default serialization
 * succeeds without any transient marking.
 */
public class VesselVoyageOpen implements java.io.Serializable{
	/**
	 * Text fields such as this one stay null until set, and a caller reading them must treat null
	 * as never assigned. An empty string passed to a setter is kept as-is and is distinct from
	 * null.
	 */
	private String vsbVoyVessel;
	private String vsbVoyVoyage;
	private String vsbVoyIvoyagein;
	private String vsbVoyIvoyageout;
	private String vsbVoyEvoyagein;
	private String vsbVoyEvoyageout;
	private String vsbVoyVrn;
	private String vsbVoyNisvoyage;
	private String vsbVoyPavoyage;
	private String vsbVoyStatus;
	private String vsbVoyBerthside;
	private String vsbVoyInservice;
	private String vsbVoyOutservice;
	/**
	 * Counts and positions declared as double read 0.0 when unset, so an unset value cannot be
	 * told apart from an explicit zero; a caller needing that distinction has to track it
	 * separately.
	 */
	private double vsbVoyDisvan;
	private double vsbVoyLoadvan;
	private double vsbVoyTsvan;
	private double vsbVoyShiftvan;
	private double vsbVoyCraneqty;
	/**
	 * This field is a String even though its neighbours are doubles, so no numeric parsing or
	 * range check happens for it here.
	 */
	private String vsbVoyBerthno;
	private double vsbVoyStartpos;
	private String vsbVoyConsortium;
	private String vsbVoyType;
	/**
	 * Dates and times are kept as separate String pairs, for example vsbVoyEstarrDate with
	 * vsbVoyEstarrTime. No format is enforced and the two halves are set independently, so one may
	 * be null while the other is filled. Code that joins them into a single instant must check
	 * both.
	 */
	private String vsbVoyEstarrDate;
	private String vsbVoyEstarrTime;
	private String vsbVoyEstdepDate;
	private String vsbVoyEstdepTime;
	private String vsbVoyEstberDate;
	private String vsbVoyEstberTime;
	private String vsbVoyCutoffDate;
	private String vsbVoyCutoffTime;
	private String vsbVoyEstwksDate;
	private String vsbVoyEstwksTime;
	private String vsbVoyEstwkcDate;
	private String vsbVoyEstwkcTime;
	private String vsbVoyActarrDate;
	private String vsbVoyActarrTime;
	private String vsbVoyActdepDate;
	private String vsbVoyActdepTime;
	private String vsbVoyActberDate;
	private String vsbVoyActberTime;
	private String vsbVoyActwksDate;
	private String vsbVoyActwksTime;
	private String vsbVoyActwkcDate;
	private String vsbVoyActwkcTime;
	private String vsbVoyRemark;
	/**
	 * These two are doubles like the earlier counts, so fractional values are stored unchanged.
	 */
	private double vsbVoyBoxhour;
	private double vsbVoyHatchqty;
	private String vsbVoyBittNo;
	private String vsbVoyCancel;
	private String vsbVoyYear;
	private String vsbVoyMonthseq;
	/**
	 * These Date/Time pairs have names that differ by one letter from the earlier Actwks and
	 * Actwkc pairs. Each is a separate field with its own getter and setter, so setting one never
	 * updates the other.
	 */
	private String vsbVoyActwkslDate;
	private String vsbVoyActwkslTime;
	private String vsbVoyActwkclDate;
	private String vsbVoyActwkclTime;
	private String vsbVoyBillflag;
	private String vsbVoyBulkvessel;
	private String vsbVoyVsftarrDate;
	private String vsbVoyVsftarrTime;
	private String vsbVoyVsftdepDate;
	private String vsbVoyVsftdepTime;
	private String vsbVoyOthertml;
	private double vsbVoyBrdgPos;
	private String vsbVoyBrdgBittno;
	private String vsbVoyBillBerthloc;
	private String vsbVoyChecker;
	private String vsbVoyOndock;
	private String vsbVoyExceptMty;
	/**
	 * vsbVoyBulkInqty and vsbVoyBulkOutqty are Strings, unlike the double counts above. Any
	 * arithmetic on them requires the caller to parse them first and to handle null or non-numeric
	 * text.
	 */
	private String vsbVoyBulkInqty;
	private String vsbVoyBulkOutqty;

	/**
	 * The fields from here down are declared apart from the block above but behave the same way:
	 * plain storage with one getter and one setter each.
	 */
	private String startDate;
	private String endDate;
	private String vsbVoyFullName;
	private String statusFlag;
	private String vsbVoyUservoy;
	/**
	 * This is a primitive boolean, so it is false until setExistProfile(true) is called, and there
	 * is no way to record an unknown state.
	 */
	private boolean existProfile;
	
			
	/**
	 * The startDate and endDate accessors come first in the class but are ordinary pass-throughs
	 * like every other accessor. Their values are not checked against each other, so endDate may
	 * be earlier than startDate or either may be null.
	 */
	public String getStartDate() {
		return startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/**
	 * Each String getter returns the stored reference as it is. Since String is immutable, callers
	 * cannot alter the bean through the returned value.
	 */
	public String getVsbVoyVessel() {
		return vsbVoyVessel;
	}
	public String getVsbVoyVoyage() {
		return vsbVoyVoyage;
	}
	public String getVsbVoyIvoyagein() {
		return vsbVoyIvoyagein;
	}
	public String getVsbVoyIvoyageout() {
		return vsbVoyIvoyageout;
	}
	public String getVsbVoyEvoyagein() {
		return vsbVoyEvoyagein;
	}
	public String getVsbVoyEvoyageout() {
		return vsbVoyEvoyageout;
	}
	public String getVsbVoyVrn() {
		return vsbVoyVrn;
	}
	public String getVsbVoyNisvoyage() {
		return vsbVoyNisvoyage;
	}
	public String getVsbVoyPavoyage() {
		return vsbVoyPavoyage;
	}
	public String getVsbVoyStatus() {
		return vsbVoyStatus;
	}
	public String getVsbVoyBerthside() {
		return vsbVoyBerthside;
	}
	public String getVsbVoyInservice() {
		return vsbVoyInservice;
	}
	public String getVsbVoyOutservice() {
		return vsbVoyOutservice;
	}
	/**
	 * Double getters return the primitive value, so an unset field yields 0.0 rather than null and
	 * needs no null check.
	 */
	public double getVsbVoyDisvan() {
		return vsbVoyDisvan;
	}
	public double getVsbVoyLoadvan() {
		return vsbVoyLoadvan;
	}
	public double getVsbVoyTsvan() {
		return vsbVoyTsvan;
	}
	public double getVsbVoyShiftvan() {
		return vsbVoyShiftvan;
	}
	public double getVsbVoyCraneqty() {
		return vsbVoyCraneqty;
	}
	public String getVsbVoyBerthno() {
		return vsbVoyBerthno;
	}
	public double getVsbVoyStartpos() {
		return vsbVoyStartpos;
	}
	public String getVsbVoyConsortium() {
		return vsbVoyConsortium;
	}
	public String getVsbVoyType() {
		return vsbVoyType;
	}
	public String getVsbVoyEstarrDate() {
		return vsbVoyEstarrDate;
	}
	public String getVsbVoyEstarrTime() {
		return vsbVoyEstarrTime;
	}
	public String getVsbVoyEstdepDate() {
		return vsbVoyEstdepDate;
	}
	public String getVsbVoyEstdepTime() {
		return vsbVoyEstdepTime;
	}
	public String getVsbVoyEstberDate() {
		return vsbVoyEstberDate;
	}
	public String getVsbVoyEstberTime() {
		return vsbVoyEstberTime;
	}
	public String getVsbVoyCutoffDate() {
		return vsbVoyCutoffDate;
	}
	public String getVsbVoyCutoffTime() {
		return vsbVoyCutoffTime;
	}
	public String getVsbVoyEstwksDate() {
		return vsbVoyEstwksDate;
	}
	public String getVsbVoyEstwksTime() {
		return vsbVoyEstwksTime;
	}
	public String getVsbVoyEstwkcDate() {
		return vsbVoyEstwkcDate;
	}
	public String getVsbVoyEstwkcTime() {
		return vsbVoyEstwkcTime;
	}
	public String getVsbVoyActarrDate() {
		return vsbVoyActarrDate;
	}
	public String getVsbVoyActarrTime() {
		return vsbVoyActarrTime;
	}
	public String getVsbVoyActdepDate() {
		return vsbVoyActdepDate;
	}
	public String getVsbVoyActdepTime() {
		return vsbVoyActdepTime;
	}
	public String getVsbVoyActberDate() {
		return vsbVoyActberDate;
	}
	public String getVsbVoyActberTime() {
		return vsbVoyActberTime;
	}
	public String getVsbVoyActwksDate() {
		return vsbVoyActwksDate;
	}
	public String getVsbVoyActwksTime() {
		return vsbVoyActwksTime;
	}
	public String getVsbVoyActwkcDate() {
		return vsbVoyActwkcDate;
	}
	public String getVsbVoyActwkcTime() {
		return vsbVoyActwkcTime;
	}
	public String getVsbVoyRemark() {
		return vsbVoyRemark;
	}
	public double getVsbVoyBoxhour() {
		return vsbVoyBoxhour;
	}
	public double getVsbVoyHatchqty() {
		return vsbVoyHatchqty;
	}
	public String getVsbVoyBittNo() {
		return vsbVoyBittNo;
	}
	public String getVsbVoyCancel() {
		return vsbVoyCancel;
	}
	/**
	 * Year is held as text, so leading zeros or any other characters survive exactly as set, and
	 * sorting follows string order, not numeric order.
	 */
	public String getVsbVoyYear() {
		return vsbVoyYear;
	}
	public String getVsbVoyMonthseq() {
		return vsbVoyMonthseq;
	}
	public String getVsbVoyActwkslDate() {
		return vsbVoyActwkslDate;
	}
	public String getVsbVoyActwkslTime() {
		return vsbVoyActwkslTime;
	}
	public String getVsbVoyActwkclDate() {
		return vsbVoyActwkclDate;
	}
	public String getVsbVoyActwkclTime() {
		return vsbVoyActwkclTime;
	}
	public String getVsbVoyBillflag() {
		return vsbVoyBillflag;
	}
	public String getVsbVoyBulkvessel() {
		return vsbVoyBulkvessel;
	}
	public String getVsbVoyVsftarrDate() {
		return vsbVoyVsftarrDate;
	}
	public String getVsbVoyVsftarrTime() {
		return vsbVoyVsftarrTime;
	}
	public String getVsbVoyVsftdepDate() {
		return vsbVoyVsftdepDate;
	}
	public String getVsbVoyVsftdepTime() {
		return vsbVoyVsftdepTime;
	}
	public String getVsbVoyOthertml() {
		return vsbVoyOthertml;
	}
	public double getVsbVoyBrdgPos() {
		return vsbVoyBrdgPos;
	}
	public String getVsbVoyBrdgBittno() {
		return vsbVoyBrdgBittno;
	}
	public String getVsbVoyBillBerthloc() {
		return vsbVoyBillBerthloc;
	}
	public String getVsbVoyChecker() {
		return vsbVoyChecker;
	}
	public String getVsbVoyOndock() {
		return vsbVoyOndock;
	}
	public String getVsbVoyExceptMty() {
		return vsbVoyExceptMty;
	}
	/**
	 * These getters hand back the stored text, which may be null or non-numeric; nothing here
	 * converts it to a number.
	 */
	public String getVsbVoyBulkInqty() {
		return vsbVoyBulkInqty;
	}
	public String getVsbVoyBulkOutqty() {
		return vsbVoyBulkOutqty;
	}
	public String getVsbVoyFullName() {
		return vsbVoyFullName;
	}
	/**
	 * Each setter overwrites its field unconditionally and accepts null. Calling it twice keeps
	 * only the last value, and no other field is touched.
	 */
	public void setVsbVoyVessel(String vsbVoyVessel) {
		this.vsbVoyVessel = vsbVoyVessel;
	}
	public void setVsbVoyVoyage(String vsbVoyVoyage) {
		this.vsbVoyVoyage = vsbVoyVoyage;
	}
	public void setVsbVoyIvoyagein(String vsbVoyIvoyagein) {
		this.vsbVoyIvoyagein = vsbVoyIvoyagein;
	}
	public void setVsbVoyIvoyageout(String vsbVoyIvoyageout) {
		this.vsbVoyIvoyageout = vsbVoyIvoyageout;
	}
	public void setVsbVoyEvoyagein(String vsbVoyEvoyagein) {
		this.vsbVoyEvoyagein = vsbVoyEvoyagein;
	}
	public void setVsbVoyEvoyageout(String vsbVoyEvoyageout) {
		this.vsbVoyEvoyageout = vsbVoyEvoyageout;
	}
	public void setVsbVoyVrn(String vsbVoyVrn) {
		this.vsbVoyVrn = vsbVoyVrn;
	}
	public void setVsbVoyNisvoyage(String vsbVoyNisvoyage) {
		this.vsbVoyNisvoyage = vsbVoyNisvoyage;
	}
	public void setVsbVoyPavoyage(String vsbVoyPavoyage) {
		this.vsbVoyPavoyage = vsbVoyPavoyage;
	}
	public void setVsbVoyStatus(String vsbVoyStatus) {
		this.vsbVoyStatus = vsbVoyStatus;
	}
	public void setVsbVoyBerthside(String vsbVoyBerthside) {
		this.vsbVoyBerthside = vsbVoyBerthside;
	}
	public void setVsbVoyInservice(String vsbVoyInservice) {
		this.vsbVoyInservice = vsbVoyInservice;
	}
	public void setVsbVoyOutservice(String vsbVoyOutservice) {
		this.vsbVoyOutservice = vsbVoyOutservice;
	}
	/**
	 * Double setters store any value, including negative numbers, NaN or infinities, without
	 * clamping.
	 */
	public void setVsbVoyDisvan(double vsbVoyDisvan) {
		this.vsbVoyDisvan = vsbVoyDisvan;
	}
	public void setVsbVoyLoadvan(double vsbVoyLoadvan) {
		this.vsbVoyLoadvan = vsbVoyLoadvan;
	}
	public void setVsbVoyTsvan(double vsbVoyTsvan) {
		this.vsbVoyTsvan = vsbVoyTsvan;
	}
	public void setVsbVoyShiftvan(double vsbVoyShiftvan) {
		this.vsbVoyShiftvan = vsbVoyShiftvan;
	}
	public void setVsbVoyCraneqty(double vsbVoyCraneqty) {
		this.vsbVoyCraneqty = vsbVoyCraneqty;
	}
	public void setVsbVoyBerthno(String vsbVoyBerthno) {
		this.vsbVoyBerthno = vsbVoyBerthno;
	}
	public void setVsbVoyStartpos(double vsbVoyStartpos) {
		this.vsbVoyStartpos = vsbVoyStartpos;
	}
	public void setVsbVoyConsortium(String vsbVoyConsortium) {
		this.vsbVoyConsortium = vsbVoyConsortium;
	}
	public void setVsbVoyType(String vsbVoyType) {
		this.vsbVoyType = vsbVoyType;
	}
	/**
	 * Date and Time setters are separate calls, so updating only the date leaves the old time in
	 * place; set both when changing a pair.
	 */
	public void setVsbVoyEstarrDate(String vsbVoyEstarrDate) {
		this.vsbVoyEstarrDate = vsbVoyEstarrDate;
	}
	public void setVsbVoyEstarrTime(String vsbVoyEstarrTime) {
		this.vsbVoyEstarrTime = vsbVoyEstarrTime;
	}
	public void setVsbVoyEstdepDate(String vsbVoyEstdepDate) {
		this.vsbVoyEstdepDate = vsbVoyEstdepDate;
	}
	public void setVsbVoyEstdepTime(String vsbVoyEstdepTime) {
		this.vsbVoyEstdepTime = vsbVoyEstdepTime;
	}
	public void setVsbVoyEstberDate(String vsbVoyEstberDate) {
		this.vsbVoyEstberDate = vsbVoyEstberDate;
	}
	public void setVsbVoyEstberTime(String vsbVoyEstberTime) {
		this.vsbVoyEstberTime = vsbVoyEstberTime;
	}
	public void setVsbVoyCutoffDate(String vsbVoyCutoffDate) {
		this.vsbVoyCutoffDate = vsbVoyCutoffDate;
	}
	public void setVsbVoyCutoffTime(String vsbVoyCutoffTime) {
		this.vsbVoyCutoffTime = vsbVoyCutoffTime;
	}
	public void setVsbVoyEstwksDate(String vsbVoyEstwksDate) {
		this.vsbVoyEstwksDate = vsbVoyEstwksDate;
	}
	public void setVsbVoyEstwksTime(String vsbVoyEstwksTime) {
		this.vsbVoyEstwksTime = vsbVoyEstwksTime;
	}
	public void setVsbVoyEstwkcDate(String vsbVoyEstwkcDate) {
		this.vsbVoyEstwkcDate = vsbVoyEstwkcDate;
	}
	public void setVsbVoyEstwkcTime(String vsbVoyEstwkcTime) {
		this.vsbVoyEstwkcTime = vsbVoyEstwkcTime;
	}
	public void setVsbVoyActarrDate(String vsbVoyActarrDate) {
		this.vsbVoyActarrDate = vsbVoyActarrDate;
	}
	public void setVsbVoyActarrTime(String vsbVoyActarrTime) {
		this.vsbVoyActarrTime = vsbVoyActarrTime;
	}
	public void setVsbVoyActdepDate(String vsbVoyActdepDate) {
		this.vsbVoyActdepDate = vsbVoyActdepDate;
	}
	public void setVsbVoyActdepTime(String vsbVoyActdepTime) {
		this.vsbVoyActdepTime = vsbVoyActdepTime;
	}
	public void setVsbVoyActberDate(String vsbVoyActberDate) {
		this.vsbVoyActberDate = vsbVoyActberDate;
	}
	public void setVsbVoyActberTime(String vsbVoyActberTime) {
		this.vsbVoyActberTime = vsbVoyActberTime;
	}
	public void setVsbVoyActwksDate(String vsbVoyActwksDate) {
		this.vsbVoyActwksDate = vsbVoyActwksDate;
	}
	public void setVsbVoyActwksTime(String vsbVoyActwksTime) {
		this.vsbVoyActwksTime = vsbVoyActwksTime;
	}
	public void setVsbVoyActwkcDate(String vsbVoyActwkcDate) {
		this.vsbVoyActwkcDate = vsbVoyActwkcDate;
	}
	public void setVsbVoyActwkcTime(String vsbVoyActwkcTime) {
		this.vsbVoyActwkcTime = vsbVoyActwkcTime;
	}
	public void setVsbVoyRemark(String vsbVoyRemark) {
		this.vsbVoyRemark = vsbVoyRemark;
	}
	public void setVsbVoyBoxhour(double vsbVoyBoxhour) {
		this.vsbVoyBoxhour = vsbVoyBoxhour;
	}
	public void setVsbVoyHatchqty(double vsbVoyHatchqty) {
		this.vsbVoyHatchqty = vsbVoyHatchqty;
	}
	public void setVsbVoyBittNo(String vsbVoyBittNo) {
		this.vsbVoyBittNo = vsbVoyBittNo;
	}
	public void setVsbVoyCancel(String vsbVoyCancel) {
		this.vsbVoyCancel = vsbVoyCancel;
	}
	public void setVsbVoyYear(String vsbVoyYear) {
		this.vsbVoyYear = vsbVoyYear;
	}
	public void setVsbVoyMonthseq(String vsbVoyMonthseq) {
		this.vsbVoyMonthseq = vsbVoyMonthseq;
	}
	public void setVsbVoyActwkslDate(String vsbVoyActwkslDate) {
		this.vsbVoyActwkslDate = vsbVoyActwkslDate;
	}
	public void setVsbVoyActwkslTime(String vsbVoyActwkslTime) {
		this.vsbVoyActwkslTime = vsbVoyActwkslTime;
	}
	public void setVsbVoyActwkclDate(String vsbVoyActwkclDate) {
		this.vsbVoyActwkclDate = vsbVoyActwkclDate;
	}
	public void setVsbVoyActwkclTime(String vsbVoyActwkclTime) {
		this.vsbVoyActwkclTime = vsbVoyActwkclTime;
	}
	public void setVsbVoyBillflag(String vsbVoyBillflag) {
		this.vsbVoyBillflag = vsbVoyBillflag;
	}
	public void setVsbVoyBulkvessel(String vsbVoyBulkvessel) {
		this.vsbVoyBulkvessel = vsbVoyBulkvessel;
	}
	public void setVsbVoyVsftarrDate(String vsbVoyVsftarrDate) {
		this.vsbVoyVsftarrDate = vsbVoyVsftarrDate;
	}
	public void setVsbVoyVsftarrTime(String vsbVoyVsftarrTime) {
		this.vsbVoyVsftarrTime = vsbVoyVsftarrTime;
	}
	public void setVsbVoyVsftdepDate(String vsbVoyVsftdepDate) {
		this.vsbVoyVsftdepDate = vsbVoyVsftdepDate;
	}
	public void setVsbVoyVsftdepTime(String vsbVoyVsftdepTime) {
		this.vsbVoyVsftdepTime = vsbVoyVsftdepTime;
	}
	public void setVsbVoyOthertml(String vsbVoyOthertml) {
		this.vsbVoyOthertml = vsbVoyOthertml;
	}
	public void setVsbVoyBrdgPos(double vsbVoyBrdgPos) {
		this.vsbVoyBrdgPos = vsbVoyBrdgPos;
	}
	public void setVsbVoyBrdgBittno(String vsbVoyBrdgBittno) {
		this.vsbVoyBrdgBittno = vsbVoyBrdgBittno;
	}
	public void setVsbVoyBillBerthloc(String vsbVoyBillBerthloc) {
		this.vsbVoyBillBerthloc = vsbVoyBillBerthloc;
	}
	public void setVsbVoyChecker(String vsbVoyChecker) {
		this.vsbVoyChecker = vsbVoyChecker;
	}
	public void setVsbVoyOndock(String vsbVoyOndock) {
		this.vsbVoyOndock = vsbVoyOndock;
	}
	public void setVsbVoyExceptMty(String vsbVoyExceptMty) {
		this.vsbVoyExceptMty = vsbVoyExceptMty;
	}
	public void setVsbVoyBulkInqty(String vsbVoyBulkInqty) {
		this.vsbVoyBulkInqty = vsbVoyBulkInqty;
	}
	public void setVsbVoyBulkOutqty(String vsbVoyBulkOutqty) {
		this.vsbVoyBulkOutqty = vsbVoyBulkOutqty;
	}
	/**
	 * vsbVoyFullName has no link to vsbVoyVessel or to any other field, so setting it does not
	 * derive or update anything else.
	 */
	public void setVsbVoyFullName(String vsbVoyFullName) {
		this.vsbVoyFullName = vsbVoyFullName;
	}
	public String getStatusFlag() {
		return statusFlag;
	}
	/**
	 * statusFlag is free text like the rest, and no set of allowed values is enforced here.
	 */
	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}
	public String getVsbVoyUservoy() {
		return vsbVoyUservoy;
	}
	public void setVsbVoyUservoy(String vsbVoyUservoy) {
		this.vsbVoyUservoy = vsbVoyUservoy;
	}
	/**
	 * This getter uses the is prefix that the JavaBeans convention allows for a primitive boolean,
	 * so introspection exposes it as the property existProfile alongside the get-prefixed ones.
	 */
	public boolean isExistProfile() {
		return existProfile;
	}
	/**
	 * Passing false restores the default state, since the class has no separate reset method.
	 */
	public void setExistProfile(boolean existProfile) {
		this.existProfile = existProfile;
	}
}
