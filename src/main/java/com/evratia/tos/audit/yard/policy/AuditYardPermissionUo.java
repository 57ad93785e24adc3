/*
 * Serializable audit row for a yard permission. It holds the event date, sequence and change type
 * with the acting user's name and id, plus the permission's zone, flags, per-axis offsets and
 * sizes, and a parameter string. As with the rule member row, the event date is the start of a
 * time window whose end is open-ended when unset. The policy manager's permission lookup takes one
 * of these as its filter and returns a list of them.
 */
package com.evratia.tos.audit.yard.policy;

import com.evratia.util.NullChecker;

import java.io.Serializable;

public class AuditYardPermissionUo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String evntDt;
	private Integer evntSeq;
	private String cudTp;
	
	private String evntusrNm;
	private String evntUsrId;
	/**
	 * An int id, unlike the long ids on the rule member and dwell-time rows.
	 */
	private int id;
	private String zoneId;
	/**
	 * Both boolean flags start false, while the apply flag further down starts true.
	 */
	private boolean isNoWorkArea = false;
	private String serviceId;
	private boolean isExclusive = false;
	/**
	 * The offsets and sizes for bay, row and tier are plain ints, so each reads 0 until set.
	 */
	private int offsetBay;
	private int offsetRow;
	private int offsetTier;
	private int baySize;
	private int rowSize;
	private int tierSize;
	/**
	 * Defaults to true, so a freshly built row counts as applying.
	 */
	private boolean isApply = true;
	private String param;
	/**
	 * Stored as given. Only the getter turns null or empty into the far-future end.
	 */
	private String toDt;
	
	public String getEvntDt() {
		return evntDt;
	}
	public void setEvntDt(String evntDt) {
		this.evntDt = evntDt;
	}
	public Integer getEvntSeq() {
		return evntSeq;
	}
	public void setEvntSeq(Integer evntSeq) {
		this.evntSeq = evntSeq;
	}
	public String getCudTp() {
		return cudTp;
	}
	public void setCudTp(String cudTp) {
		this.cudTp = cudTp;
	}
	public String getEvntusrNm() {
		return evntusrNm;
	}
	public void setEvntusrNm(String evntusrNm) {
		this.evntusrNm = evntusrNm;
	}
	public String getEvntUsrId() {
		return evntUsrId;
	}
	public void setEvntUsrId(String evntUsrId) {
		this.evntUsrId = evntUsrId;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public boolean isNoWorkArea() {
		return isNoWorkArea;
	}
	public void setNoWorkArea(boolean isNoWorkArea) {
		this.isNoWorkArea = isNoWorkArea;
	}
	public String getServiceId() {
		return serviceId;
	}
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}
	public boolean isExclusive() {
		return isExclusive;
	}
	public void setExclusive(boolean isExclusive) {
		this.isExclusive = isExclusive;
	} 
	public String getZoneId() {
		return zoneId;
	}
	public void setZoneId(String zoneId) {
		this.zoneId = zoneId;
	}
	public int getOffsetBay() {
		return offsetBay;
	}
	public void setOffsetBay(int offsetBay) {
		this.offsetBay = offsetBay;
	}
	public int getOffsetRow() {
		return offsetRow;
	}
	public void setOffsetRow(int offsetRow) {
		this.offsetRow = offsetRow;
	}
	public int getOffsetTier() {
		return offsetTier;
	}
	public void setOffsetTier(int offsetTier) {
		this.offsetTier = offsetTier;
	}
	public int getBaySize() {
		return baySize;
	}
	public void setBaySize(int baySize) {
		this.baySize = baySize;
	}
	public int getRowSize() {
		return rowSize;
	}
	public void setRowSize(int rowSize) {
		this.rowSize = rowSize;
	}
	public int getTierSize() {
		return tierSize;
	}
	public void setTierSize(int tierSize) {
		this.tierSize = tierSize;
	}
	public boolean isApply() {
		return isApply;
	}
	public void setApply(boolean isApply) {
		this.isApply = isApply;
	}
	public String getParam() {
		return param;
	}
	public void setParam(String param) {
		this.param = param;
	}
	
	/**
	 * Returns the event date, so the start of the window always matches the event timestamp.
	 */
	public String getFromDt() {
		return evntDt;
	}
	
	public String getToDt() {
		// A null or empty end becomes a maximal timestamp that sorts after any real one in this
		// format. Callers then always get a non-null end.
		return NullChecker.isNullOrEmpty(toDt)? "9999-12-31 23:59:59.999" : toDt;
	}
	
	public void setToDt(String toDt) {
		this.toDt = toDt;
	}
	

	@Override
	public String toString() {


		// Prints every field except the end date.
		return "AuditYardPermissionUo [evntDt=" + evntDt + ", evntSeq=" + evntSeq + ", cudTp=" + cudTp
				+ ", evntusrNm=" + evntusrNm + ", evntUsrId=" + evntUsrId + ", id=" + id + ", zoneId=" + zoneId
				+ ", isNoWorkArea=" + isNoWorkArea + ", serviceId=" + serviceId + ", isExclusive=" + isExclusive
				+ ", offsetBay=" + offsetBay + ", offsetRow=" + offsetRow + ", offsetTier=" + offsetTier + ", baySize="
				+ baySize + ", rowSize=" + rowSize + ", tierSize=" + tierSize + ", isApply=" + isApply + ", param="
				+ param + "]";


	}
}
