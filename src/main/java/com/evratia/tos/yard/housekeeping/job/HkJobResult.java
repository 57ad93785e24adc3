/*
 * Serializable result row of a housekeeping job, identified by jobid and jobseq, with a from
 * position and a to position each split into block, bay, row and tier, plus score text, log ids,
 * audit stamps and equipment attributes. All members are plain accessors with no checks and no
 * derived values. Serializing a row also writes the attached Cntr object.
 */
package com.evratia.tos.yard.housekeeping.job;

import com.evratia.tos.eq.cntr.Cntr;

import java.io.Serializable;
import java.util.Date;

public class HkJobResult implements Serializable {
	/**
	 * Both ids are boxed Longs that read null until set, unlike eqseq and scsSeq, which are
	 * primitives starting at 0.
	 */
	private Long jobid;
	private Long jobseq;
	
	private String mchncd;
	
	private String eqno;
	/**
	 * Primitive int, 0 when unset; HkJobManager.getEqnoJobResult4AutoRealtime looks a row up by
	 * the same eqno and int eqseq pair.
	 */
	private int eqseq;
	
	/**
	 * Position parts are kept as text with no numeric parsing, so any ordering or arithmetic on
	 * bay, row or tier is up to the caller.
	 */
	private String fmblock;
	private String fmbay;
	private String fmrow;
	private String fmtier;
	
	private String toblock;
	private String tobay;
	private String torow;
	private String totier;
	
	/**
	 * Score and gap are Strings, not numbers; a caller must parse them before comparing values.
	 */
	private String score;
	private String scoregap;
	
	/**
	 * Free text only; unlike HkJob, this class derives no success flag from its message.
	 */
	private String msg;
	
	private long scsSeq;
	
	/**
	 * Three separate log id strings; HkJob has its own joblogid, which this class neither reads
	 * nor copies.
	 */
	private String cntrLogId;
	private String slotLogId;
	private String jobLogId;
	
	private String userId;
	private Date creTs;
	private Date updTs;
	
	/**
	 * When this field is non-null, serializing the row requires Cntr to be Serializable, or Java
	 * serialization throws NotSerializableException.
	 */
	private Cntr cntr;
	
	/**
	 * The combined fmLoc and toLoc strings sit beside the split fm and to parts; setting one form
	 * does not update the other.
	 */
	private String fmLoc;
	private String toLoc;
	
	/**
	 * Equipment attributes are plain strings set by callers; none is derived from the cntr field
	 * here.
	 */
	private String eqClass;
	private String eqIso;
	private String eqType;
	private String commodity;
	
	private String eqStatus;

	public Long getJobid() {
		return jobid;
	}

	public void setJobid(Long jobid) {
		this.jobid = jobid;
	}

	public Long getJobseq() {
		return jobseq;
	}

	public void setJobseq(Long jobseq) {
		this.jobseq = jobseq;
	}

	public String getMchncd() {
		return mchncd;
	}

	public void setMchncd(String mchncd) {
		this.mchncd = mchncd;
	}

	public String getEqno() {
		return eqno;
	}

	public void setEqno(String eqno) {
		this.eqno = eqno;
	}

	public int getEqseq() {
		return eqseq;
	}

	public void setEqseq(int eqseq) {
		this.eqseq = eqseq;
	}

	public String getFmblock() {
		return fmblock;
	}

	public void setFmblock(String fmblock) {
		this.fmblock = fmblock;
	}

	public String getFmbay() {
		return fmbay;
	}

	public void setFmbay(String fmbay) {
		this.fmbay = fmbay;
	}

	public String getFmrow() {
		return fmrow;
	}

	public void setFmrow(String fmrow) {
		this.fmrow = fmrow;
	}

	public String getFmtier() {
		return fmtier;
	}

	public void setFmtier(String fmtier) {
		this.fmtier = fmtier;
	}

	public String getToblock() {
		return toblock;
	}

	public void setToblock(String toblock) {
		this.toblock = toblock;
	}

	public String getTobay() {
		return tobay;
	}

	public void setTobay(String tobay) {
		this.tobay = tobay;
	}

	public String getTorow() {
		return torow;
	}

	public void setTorow(String torow) {
		this.torow = torow;
	}

	public String getTotier() {
		return totier;
	}

	public void setTotier(String totier) {
		this.totier = totier;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getScoregap() {
		return scoregap;
	}

	public void setScoregap(String scoregap) {
		this.scoregap = scoregap;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public long getScsSeq() {
		return scsSeq;
	}

	public void setScsSeq(long scsSeq) {
		this.scsSeq = scsSeq;
	}

	public String getCntrLogId() {
		return cntrLogId;
	}

	public void setCntrLogId(String cntrLogId) {
		this.cntrLogId = cntrLogId;
	}

	public String getSlotLogId() {
		return slotLogId;
	}

	public void setSlotLogId(String slotLogId) {
		this.slotLogId = slotLogId;
	}

	public String getJobLogId() {
		return jobLogId;
	}

	public void setJobLogId(String jobLogId) {
		this.jobLogId = jobLogId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Date getCreTs() {
		return creTs;
	}

	public void setCreTs(Date creTs) {
		this.creTs = creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}

	public void setUpdTs(Date updTs) {
		this.updTs = updTs;
	}

	public Cntr getCntr() {
		return cntr;
	}

	public void setCntr(Cntr cntr) {
		this.cntr = cntr;
	}

	public String getFmLoc() {
		return fmLoc;
	}

	public void setFmLoc(String fmLoc) {
		this.fmLoc = fmLoc;
	}

	public String getToLoc() {
		return toLoc;
	}

	public void setToLoc(String toLoc) {
		this.toLoc = toLoc;
	}
	
	public String getEqClass() {
		return eqClass;
	}

	public void setEqClass(String eqClass) {
		this.eqClass = eqClass;
	}

	public String getEqIso() {
		return eqIso;
	}

	public void setEqIso(String eqIso) {
		this.eqIso = eqIso;
	}

	public String getEqType() {
		return eqType;
	}
       
	public void setEqType(String eqType) {
		this.eqType = eqType;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getEqStatus() {
		return eqStatus;
	}

	public void setEqStatus(String eqStatus) {
		this.eqStatus = eqStatus;
	}
}
