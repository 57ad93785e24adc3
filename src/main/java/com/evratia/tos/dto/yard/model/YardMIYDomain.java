/*
 * A serializable bean joining job-order fields (status, job type, yt number, user id), order-list
 * fields (container number, sequence, plan date and time, ISO, locations) and job-queue fields
 * (queue name, completion flag). It extends OpusDomain and only stores what callers set.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One movement-in-yard order line.
 */
public class YardMIYDomain extends OpusDomain implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the serialized form stable for as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String jobOrderStatus;
	private String orderListContNo;
	private String orderListSeqno;
	private String jobOdrJobtype;
	private String jobOrderYtNo;
	private String orderCode;
	/**
	 * Primitive int, so a plan sequence that was never set reads as 0.
	 */
	private int orderListMiyPlanseq;
	private String jobQueQueName;
	private String jobQueCompFlag;
	/**
	 * Plan date and plan time travel as two separate strings; callers join and parse them
	 * themselves.
	 */
	private String orderListPlanDate;
	private String orderListPlanTime;
	private String orderListPoint;
	private String orderListDedicate;
	/**
	 * orderAllodate/orderAllotime and orderListAlloDate/orderListAlloTime are separate fields;
	 * setting one pair leaves the other untouched.
	 */
	private String orderAllodate;
	private String orderAllotime;
	private String cymOlistOnchdatesum;
	private String ytUse;
	private String orderListIso;
	/**
	 * The order list's origin, planned and current locations are kept apart from cLocation and
	 * pLocation; the setters of one set do not fill the other.
	 */
	private String orderListOlocation;
	private String orderListPlocation;
	private String orderListClocation;
	private String orderListAlloDate;
	private String orderListAlloTime;
	/**
	 * By JavaBeans naming, getCLocation gives a property called "CLocation" (two leading capitals
	 * are kept as they are), so bean mappers and expression languages must use that name; the same
	 * holds for getPLocation.
	 */
	private String cLocation;
	private String pLocation;
	private String seqno;
	private String oldOrderCode;
	private String jobOdrUserid;

	public String getJobOrderStatus() {
		return jobOrderStatus;
	}

	public void setJobOrderStatus(String jobOrderStatus) {
		this.jobOrderStatus = jobOrderStatus;
	}

	public String getOrderListContNo() {
		return orderListContNo;
	}

	public void setOrderListContNo(String orderListContNo) {
		this.orderListContNo = orderListContNo;
	}

	/**
	 * orderListSeqno is a string while orderListMiyPlanseq is an int, so do not mix the two when
	 * sorting.
	 */
	public String getOrderListSeqno() {
		return orderListSeqno;
	}

	public void setOrderListSeqno(String orderListSeqno) {
		this.orderListSeqno = orderListSeqno;
	}

	public String getJobOdrJobtype() {
		return jobOdrJobtype;
	}

	public void setJobOdrJobtype(String jobOdrJobtype) {
		this.jobOdrJobtype = jobOdrJobtype;
	}

	public String getJobOrderYtNo() {
		return jobOrderYtNo;
	}

	public void setJobOrderYtNo(String jobOrderYtNo) {
		this.jobOrderYtNo = jobOrderYtNo;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderListMiyPlanseq(int orderListMiyPlanseq) {
		this.orderListMiyPlanseq = orderListMiyPlanseq;
	}

	public void setJobQueQueName(String jobQueQueName) {
		this.jobQueQueName = jobQueQueName;
	}

	public void setJobQueCompFlag(String jobQueCompFlag) {
		this.jobQueCompFlag = jobQueCompFlag;
	}

	public void setOrderListPlanDate(String orderListPlanDate) {
		this.orderListPlanDate = orderListPlanDate;
	}

	public void setOrderListPlanTime(String orderListPlanTime) {
		this.orderListPlanTime = orderListPlanTime;
	}

	public void setOrderListPoint(String orderListPoint) {
		this.orderListPoint = orderListPoint;
	}

	public void setOrderListDedicate(String orderListDedicate) {
		this.orderListDedicate = orderListDedicate;
	}

	public void setOrderAllodate(String orderAllodate) {
		this.orderAllodate = orderAllodate;
	}

	public void setOrderAllotime(String orderAllotime) {
		this.orderAllotime = orderAllotime;
	}

	public void setCymOlistOnchdatesum(String cymOlistOnchdatesum) {
		this.cymOlistOnchdatesum = cymOlistOnchdatesum;
	}

	public String getYtUse() {
		return ytUse;
	}

	public void setYtUse(String ytUse) {
		this.ytUse = ytUse;
	}

	public void setOrderListIso(String orderListIso) {
		this.orderListIso = orderListIso;
	}

	public void setOrderListOlocation(String orderListOlocation) {
		this.orderListOlocation = orderListOlocation;
	}

	public void setOrderListPlocation(String orderListPlocation) {
		this.orderListPlocation = orderListPlocation;
	}

	public void setOrderListClocation(String orderListClocation) {
		this.orderListClocation = orderListClocation;
	}

	public void setOrderListAlloDate(String orderListAlloDate) {
		this.orderListAlloDate = orderListAlloDate;
	}

	public void setOrderListAlloTime(String orderListAlloTime) {
		this.orderListAlloTime = orderListAlloTime;
	}

	public String getCLocation() {
		return cLocation;
	}

	public void setCLocation(String cLocation) {
		this.cLocation = cLocation;
	}

	public String getPLocation() {
		return pLocation;
	}

	public void setPLocation(String pLocation) {
		this.pLocation = pLocation;
	}

	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}

	public void setOldOrderCode(String oldOrderCode) {
		this.oldOrderCode = oldOrderCode;
	}

	public void setJobOdrUserid(String jobOdrUserid) {
		this.jobOdrUserid = jobOdrUserid;
	}
}
