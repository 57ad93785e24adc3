/*
 * Carries one container's position and nesting details as plain String properties, each with a
 * getter and a setter and no logic. Arrival and departure time each appear in three forms, a date,
 * a time and a combined value, that the class never keeps in step. The current tier and oldTier
 * sit side by side for a caller to compare, and several fields are grouped under the grid-query
 * comment next to the row data. Unset fields stay null.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * 입출고/Shifting 대상 컨테이너 domain class
 */

public class NestContainerDomain extends OpusDomain implements Serializable {

	/**
	 * Holds the container's number; nestCont below is a separate number on the same object, and
	 * nothing here links the two or stops them from being equal.
	 */
	private String contNo;
	
	private String point;	
	
	/**
	 * Stored as given with no format check, so null or blank values are kept.
	 */
	private String nestCont;	
	
	// 사이즈/타입 
	
	private String iso;
	
	
	//컨테이너 유형, F, E, M, T
	private String contClass;

	 
	
	// 상태코드, I:재고, D:반출, X:계획
	private String status;
	
	
	/**
	 * Commodity and container type are free text with no allowed list applied here.
	 */
	private String commodity;
	
	private String conttype;
	
	//상세위치
	private String clocation;
	
	//입항일(년월일)
	private String inDate;
	
	//입항시간(시분)
	private String inTime;
	
	//입항일시(년월일시분)
	private String inDateTime;
	
	//출항일(년월일)
	private String outDate;
	
	//출항시간(시분)
	private String outTime;
	
	//출항일시(년월일시분)
	private String outDateTime;
	
	//내부 컨테이너 여부 ([Y:Yes] 컨테이너가 다른 컨테이너 위에 쌓여있는 경우, [N:No (default)])
	private String nestChk;
	
	//내부위치
	private String nestPoint;
	
	//내부티어
	private String nestTier;
	
	//old내부티어
	private String oldTier;
	
	//내부 컨테이너 remark
	private String nestRemark;
	
	/*Save 컨트롤*/
	private String userid;
	
	/* 그리드 조회시 사용*/
	//컨테이너 번호
	private String srchContNo;
	//내부 컨테이너 번호
	private String srchNestContNo;
	//라스트포트 인덱스
	private String crntPsnIdxNo1;
	//라스트포트 인덱스
	private String crntPsnIdxNo2;
	//라스트포트 인덱스
	private String crntPsnIdxNo3;
	//라스트포트 인덱스
	private String crntPsnIdxNo4;
	/* 그리드 조회시 사용*/
	
	/* Shift Indicator */
	private String inventoryFlg;

	/**
	 * Returns the stored number unchanged; no trimming or case change is applied.
	 */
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

	/**
	 * Returns the stored combined value only; it is not built from inDate and inTime, so after
	 * setInDate and setInTime alone this still returns null.
	 */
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

	/**
	 * Like the arrival fields, the combined departure value is set independently of outDate and
	 * outTime.
	 */
	public String getOutDateTime() {
		return outDateTime;
	}

	public void setOutDateTime(String outDateTime) {
		this.outDateTime = outDateTime;
	}

	/**
	 * The default described on the field is not applied in code, so an object whose nestChk was
	 * never set returns null, not "N".
	 */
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
	
	/**
	 * oldTier is set independently of nestTier; a caller that moves a container must copy the
	 * earlier tier in itself before comparing.
	 */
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

	/**
	 * The search fields are kept apart from contNo and nestCont, so setting them does not change
	 * the row's own numbers.
	 */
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

	/**
	 * The four index slots are independent, and any of them may be null while another is set.
	 */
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

	/**
	 * Any string is accepted as the indicator; no flag values are checked here.
	 */
	public String getInventoryFlg() {
		return inventoryFlg;
	}

	public void setInventoryFlg(String inventoryFlg) {
		this.inventoryFlg = inventoryFlg;
	}
}
