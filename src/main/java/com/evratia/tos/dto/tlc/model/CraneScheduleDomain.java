/*
 * Carries one record of text values as a mutable bean built on OpusDomain. Each field has a plain
 * getter and setter, and two read-only getters join a date string to a time string. No method
 * validates, trims or converts: each setter stores its argument as given, String fields start as
 * null and craneNoSeq starts as 0. Fields share no state, so setters may run in any order, and the
 * joined getters read whatever the four start and end setters last stored.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

/**
 * Declares no constructor, so instances come only from the implicit no-argument one and are filled
 * afterwards through setters.
 */
public class CraneScheduleDomain extends OpusDomain {
	
	/**
	 * Start and end are each kept as a date string plus a time string, and getStartDateTime and
	 * getEndDateTime put each pair back together.
	 */
	private String craneno ;
	private String startdate ;
	private String starttime ;
	private String enddate ;
	private String endtime ;
	private String vessel ;
	private String voyage ;
	private String bcolor ;
	private String fcolor ;
	private String machineCrane ;
	
	private String externalKey;	
	private String shiftName;	
	private String status;	
	/**
	 * The productivity values are strings, so callers must parse them before any arithmetic, and
	 * setting one never changes the other two.
	 */
	private String singleProductivity;
	private String twinProductivity;
	private String dualProductivity;
	private String driverGC ;
	private String clerk1Id;
	private String clerk2Id;
	private String radioChannel;
	private String berthLocation;
	
	private String craneType;
	
	private String source;
	
	private String callType;
	
	/**
	 * Primitive int, so it reads 0 when never set and an unset value cannot be told from a real 0.
	 * seqNo, by contrast, reads null, and the two are never synced by this class.
	 */
	private int craneNoSeq;
	
	private String seqNo;
	
	public String getCallType() {
		return callType;
	}
	public void setCallType(String callType) {
		this.callType = callType;
	}
	public String getExternalKey() {
		return externalKey;
	}
	public void setExternalKey(String externalKey) {
		this.externalKey = externalKey;
	}
	public String getShiftName() {
		return shiftName;
	}
	public void setShiftName(String shiftName) {
		this.shiftName = shiftName;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getSingleProductivity() {
		return singleProductivity;
	}
	public void setSingleProductivity(String singleProductivity) {
		this.singleProductivity = singleProductivity;
	}
	public String getTwinProductivity() {
		return twinProductivity;
	}
	public void setTwinProductivity(String twinProductivity) {
		this.twinProductivity = twinProductivity;
	}
	public String getDualProductivity() {
		return dualProductivity;
	}
	public void setDualProductivity(String dualProductivity) {
		this.dualProductivity = dualProductivity;
	}
	public String getDriverGC() {
		return driverGC;
	}
	public void setDriverGC(String driverGC) {
		this.driverGC = driverGC;
	}
	public String getClerk1Id() {
		return clerk1Id;
	}
	public void setClerk1Id(String clerk1Id) {
		this.clerk1Id = clerk1Id;
	}
	public String getClerk2Id() {
		return clerk2Id;
	}
	public void setClerk2Id(String clerk2Id) {
		this.clerk2Id = clerk2Id;
	}
	public String getRadioChannel() {
		return radioChannel;
	}
	public void setRadioChannel(String radioChannel) {
		this.radioChannel = radioChannel;
	}
	public String getBerthLocation() {
		return berthLocation;
	}
	public void setBerthLocation(String berthLocation) {
		this.berthLocation = berthLocation;
	}
	public String getCraneno() {
		return craneno;
	}
	public void setCraneno(String craneno) {
		this.craneno = craneno;
	}
	public String getStartdate() {
		return startdate;
	}
	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}
	public String getStarttime() {
		return starttime;
	}
	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}
	public String getEnddate() {
		return enddate;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}
	public String getEndtime() {
		return endtime;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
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
	public String getBcolor() {
		return bcolor;
	}
	public void setBcolor(String bcolor) {
		this.bcolor = bcolor;
	}
	public String getFcolor() {
		return fcolor;
	}
	public void setFcolor(String fcolor) {
		this.fcolor = fcolor;
	}
	
	/**
	 * Joins the two strings with no separator or padding, so "A1" and "B2" give "A1B2". An unset
	 * starttime gives "A1null", because Java concatenation renders null as that text. Its
	 * getter-style name makes bean introspection see a read-only startDateTime property that has
	 * no field or setter.
	 */
	public String getStartDateTime(){
		return startdate+starttime;
	}
	/**
	 * Same joining and null handling as getStartDateTime, applied to enddate and endtime.
	 */
	public String getEndDateTime(){
		return enddate+endtime;
	}
	public String getMachineCrane() {
		return machineCrane;
	}
	public void setMachineCrane(String machineCrane) {
		this.machineCrane = machineCrane;
	}
	/**
	 * Placing fields mid-class has no effect, since no field has an initializer. keytime and
	 * keydate have no joined getter, unlike the start and end pairs.
	 */
	private String keytime ;
	private String keydate;
	
	public String getKeytime() {
		return keytime;
	}
	public void setKeytime(String keytime) {
		this.keytime = keytime;
	}
	public String getKeydate() {
		return keydate;
	}
	public void setKeydate(String keydate) {
		this.keydate = keydate;
	}
	private String historyDate;
	private String historyTime;
	/**
	 * The history and inquiry values are further independent strings, null until set, and this
	 * class never relates them to the key or start values.
	 */
	private String historyType;
	private String inquiryDate;
	private String inquiryTime;
	
	public String getHistoryDate() {
		return historyDate;
	}
	public void setHistoryDate(String historyDate) {
		this.historyDate = historyDate;
	}
	public String getHistoryTime() {
		return historyTime;
	}
	public void setHistoryTime(String historyTime) {
		this.historyTime = historyTime;
	}
	public String getHistoryType() {
		return historyType;
	}
	public void setHistoryType(String historyType) {
		this.historyType = historyType;
	}
	public String getInquiryDate() {
		return inquiryDate;
	}
	public void setInquiryDate(String inquiryDate) {
		this.inquiryDate = inquiryDate;
	}
	public String getInquiryTime() {
		return inquiryTime;
	}
	public void setInquiryTime(String inquiryTime) {
		this.inquiryTime = inquiryTime;
	}
	public String getCraneType() {
		return craneType;
	}
	public void setCraneType(String craneType) {
		this.craneType = craneType;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public int getCraneNoSeq() {
		return craneNoSeq;
	}
	/**
	 * Any int is stored, negative or zero included.
	 */
	public void setCraneNoSeq(int craneNoSeq) {
		this.craneNoSeq = craneNoSeq;
	}
	public String getSeqNo() {
		return seqNo;
	}
	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}
	
}
