/*
 * Holds one housekeeping job as a plain serializable bean: the mover it is for, its status, the
 * container it moves, where it comes from and goes to, and the cargo attributes of that container.
 * HkJobOfferer.getHkJob4IdleMover returns this type when handing a job to an idle machine. Every
 * field is a String that is set and read through plain accessors with no checks, so any field may
 * be null or empty and callers must test before use. No state is shared and no call order is
 * required.
 */
package com.evratia.tos.housekeeping.domain;

import java.io.Serializable;

/**
 * 
 * @fileName	   : HkJobDomain.java 
 */
public class HkJobDomain implements  Serializable {
	
	/**
	 * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize
	 * with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	private String moverId; 
	private String status; 
	/**
	 * Container identity is split into eqNo and eqSeq; both are kept as text, so eqSeq is not
	 * compared numerically here.
	 */
	private String eqNo; 
	private String eqSeq; 
	/**
	 * The source position is held as four separate text parts (zone, bay, row, tier) beside fmLoc;
	 * as strings they compare lexically, so bay "10" sorts before "9" if anything orders on them.
	 */
	private String fmZone; 
	private String fmBay;
	private String fmRow; 
	private String fmTier; 
	private String toZone; 
	private String toBay; 
	private String toRow; 
	private String toTier; 
	/**
	 * Creation time is kept as raw text; no format is parsed or enforced here.
	 */
	private String jobCreDt; 
	/**
	 * fmLoc and toLoc are stored independently of the zone/bay/row/tier parts, and nothing in this
	 * class keeps the two forms consistent.
	 */
	private String fmLoc; 
	private String toLoc; 
	/**
	 * Cargo details of the moved container, stored as given with no validation.
	 */
	private String vessel; 
	private String voyage; 
	private String operator; 
	private String iso; 
	private String pod; 
	private String commodity; 
	private String contType; 
	private String contClass;
	
	public String getMoverId() {
		return moverId;
	}
	public void setMoverId(String moverId) {
		this.moverId = moverId;
	}

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public String getEqNo() {
		return eqNo;
	}
	public void setEqNo(String eqNo) {
		this.eqNo = eqNo;
	}
	/**
	 * eqSeq-
	 * @return the eqSeq
	 */
	public String getEqSeq() {
		return eqSeq;
	}
	/**
	 * @param eqSeq the eqSeq to set
	 */
	public void setEqSeq(String eqSeq) {
		this.eqSeq = eqSeq;
	}
	public String getFmZone() {
		return fmZone;
	}
	public void setFmZone(String fmZone) {
		this.fmZone = fmZone;
	}
	public String getFmBay() {
		return fmBay;
	}
	public void setFmBay(String fmBay) {
		this.fmBay = fmBay;
	}
	public String getFmRow() {
		return fmRow;
	}
	public void setFmRow(String fmRow) {
		this.fmRow = fmRow;
	}
	public String getFmTier() {
		return fmTier;
	}
	public void setFmTier(String fmTier) {
		this.fmTier = fmTier;
	}
	public String getToZone() {
		return toZone;
	}
	public void setToZone(String toZone) {
		this.toZone = toZone;
	}
	public String getToBay() {
		return toBay;
	}
	public void setToBay(String toBay) {
		this.toBay = toBay;
	}
	public String getToRow() {
		return toRow;
	}
	public void setToRow(String toRow) {
		this.toRow = toRow;
	}
	public String getToTier() {
		return toTier;
	}
	public void setToTier(String toTier) {
		this.toTier = toTier;
	}
	public String getJobCreDt() {
		return jobCreDt;
	}
	public void setJobCreDt(String jobCreDt) {
		this.jobCreDt = jobCreDt;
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
	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public String getPod() {
		return pod;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	public String getCommodity() {
		return commodity;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public String getContType() {
		return contType;
	}
	public void setContType(String contType) {
		this.contType = contType;
	}
	public String getContClass() {
		return contClass;
	}
	public void setContClass(String contClass) {
		this.contClass = contClass;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Lists every field in declaration order; null fields print as the word null.
		return "HkJobDomain [moverId=" + moverId + ", status=" + status
				+ ", eqNo=" + eqNo + ", eqSeq=" + eqSeq + ", fmZone=" + fmZone
				+ ", fmBay=" + fmBay + ", fmRow=" + fmRow + ", fmTier=" + fmTier
				+ ", toZone=" + toZone + ", toBay=" + toBay + ", toRow=" + toRow
				+ ", toTier=" + toTier + ", jobCreDt=" + jobCreDt + ", fmLoc="
				+ fmLoc + ", toLoc=" + toLoc + ", vessel=" + vessel + ", voyage="
				+ voyage + ", operator=" + operator + ", iso=" + iso + ", pod="
				+ pod + ", commodity=" + commodity + ", contType=" + contType
				+ ", contClass=" + contClass + "]";
	}
	
}
