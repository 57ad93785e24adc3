/*
 * Holds one row of a bundle screen: a container and its point, the container nested with it with
 * its point, tier and remark, container attributes, in and out times, search values, four position
 * index parts and earlier values of some fields. The manager returns lists of it from
 * getMasterNestContainer and getChildContainer and takes lists of it in bundle and unbundle. Every
 * field is an independent String with a plain getter and setter, and none is derived from another.
 */
package com.evratia.tos.container.bundle.domain;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class BundleUIDomain extends OpusDomain implements Serializable  {

	/**
	 * These are the row's own container number and point; nestCont and nestPoint below hold the
	 * counterpart nest values.
	 */
	private String contNo;
	private String point;
	private String nestCont;	
	private String iso;
	private String contClass;
	private String status;
	private String commodity;
	private String conttype;
	private String clocation;
	/**
	 * Date, time and combined date-time are three separate fields, and setting inDate and inTime
	 * does not fill inDateTime, so a caller building a row sets each one it needs. The out fields
	 * below work the same way.
	 */
	private String inDate;
	private String inTime;
	private String inDateTime;
	private String outDate;
	private String outTime;
	private String outDateTime;
	private String nestChk;
	private String nestPoint;	
	private String nestTier;
	private String nestRemark;
	/**
	 * The name is lower-case userid, unlike BundleCntr.userId, so copying between the two types
	 * has to map this field by hand.
	 */
	private String userid;
	/**
	 * Paired with nestTier but independent of it; this class neither compares them nor keeps them
	 * in step.
	 */
	private String oldTier;
	
	/**
	 * These are kept apart from contNo and nestCont, and no setter copies between them, so a row
	 * can carry one value for searching and another as its data.
	 */
	private String srchContNo;
	private String srchNestContNo;
	
	/**
	 * Four separately set position parts that are not joined into clocation, which is its own
	 * field.
	 */
	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;

	/**
	 * A free string flag with no values defined here; like all fields it starts as null.
	 */
	private String inventoryFlg;
	private String nestChkOld;

	/**
	 * The earlier-value fields (nestChkOld above, plus statusOld, commodityOld and clocationOld)
	 * sit beside their current counterparts. Setting status or commodity does not touch them, so
	 * both must be set for any comparison to see a difference.
	 */
	private String statusOld;
	private String commodityOld;
	private String clocationOld;

	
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
	public String getNestCont() {
		return nestCont;
	}
	public void setNestCont(String nestCont) {
		this.nestCont = nestCont;
	}
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public String getContClass() {
		return contClass;
	}
	public void setContClass(String contClass) {
		this.contClass = contClass;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCommodity() {
		return commodity;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public String getConttype() {
		return conttype;
	}
	public void setConttype(String conttype) {
		this.conttype = conttype;
	}
	public String getClocation() {
		return clocation;
	}
	public void setClocation(String clocation) {
		this.clocation = clocation;
	}
	public String getInDate() {
		return inDate;
	}
	public void setInDate(String inDate) {
		this.inDate = inDate;
	}
	public String getInTime() {
		return inTime;
	}
	public void setInTime(String inTime) {
		this.inTime = inTime;
	}
	public String getInDateTime() {
		return inDateTime;
	}
	public void setInDateTime(String inDateTime) {
		this.inDateTime = inDateTime;
	}
	public String getOutDate() {
		return outDate;
	}
	public void setOutDate(String outDate) {
		this.outDate = outDate;
	}
	public String getOutTime() {
		return outTime;
	}
	public void setOutTime(String outTime) {
		this.outTime = outTime;
	}
	public String getOutDateTime() {
		return outDateTime;
	}
	public void setOutDateTime(String outDateTime) {
		this.outDateTime = outDateTime;
	}
	public String getNestChk() {
		return nestChk;
	}
	public void setNestChk(String nestChk) {
		this.nestChk = nestChk;
	}
		
	public String getNestPoint() {
		return nestPoint;
	}
	public void setNestPoint(String nestPoint) {
		this.nestPoint = nestPoint;
	}
	public String getNestTier() {
		return nestTier;
	}
	public void setNestTier(String nestTier) {
		this.nestTier = nestTier;
	}
	public String getOldTier() {
		return oldTier;
	}
	public void setOldTier(String oldTier) {
		this.oldTier = oldTier;
	}
	
	public String getNestRemark() {
		return nestRemark;
	}
	public void setNestRemark(String nestRemark) {
		this.nestRemark = nestRemark;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getSrchContNo() {
		return srchContNo;
	}
	public void setSrchContNo(String srchContNo) {
		this.srchContNo = srchContNo;
	}
	public String getSrchNestContNo() {
		return srchNestContNo;
	}
	public void setSrchNestContNo(String srchNestContNo) {
		this.srchNestContNo = srchNestContNo;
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
	public String getInventoryFlg() {
		return inventoryFlg;
	}
	public void setInventoryFlg(String inventoryFlg) {
		this.inventoryFlg = inventoryFlg;
	}
	public String getNestChkOld() {
		return nestChkOld;
	}
	public void setNestChkOld(String nestChkOld) {
		this.nestChkOld = nestChkOld;
	}
	public String getStatusOld() {
		return statusOld;
	}
	public void setStatusOld(String statusOld) {
		this.statusOld = statusOld;
	}
	public String getCommodityOld() {
		return commodityOld;
	}
	public void setCommodityOld(String commodityOld) {
		this.commodityOld = commodityOld;
	}
	public String getClocationOld() {
		return clocationOld;
	}
	public void setClocationOld(String clocationOld) {
		this.clocationOld = clocationOld;
	}
	
    
}
