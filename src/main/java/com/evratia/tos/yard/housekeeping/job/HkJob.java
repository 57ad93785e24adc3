/*
 * Serializable holder for one housekeeping job: its id, kind and type, block and filter criteria,
 * queue settings, audit fields and the HkJobResult rows it produced. Every field is set and read
 * through plain accessors with no checks, so callers decide which fields matter for a given job.
 * The one derived value is isSuccess, computed from the job message. List and Date fields are
 * stored and returned as the very references the caller passed in.
 */
package com.evratia.tos.yard.housekeeping.job;

import com.evratia.tos.yard.housekeeping.HkJobKind;
import com.evratia.tos.yard.housekeeping.HkJobType;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class HkJob implements Serializable {

	/**
	 * Boxed, so getJobid returns null for a job whose id has not been set.
	 */
	private Long jobid;
	
	private HkJobKind jobkind;
	private HkJobType jobtype;
	/**
	 * Status is free text next to the typed kind and type; this class enforces no set of allowed
	 * values.
	 */
	private String jobstatus;
	
	private String jobtarget;
	
	private String equationid;
	private String consolidation;
	
	/**
	 * The single-block fields sit alongside the currblocks and targetblocks lists; nothing here
	 * keeps the two forms in step, so a caller may fill either or both.
	 */
	private String currentblock;
	private String targetblock;
	
	private String mchncd;
	
	private String vslvoy;
	private String servicelane;
	private String cntrtype;
	private String cntrstatus;
	private String cntrsize;
	
	/**
	 * Primitive long, so it reads 0 when never set, and an unset count can't be told apart from a
	 * real zero.
	 */
	private long jobcnt;
	
	/**
	 * Doubles as the error channel: isSuccess treats any non-empty text here as failure.
	 */
	private String jobmsg;
	
	private String queueflag;
	private String queuecode;
	
	private String joblogid;
	
	private String servername;

	private String creuserid;
	private String upduserid;
	
	/**
	 * Date is mutable and stored by reference, so later changes to the Date passed in also change
	 * this job's timestamp.
	 */
	private Date creTs;
	private Date updTs;
	
	/**
	 * Kept as a String, not a boolean; this class interprets none of its values.
	 */
	private String emergencyFlag;
	
	/**
	 * These lists are the caller's own instances, so later adds or removes on them show through
	 * this job, and serializing the job writes their elements too.
	 */
	private List<String> movers;
	
	private List<String> currblocks;
	private List<String> targetblocks;
	
	private List<String> vvds;
	
	// bulk searching
	
	private HkJobType searchJobtype;
	/**
	 * The search-prefixed fields are separate from jobtype and jobtarget; setting one pair never
	 * changes the other.
	 */
	private String searchJobtarget;
	private String targetlogic;
	
	/**
	 * HkJobResult is itself Serializable, so these rows can travel with the job when it is
	 * serialized.
	 */
	private List<HkJobResult> results;

	public Long getJobid() {
		return jobid;
	}

	public void setJobid(Long jobid) {
		this.jobid = jobid;
	}

	public HkJobKind getJobkind() {
		return jobkind;
	}

	public void setJobkind(HkJobKind jobkind) {
		this.jobkind = jobkind;
	}

	public HkJobType getJobtype() {
		return jobtype;
	}

	public void setJobtype(HkJobType jobtype) {
		this.jobtype = jobtype;
	}

	public String getJobstatus() {
		return jobstatus;
	}

	public void setJobstatus(String jobstatus) {
		this.jobstatus = jobstatus;
	}

	public String getJobtarget() {
		return jobtarget;
	}

	public void setJobtarget(String jobtarget) {
		this.jobtarget = jobtarget;
	}

	public String getEquationid() {
		return equationid;
	}

	public void setEquationid(String equationid) {
		this.equationid = equationid;
	}

	public String getConsolidation() {
		return consolidation;
	}

	public void setConsolidation(String consolidation) {
		this.consolidation = consolidation;
	}

	public String getCurrentblock() {
		return currentblock;
	}

	public void setCurrentblock(String currentblock) {
		this.currentblock = currentblock;
	}

	public String getTargetblock() {
		return targetblock;
	}

	public void setTargetblock(String targetblock) {
		this.targetblock = targetblock;
	}

	public String getMchncd() {
		return mchncd;
	}

	public void setMchncd(String mchncd) {
		this.mchncd = mchncd;
	}

	public String getVslvoy() {
		return vslvoy;
	}

	public void setVslvoy(String vslvoy) {
		this.vslvoy = vslvoy;
	}

	public String getServicelane() {
		return servicelane;
	}

	public void setServicelane(String servicelane) {
		this.servicelane = servicelane;
	}

	public String getCntrtype() {
		return cntrtype;
	}

	public void setCntrtype(String cntrtype) {
		this.cntrtype = cntrtype;
	}

	public String getCntrstatus() {
		return cntrstatus;
	}

	public void setCntrstatus(String cntrstatus) {
		this.cntrstatus = cntrstatus;
	}

	public String getCntrsize() {
		return cntrsize;
	}

	public void setCntrsize(String cntrsize) {
		this.cntrsize = cntrsize;
	}

	public long getJobcnt() {
		return jobcnt;
	}

	public void setJobcnt(long jobcnt) {
		this.jobcnt = jobcnt;
	}

	public String getJobmsg() {
		return jobmsg;
	}

	public void setJobmsg(String jobmsg) {
		this.jobmsg = jobmsg;
	}

	public String getQueueflag() {
		return queueflag;
	}

	public void setQueueflag(String queueflag) {
		this.queueflag = queueflag;
	}

	public String getQueuecode() {
		return queuecode;
	}

	public void setQueuecode(String queuecode) {
		this.queuecode = queuecode;
	}

	public String getJoblogid() {
		return joblogid;
	}

	public void setJoblogid(String joblogid) {
		this.joblogid = joblogid;
	}

	public String getServername() {
		return servername;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}

	public String getCreuserid() {
		return creuserid;
	}

	public void setCreuserid(String creuserid) {
		this.creuserid = creuserid;
	}

	public String getUpduserid() {
		return upduserid;
	}

	public void setUpduserid(String upduserid) {
		this.upduserid = upduserid;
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

	public String getEmergencyFlag() {
		return emergencyFlag;
	}

	public void setEmergencyFlag(String emergencyFlag) {
		this.emergencyFlag = emergencyFlag;
	}

	public List<String> getMovers() {
		return movers;
	}

	public void setMovers(List<String> movers) {
		this.movers = movers;
	}

	public List<String> getCurrblocks() {
		return currblocks;
	}

	public void setCurrblocks(List<String> currblocks) {
		this.currblocks = currblocks;
	}

	public List<String> getTargetblocks() {
		return targetblocks;
	}

	public void setTargetblocks(List<String> targetblocks) {
		this.targetblocks = targetblocks;
	}

	public List<String> getVvds() {
		return vvds;
	}

	public void setVvds(List<String> vvds) {
		this.vvds = vvds;
	}

	public HkJobType getSearchJobtype() {
		return searchJobtype;
	}

	public void setSearchJobtype(HkJobType searchJobtype) {
		this.searchJobtype = searchJobtype;
	}

	public String getSearchJobtarget() {
		return searchJobtarget;
	}

	public void setSearchJobtarget(String searchJobtarget) {
		this.searchJobtarget = searchJobtarget;
	}

	public String getTargetlogic() {
		return targetlogic;
	}

	public void setTargetlogic(String targetlogic) {
		this.targetlogic = targetlogic;
	}
	
	/**
	 * Success means no message: null or "" gives true, while any other text, even a single space,
	 * gives false; a job whose jobmsg is "error" reports false.
	 */
	public boolean isSuccess() {
		return this.jobmsg == null || "".equals(this.jobmsg) ? true : false;
	}

	public List<HkJobResult> getResults() {
		return results;
	}

	public void setResults(List<HkJobResult> results) {
		this.results = results;
	}
}
