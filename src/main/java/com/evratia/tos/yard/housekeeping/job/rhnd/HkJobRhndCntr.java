package com.evratia.tos.yard.housekeeping.job.rhnd;

import java.io.Serializable;
import java.util.Date;

/**
 * {@code HkJobRhndCntr} is a object entity that represent the housekeeping job sequential table (HK_JOB_RHND_CNTR)
 */
public class HkJobRhndCntr implements Serializable {
	
	/**
	 * 작업 유형 : REVERSAL
	 */
	public static final String JOB_KIND_REVERSAL = "R";
	
	/**
	 * 작업 유형 : SEQUENTIAL
	 */
	public static final String JOB_KIND_SEQUENTIAL = "S";	
	
	/**
	 * Primary key
	 */
	private Long id;
	
	/**
	 * Job rehandle sequence
	 */
	private Long seq;
	
	/**
	 * Rehandle target container no (CNTR no)
	 */
	private String cntrNo;
	
	/**
	 * Rehandle target container point
	 */
	private Integer cntrPoint;
	
	/**
	 * Result reason code on target container from reshuffle operation
	 */
	private String ahRsn;
	
	/**
	 * Calculated equation id
	 */
	private String equationId;
	
	/**
	 * 릴신 대상 컨테이너의 iso
	 */
	private String iso;
	
	/**
	 * 현재 position bay no
	 */
	private String crntPsnIdxNo1;
	
	/**
	 * 현재 position row no
	 */
	private String crntPsnIdxNo2;
	
	/**
	 * 현재 position tier no
	 */
	private String crntPsnIdxNo3;
	
	/**
	 * 현재 position block no
	 */
	private String crntPsnIdxNo4;
	
	/**
	 * 목표 position bay no
	 */
	private String planPsnIdxNo1;
	
	/**
	 * 목표 position row no
	 */
	private String planPsnIdxNo2;
	
	/**
	 * 목표 position tier no
	 */
	private String planPsnIdxNo3;
	
	/**
	 * 목표 position block no
	 */
	private String planPsnIdxNo4;
	
	/**
	 * Exception message
	 */
	private String message;
	
	/**
	 * Who insert record
	 */
	private String createUserId;
	
	/**
	 * When record has be created
	 */
	private Date createDate;
	
	/**
	 * Who update record
	 */
	private String updateUserId;
	
	/**
	 * When record has be updated
	 */
	private Date updateDate;
	
	/**
	 * ETW
	 */
	private Long etw;
	
	/**
	 * HK_JOB_RHND_LOG LOG_ID
	 */
	private String logId;
	
	/**
	 * VVD 
	 */
	private String vvd;
	
	/**
	 * 작업 유형
	 */
	private String jobKind;

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the seq
	 */
	public Long getSeq() {
		return seq;
	}

	/**
	 * @param seq the seq to set
	 */
	public void setSeq(Long seq) {
		// Together with etw, seq groups container rows under one rehandle job, and
		// getJobRehandleCntrs looks rows up by this value.
		this.seq = seq;
	}

	/**
	 * @return the cntrNo
	 */
	public String getCntrNo() {
		return cntrNo;
	}

	/**
	 * @param cntrNo the cntrNo to set
	 */
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	/**
	 * @return the cntrPoint
	 */
	public Integer getCntrPoint() {
		return cntrPoint;
	}

	/**
	 * @param cntrPoint the cntrPoint to set
	 */
	public void setCntrPoint(Integer cntrPoint) {
		// This is nullable; a null point is different from point 0 and needs a check before
		// unboxing.
		this.cntrPoint = cntrPoint;
	}

	/**
	 * @return the ahRsn
	 */
	public String getAhRsn() {
		return ahRsn;
	}

	/**
	 * @param ahRsn the ahRsn to set
	 */
	public void setAhRsn(String ahRsn) {
		this.ahRsn = ahRsn;
	}

	/**
	 * @return the equationId
	 */
	public String getEquationId() {
		return equationId;
	}

	/**
	 * @param equationId the equationId to set
	 */
	public void setEquationId(String equationId) {
		this.equationId = equationId;
	}

	/**
	 * @return the iso
	 */
	public String getIso() {
		return iso;
	}

	/**
	 * @param iso the iso to set
	 */
	public void setIso(String iso) {
		this.iso = iso;
	}

