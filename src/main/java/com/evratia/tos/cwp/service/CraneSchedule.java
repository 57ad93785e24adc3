package com.evratia.tos.cwp.service;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.MachineID;

import java.io.Serializable;
import java.util.Date;

/** 선석 작업시간 로그
 */
public class CraneSchedule implements Serializable {
	/** 입항회차 */
	private VoyageID voyageId = new VoyageID();
	
	/** QC ID */
	private MachineID machineId = new MachineID();
	
	/** 작업 시작 일시 */
	private Date startTime;
	
	/** 작업 종료 일시 */
	private Date endTime;
	
	/** QC 이동 시간 */
	private Date keyTime;
	
	/** 
	 * 양하 전체 작업 물량
	 */
	private int dischargingTotal;
	
	/**
	 * 양하 완료 작업 물량
	 */		
	private int dischargingComplete;
	
	/**
	 * 양하 잔여 작업 물량
	 */
	 private int dischargingRemain;
	
	/**
	 * 적하 전체 작업 물량
	 */
	private int loadingTotal;
	 
	/**
	 * 적하 완료 작업 물량
	 */
	private int loadingComplete;
	
	/**
	 * 적하 잔여 작업 물량
	 */
	 private int loadingRemain;
	
	 /**
	  * QLH
	  */
	 private float amoutQLH;
	
	 /**
	  * PPH
	  */
	 private float amoutPPH;
	
	 /**
	  * Queue 순번
	  */
	 private String seqNo;
	 
	/**
	 * constructor
	 */
	public CraneSchedule() {
	}
	///////////////////////////////////////////////////////////////////////////
	// getters & setters
	///////////////////////////////////////////////////////////////////////////
	/** 입항회차 
	 */
	public VoyageID getVoyageId() {
		// Starts as an empty VoyageID instead of null, so callers can read it before a voyage is
		// set. The setter can still replace it with null.
		return voyageId;
	}
	
	/** 입항회차 
	 */
	public void setVoyageId(VoyageID voyageId) {
		this.voyageId = voyageId;
	}
	
	/** QC ID 
	 */
	public MachineID getMachineId() {
		// Defaults to an empty MachineID in the same way as voyageId.
		return machineId;
	}
	
	/** 작업 시작 일시 
	 */
	public Date getStartTime() {
		return startTime;
	}
	
	/** 작업 시작 일시 
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
	/** 작업 종료 일시 
	 */
	public Date getEndTime() {
		return endTime;
	}
	
	/** 작업 종료 일시 
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	
	/** QC 이동 시간 
	 */
	public Date getKeyTime() {
	    // Held as a Date even though it is described as a move time. Its interpretation is left to
	    // the caller.
	    return keyTime;
	}
	
	/** QC 이동 시간 
	 */
	public void setKeyTime(Date keyTime) {
		this.keyTime = keyTime;
	}
	
	/** QC ID 
	 */
	public void setMachineId(MachineID machineId) {
		this.machineId = machineId;
	}
	
	/**
	 * 양하 전체 작업 물량
	 */
	public int getDischargingTotal() {
		return dischargingTotal;
	}
	
	/**
	 * 양하 전체 작업 물량
	 */
	public void setDischargingTotal(int dischargingTotal) {
		this.dischargingTotal = dischargingTotal;
	}
	
	/**
	 * 양하 완료 작업 물량
	 */
	public int getDischargingComplete() {
		return dischargingComplete;
	}
	
	/**
	 * 양하 완료 작업 물량
	 */
	public void setDischargingComplete(int dischargingComplete) {
		this.dischargingComplete = dischargingComplete;
	}
	
	/**
	 * 양하 잔여 작업 물량
	 */
	public int getDischargingRemain() {
		// Stored separately and not derived, so nothing here keeps remain equal to total minus
		// complete. Whoever fills the object must keep them consistent.
		return dischargingRemain;
	}
	
	/**
	 * 양하 잔여 작업 물량
	 */
	public void setDischargingRemain(int dischargingRemain) {
		this.dischargingRemain = dischargingRemain;
	}
	
	/**
	 * 적하 전체 작업 물량
	 */
	public int getLoadingTotal() {
		return loadingTotal;
	}
	
	/**
	 * 적하 전체 작업 물량
	 */
	public void setLoadingTotal(int loadingTotal) {
		this.loadingTotal = loadingTotal;
	}
	
	/**
	 * 적하 완료 작업 물량
	 */
	public int getLoadingComplete() {
		return loadingComplete;
	}
	/**
	 * 적하 완료 작업 물량
	 */
	public void setLoadingComplete(int loadingComplete) {
		this.loadingComplete = loadingComplete;
	}
	/**
	 * 적하 잔여 작업 물량
	 */
	public int getLoadingRemain() {
		// Like dischargingRemain, it is independent of loadingTotal and loadingComplete.
		return loadingRemain;
	}
	/**
	 * 적하 잔여 작업 물량
	 */
	public void setLoadingRemain(int loadingRemain) {
		this.loadingRemain = loadingRemain;
	}
	
	/**
	  * QLH
	  */
	public float getAmoutQLH() {
		// A float defaulting to 0.0, so an unset rate cannot be told apart from a measured zero.
		return amoutQLH;
	}
	
	/**
	  * QLH
	  */
	public void setAmoutQLH(float amoutQLH) {
		this.amoutQLH = amoutQLH;
	}
	
	/**
	  * PPH
	  */
	public float getAmoutPPH() {
		return amoutPPH;
	}
	
	/**
	  * PPH
	  */
	public void setAmoutPPH(float amoutPPH) {
		this.amoutPPH = amoutPPH;
	}
	/**
	 * Queue 순번
	 */
	public String getSeqNo() {
		// Kept as a String, so sorting by it is lexical ("10" sorts before "9").
		return seqNo;
	}
	/**
	 * Queue 순번
	 */
	public void setSeqNo(String seqNo) {
		this.seqNo = seqNo;
	}

}
