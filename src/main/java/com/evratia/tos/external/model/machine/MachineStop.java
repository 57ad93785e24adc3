/*
 * Records one stop of a machine: which machine stopped, who registered the stop, the reason code
 * and name, and whether the stop is in effect. It also holds the stop, end and approval times, the
 * request number and a remark. All members are plain accessors with no checks, and no field has an
 * initializer, so object fields read null and isStop reads false until set. Times are held as
 * Strings, so their format is whatever the filling code uses.
 */
package com.evratia.tos.external.model.machine;

import com.evratia.tos.external.model.common.External;
import com.evratia.tos.external.model.system.User;

import java.io.Serializable;

/**
 * 장비 정지 정보 
 * com.evratia.tos.external.model.machine
 *    MachineStop.java
 *
 */
public class MachineStop extends External implements Serializable{
	private static final long serialVersionUID = 7471398833735546083L;
	private Machine mchn;	//장비 정보
	private User user;      //등록자 정보
	private String reasonCd; //사유 코드
	private String reasonNm; //사유코드 명
	private boolean isStop;  //장비 정지 여부
	private String mchnStopDt; //장비 정지 등록 일시
	private String mchnEndDt; //장비 정지 종료 일시
	private String reqNo; //요청번호
	private String approvalCd; //승인자 코드
	private String approvalDt; //승인 일시
	private String remark; //비고
	
	/**
	 * Returns the held Machine reference, so changes made through it affect the machine object
	 * kept here, not a copy.
	 */
	public Machine getMchn() {
		return mchn;
	}
	public void setMchn(Machine mchn) {
		this.mchn = mchn;
	}
	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public String getReasonCd() {
		return reasonCd;
	}
	public void setReasonCd(String reasonCd) {
		this.reasonCd = reasonCd;
	}
	public String getReasonNm() {
		return reasonNm;
	}
	public void setReasonNm(String reasonNm) {
		this.reasonNm = reasonNm;
	}
	public boolean isStop() {
		return isStop;
	}
	public void setStop(boolean isStop) {
		this.isStop = isStop;
	}
	public String getMchnStopDt() {
		return mchnStopDt;
	}
	public void setMchnStopDt(String mchnStopDt) {
		this.mchnStopDt = mchnStopDt;
	}
	public String getMchnEndDt() {
		return mchnEndDt;
	}
	public void setMchnEndDt(String mchnEndDt) {
		this.mchnEndDt = mchnEndDt;
	}
	public String getReqNo() {
		return reqNo;
	}
	public void setReqNo(String reqNo) {
		this.reqNo = reqNo;
	}
	public String getApprovalCd() {
		return approvalCd;
	}
	public void setApprovalCd(String approvalCd) {
		this.approvalCd = approvalCd;
	}
	public String getApprovalDt() {
		return approvalDt;
	}
	public void setApprovalDt(String approvalDt) {
		this.approvalDt = approvalDt;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	
}