	/**
	 * @return the crntPsnIdxNo1
	 */
	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}

	/**
	 * @param crntPsnIdxNo1 the crntPsnIdxNo1 to set
	 */
	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		// Positions are kept as strings, so ordering or arithmetic on bay, row or tier needs an
		// explicit parse.
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}

	/**
	 * @return the crntPsnIdxNo2
	 */
	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}

	/**
	 * @param crntPsnIdxNo2 the crntPsnIdxNo2 to set
	 */
	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}

	/**
	 * @return the crntPsnIdxNo3
	 */
	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}

	/**
	 * @param crntPsnIdxNo3 the crntPsnIdxNo3 to set
	 */
	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		// The tier is a string; a lexical comparison puts "10" before "9", so parse it before
		// comparing tiers.
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}

	/**
	 * @return the crntPsnIdxNo4
	 */
	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}

	/**
	 * @param crntPsnIdxNo4 the crntPsnIdxNo4 to set
	 */
	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}

	/**
	 * @return the planPsnIdxNo1
	 */
	public String getPlanPsnIdxNo1() {
		return planPsnIdxNo1;
	}

	/**
	 * @param planPsnIdxNo1 the planPsnIdxNo1 to set
	 */
	public void setPlanPsnIdxNo1(String planPsnIdxNo1) {
		// The planned position uses the same index order as the current one (1 bay, 2 row, 3 tier,
		// 4 block); keep both sets aligned.
		this.planPsnIdxNo1 = planPsnIdxNo1;
	}

	/**
	 * @return the planPsnIdxNo2
	 */
	public String getPlanPsnIdxNo2() {
		return planPsnIdxNo2;
	}

	/**
	 * @param planPsnIdxNo2 the planPsnIdxNo2 to set
	 */
	public void setPlanPsnIdxNo2(String planPsnIdxNo2) {
		this.planPsnIdxNo2 = planPsnIdxNo2;
	}

	/**
	 * @return the planPsnIdxNo3
	 */
	public String getPlanPsnIdxNo3() {
		return planPsnIdxNo3;
	}

	/**
	 * @param planPsnIdxNo3 the planPsnIdxNo3 to set
	 */
	public void setPlanPsnIdxNo3(String planPsnIdxNo3) {
		this.planPsnIdxNo3 = planPsnIdxNo3;
	}

	/**
	 * @return the planPsnIdxNo4
	 */
	public String getPlanPsnIdxNo4() {
		return planPsnIdxNo4;
	}

	/**
	 * @param planPsnIdxNo4 the planPsnIdxNo4 to set
	 */
	public void setPlanPsnIdxNo4(String planPsnIdxNo4) {
		this.planPsnIdxNo4 = planPsnIdxNo4;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the createUserId
	 */
	public String getCreateUserId() {
		return createUserId;
	}

	/**
	 * @param createUserId the createUserId to set
	 */
	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	/**
	 * @return the createDate
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * @param createDate the createDate to set
	 */
	public void setCreateDate(Date createDate) {
		// The Date is stored by reference, so the caller's later changes to it also alter this
		// record.
		this.createDate = createDate;
	}

	/**
	 * @return the updateUserId
	 */
	public String getUpdateUserId() {
		return updateUserId;
	}

	/**
	 * @param updateUserId the updateUserId to set
	 */
	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	/**
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * @return the etw
	 */
	public Long getEtw() {
		return etw;
	}

	/**
	 * @param etw the etw to set
	 */
	public void setEtw(Long etw) {
		// This is a boxed Long and may be null, but getMaxSeq takes a primitive long, so unboxing
		// a null here throws.
		this.etw = etw;
	}

	/**
	 * @return the logId
	 */
	public String getLogId() {
		return logId;
	}

	/**
	 * @param logId the logId to set
	 */
	public void setLogId(String logId) {
		this.logId = logId;
	}

	/**
	 * @return the vvd
	 */
	public String getVvd() {
		return vvd;
	}

	/**
	 * @param vvd the vvd to set
	 */
	public void setVvd(String vvd) {
		// The value is kept alongside vessel-level data without any consistency check against
		// other fields.
		this.vvd = vvd;
	}

	/**
	 * @return the jobKind
	 */
	public String getJobKind() {
		return jobKind;
	}

	/**
	 * @param jobKind the jobKind to set
	 */
	public void setJobKind(String jobKind) {
		// The value is expected to be JOB_KIND_REVERSAL or JOB_KIND_SEQUENTIAL, but it is stored
		// unchecked, so other codes pass through.
		this.jobKind = jobKind;
	}	
}
