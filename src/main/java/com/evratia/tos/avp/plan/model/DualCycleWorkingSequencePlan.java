/*
 * Bundles a list of WorkingSequencePlan entries with the vessel, voyage, queue, deck or hold,
 * operation, crane and user they share, plus an int start sequence. The list and all strings are
 * null, and startDualSeq is 0, until set.
 */
package com.evratia.tos.avp.plan.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class DualCycleWorkingSequencePlan extends OpusObject implements Serializable {

	/**
	 * Stream version for deserialization; changing it breaks reading of earlier serialized data.
	 */
	private static final long serialVersionUID = 3575439377210594195L;

	private String vessel;				// 모선명	
	private String voyage;				// 항차정보
	private String queueName;			// QC Queue(QC Fix: #1,#2...QC Free: F1,F2..)
	private String deckHold;
	private String disload;				// 작업구분
	private String craneNo;				// Crane No
	private String userId;
	/**
	 * The setter keeps the caller's list rather than a copy, so later changes to that list show
	 * through getSeqPlanList, and a null list is stored as null.
	 */
	private List<WorkingSequencePlan> seqPlanList;
	private int startDualSeq;			// 듀얼 작업컨테이너 시작 순번
	
	
	public DualCycleWorkingSequencePlan() {}
	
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
	public String getQueueName() {
		return queueName;
	}
	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}
	public String getDeckHold() {
		return deckHold;
	}
	public void setDeckHold(String deckHold) {
		this.deckHold = deckHold;
	}
	public String getDisload() {
		return disload;
	}
	public void setDisload(String disload) {
		this.disload = disload;
	}
	public String getCraneNo() {
		return craneNo;
	}
	public void setCraneNo(String craneNo) {
		this.craneNo = craneNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public List<WorkingSequencePlan> getSeqPlanList() {
		return seqPlanList;
	}
	public void setSeqPlanList(List<WorkingSequencePlan> seqPlanList) {
		this.seqPlanList = seqPlanList;
	}
	public int getStartDualSeq() {
		return startDualSeq;
	}
	public void setStartDualSeq(int startDualSeq) {
		this.startDualSeq = startDualSeq;
	}

}
