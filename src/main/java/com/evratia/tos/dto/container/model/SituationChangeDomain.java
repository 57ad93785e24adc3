/*
 * Carries one container's situation change to and from SituationChangeControl: it is the argument
 * of situationChange, the element type of the list passed to returnToYard4MultiCntrs, and the
 * result of getRollbackHistory. Through OpusDomain it also carries audit fields, the terminal code
 * and the command id.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SituationChangeDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * chkJob, histories, lastSitu and rollbackHistorySeq can be read back through getters; the
	 * fields from allocBay on are filled by callers through their setters.
	 */
	private String chkJob;
	/**
	 * A list of String-keyed maps whose keys this class does not fix; the getter returns the same
	 * list, so changes made to it change this object.
	 */
	private ArrayList<HashMap<String, Object>> histories;
	private String lastSitu;
	/**
	 * rollbackHistorySeq and point are ints, so each reads 0 when never set.
	 */
	private int rollbackHistorySeq;
	/**
	 * Block, bay, row and tier of the allocation are four separate Strings; allocateLocation is a
	 * field of its own and is not built from them here.
	 */
	private String allocBay;
	private String allocBlock;
	private String allocRow;
	private String allocTier;
	private String allocateEqno;
	private String allocateLocation;
	private String completeSitu;
	private String contNo;
	private String jobSeq;
	private String jobType;
	private int point;
	private String regoNo;
	private String vessel;
	private String voyage;
	private String ytno;
	private String userID;

	public String getChkJob() {
		return chkJob;
	}

	public void setChkJob(String chkJob) {
		this.chkJob = chkJob;
	}

	public ArrayList<HashMap<String, Object>> getHistories() {
		return histories;
	}

	public String getLastSitu() {
		return lastSitu;
	}

	public void setLastSitu(String lastSitu) {
		this.lastSitu = lastSitu;
	}

	public int getRollbackHistorySeq() {
		return rollbackHistorySeq;
	}

	public void setRollbackHistorySeq(int rollbackHistorySeq) {
		this.rollbackHistorySeq = rollbackHistorySeq;
	}

	public void setAllocBay(String allocBay) {
		this.allocBay = allocBay;
	}

	public void setAllocBlock(String allocBlock) {
		this.allocBlock = allocBlock;
	}

	public void setAllocRow(String allocRow) {
		this.allocRow = allocRow;
	}

	public void setAllocTier(String allocTier) {
		this.allocTier = allocTier;
	}

	public void setAllocateEqno(String allocateEqno) {
		this.allocateEqno = allocateEqno;
	}

	public void setAllocateLocation(String allocateLocation) {
		this.allocateLocation = allocateLocation;
	}

	public void setCompleteSitu(String completeSitu) {
		this.completeSitu = completeSitu;
	}

	public void setContNo(String contNo) {
		this.contNo = contNo;
	}

	public void setJobSeq(String jobSeq) {
		this.jobSeq = jobSeq;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setRegoNo(String regoNo) {
		this.regoNo = regoNo;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public void setYtno(String ytno) {
		this.ytno = ytno;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}
