package com.evratia.tos.container.datachange;

import com.evratia.tos.core.model.OpusObject;

/**
 * <pre>
 * VO class for Data Change
 * </pre>
 */

public class ContainerDataChange extends OpusObject {

	/**
	 * Declared as 1, the serialized form of this class is not checked against field changes, so an
	 * added or removed field still deserializes quietly into the nearest match.
	 */
	private static final long serialVersionUID = 1L;

	/** Container No */
	private String cycDataContno;
	/** Point */
	private String cycDataPoint;
	/** Sequence */
	private int cycDataSeq;
	/** Application Name */
	private String cycDataApplname;
	/** Field Name */
	private String cycDataFieldname;
	/** Update Date */
	private String cycDataDate;
	/** Update Time */
	private String cycDataTime;
	/** Old Value */
	private String cycDataOldval;
	/** New Value */
	private String cycDataNewval;
	/** User Id */
	private String cycDataUserid;
	/** Remark */
	private String cycDataRemark;
	/** New Container No */
	private String cycDataNewContno;
	/** New Point */
	private String cycDataNewPoint;
	/** Max Sequence */
	private int maxDataSeq;
	/**
	 * These two fields sit apart from cycDataNewContno and cycDataNewPoint and have their own
	 * accessors; setting one pair never updates the other.
	 */
	private String newContNo;
	private String newPoint;
	
	/**
	 * @return Container No
	 */
	public String getCycDataContno() {
		return cycDataContno;
	} 
	
	/**
	 * @param Container No
	 */
	public void setCycDataContno(String cycDataContno) {
		// No check is made on the value, so null or an empty container number is stored as given.
		this.cycDataContno = cycDataContno;
	} 
	
	/**
	 * @return Point
	 */
	public String getCycDataPoint() {
		return cycDataPoint;
	} 
	
	/**
	 * @param Point
	 */
	public void setCycDataPoint(String cycDataPoint) {
		this.cycDataPoint = cycDataPoint;
	} 
	
	/**
	 * @return Sequence
	 */
	public int getCycDataSeq() {
		return cycDataSeq;
	} 
	
	/**
	 * @param Sequence
	 */
	public void setCycDataSeq(int cycDataSeq) {
		// The sequence is a primitive int, so an object that never had it set reads as 0 rather
		// than null.
		this.cycDataSeq = cycDataSeq;
	} 
	
	/**
	 * @return Application Name
	 */
	public String getCycDataApplname() {
		return cycDataApplname;
	} 
	
	/**
	 * @param Application Name
	 */
	public void setCycDataApplname(String cycDataApplname) {
		this.cycDataApplname = cycDataApplname;
	} 
	
	/**
	 * @return Field Name
	 */
	public String getCycDataFieldname() {
		return cycDataFieldname;
	} 
	
	/**
	 * @param Field Name
	 */
	public void setCycDataFieldname(String cycDataFieldname) {
		this.cycDataFieldname = cycDataFieldname;
	} 
	
	/**
	 * @return Update Date
	 */
	public String getCycDataDate() {
		return cycDataDate;
	} 
	
	/**
	 * @param Update Date
	 */
	public void setCycDataDate(String cycDataDate) {
		this.cycDataDate = cycDataDate;
	} 
	
	/**
	 * @return Update Time
	 */
	public String getCycDataTime() {
		return cycDataTime;
	} 
	
	/**
	 * @param Update Time
	 */
	public void setCycDataTime(String cycDataTime) {
		this.cycDataTime = cycDataTime;
	} 
	
	/**
	 * @return Old Value
	 */
	public String getCycDataOldval() {
		return cycDataOldval;
	} 
	
	/**
	 * @param Old Value
	 */
	public void setCycDataOldval(String cycDataOldval) {
		this.cycDataOldval = cycDataOldval;
	} 
	
	/**
	 * @return New Value
	 */
	public String getCycDataNewval() {
		return cycDataNewval;
	} 
	
	/**
	 * @param New Value
	 */
	public void setCycDataNewval(String cycDataNewval) {
		this.cycDataNewval = cycDataNewval;
	} 
	
	/**
	 * @return User Id
	 */
	public String getCycDataUserid() {
		return cycDataUserid;
	} 
	
	/**
	 * @param User Id
	 */
	public void setCycDataUserid(String cycDataUserid) {
		this.cycDataUserid = cycDataUserid;
	} 
	
	/**
	 * @return Remark
	 */
	public String getCycDataRemark() {
		return cycDataRemark;
	} 
	
	/**
	 * @param Remark
	 */
	public void setCycDataRemark(String cycDataRemark) {
		this.cycDataRemark = cycDataRemark;
	} 
	
	/**
	 * @return New Container No
	 */
	public String getCycDataNewContno() {
		return cycDataNewContno;
	} 
	
	/**
	 * @param New Container No
	 */
	public void setCycDataNewContno(String cycDataNewContno) {
		this.cycDataNewContno = cycDataNewContno;
	} 
	
	/**
	 * @return New Point
	 */
	public String getCycDataNewPoint() {
		return cycDataNewPoint;
	} 
	
	/**
	 * @param New Point
	 */
	public void setCycDataNewPoint(String cycDataNewPoint) {
		this.cycDataNewPoint = cycDataNewPoint;
	} 
	
	/**
	 * @return Max Sequence
	 */
	public int getMaxDataSeq() {
		return maxDataSeq;
	} 
	
	/**
	 * @param Max Sequence
	 */
	public void setMaxDataSeq(int maxDataSeq) {
		// The max sequence is also a primitive int and defaults to 0 until it is set.
		this.maxDataSeq = maxDataSeq;
	} 
	
	public String getNewContNo() {
		return newContNo;
	}
	
	public void setNewContNo(String newContNo) {
		this.newContNo = newContNo;
	}

	public String getNewPoint() {
		return newPoint;
	}

	public void setNewPoint(String newPoint) {
		this.newPoint = newPoint;
	}
	
}
