/*
 * Holds one plug record for a reefer container as strings. The pin- and pout-prefixed fields form
 * two parallel sets of date, time, combined date-time and temperature, with inCheckType and
 * outCheckType beside them. Location, index numbers, a sequence and a temperature type complete
 * the record.
 */
package com.evratia.tos.dto.reefer.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ReeferPlugInOutVO extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String contNo;
	private String contPoint;
	/**
	 * gapTimp is stored as given and not calculated from any other field, so after changing a pin
	 * or pout value the caller updates it as well.
	 */
	private String gapTimp;
	private String idxNo1;
	private String idxNo2;
	private String idxNo3;
	private String idxNo4;
	private String inCheckType;
	private String location;
	private String outCheckType;
	/**
	 * pinDate, pinTime and pinDateTime are independent and the combined field isn't built from the
	 * parts; the pout fields follow the same pattern.
	 */
	private String pinDate;
	private String pinDateTime;
	/**
	 * pinTemp and poutTemp are text, so "-18" and "-18.0" are unequal strings though equal
	 * numbers; parse them before comparing.
	 */
	private String pinTemp;
	private String pinTime;
	/**
	 * plugSeq is stored as text, so a numeric order of records needs parsing: as strings "12"
	 * sorts before "2".
	 */
	private String plugSeq;
	private String poutDate;
	private String poutDateTime;
	private String poutTemp;
	private String poutTime;
	private String rowNo;
	/**
	 * tempType has no fixed set of values here; the setter accepts anything, null included.
	 */
	private String tempType;
	/**
	 * Spelled userId, matching ReeferMonitoringVO but not the userid of ReeferDataChangeVO and
	 * ReeferMoniHistoryVO.
	 */
	private String userId;

	public String getContNo() {
		return contNo;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public String getContPoint() {
		return contPoint;
	}

	public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}

	public String getGapTimp() {
		return gapTimp;
	}

	public void setGapTimp(String gapTimp) {
		this.gapTimp = gapTimp;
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

	public String getInCheckType() {
		return inCheckType;
	}

	public void setInCheckType(String inCheckType) {
		this.inCheckType = inCheckType;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getOutCheckType() {
		return outCheckType;
	}

	public void setOutCheckType(String outCheckType) {
		this.outCheckType = outCheckType;
	}

	public String getPinDate() {
		return pinDate;
	}

	public void setPinDate(String pinDate) {
		this.pinDate = pinDate;
	}

	public String getPinDateTime() {
		return pinDateTime;
	}

	public void setPinDateTime(String pinDateTime) {
		this.pinDateTime = pinDateTime;
	}

	public String getPinTemp() {
		return pinTemp;
	}

	public void setPinTemp(String pinTemp) {
		this.pinTemp = pinTemp;
	}

	public String getPinTime() {
		return pinTime;
	}

	public void setPinTime(String pinTime) {
		this.pinTime = pinTime;
	}

	public String getPlugSeq() {
		return plugSeq;
	}

	public void setPlugSeq(String plugSeq) {
		this.plugSeq = plugSeq;
	}

	public String getPoutDate() {
		return poutDate;
	}

	public void setPoutDate(String poutDate) {
		this.poutDate = poutDate;
	}

	public String getPoutDateTime() {
		return poutDateTime;
	}

	public void setPoutDateTime(String poutDateTime) {
		this.poutDateTime = poutDateTime;
	}

	public String getPoutTemp() {
		return poutTemp;
	}

	public void setPoutTemp(String poutTemp) {
		this.poutTemp = poutTemp;
	}

	public String getPoutTime() {
		return poutTime;
	}

	public void setPoutTime(String poutTime) {
		this.poutTime = poutTime;
	}

	public String getRowNo() {
		return rowNo;
	}

	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}

	public String getTempType() {
		return tempType;
	}

	public void setTempType(String tempType) {
		this.tempType = tempType;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
