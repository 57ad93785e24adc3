/*
 * Carries one vessel plan request or result row between the planning service and its callers:
 * vessel, voyage and disload identify the plan, crane, queue and bay fields locate the work, count
 * fields hold totals as text, and snapshot, apply and user fields track saved and applied
 * versions. Every accessor only reads or writes its own field. getSnapId is the one derived value,
 * joining user id, snapshot sequence and disload into a key. The list fields carry container
 * particulars and plan rows next to the scalar fields, so one instance can hold both criteria and
 * data.
 */
package com.evratia.tos.avp.plan.model;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.core.model.OpusObject;

import java.util.List;

public class AdvancedVesselPlan extends OpusObject {

	/**
	 * Pinned serialization version; if instances are serialized, changing this value makes forms
	 * written under the old value fail to read back.
	 */
	private static final long serialVersionUID = 3575439377210594195L;
	private String schOrderby;
	private String schQcNo;
	private String planCheck;
	private String vessel;               
	private String voyage;               
	private String disload;    
	/**
	 * Primitive int, so an instance where it was never set reports 0 rather than null, and that 0
	 * cannot be told apart from an explicit zero; condSeq, maxCondSeq, assignQueueSeq, bayIndex,
	 * holdTierIndex and startSeq behave the same way.
	 */
	private int queueSeq;
	private String craneNo;            
	private String queuePlanDt;       
	private String bayNo;
	private String jobBayNo;
	private String queueName;
	/**
	 * Kept apart from queueName; setting one never updates the other, so a caller filling only the
	 * array leaves queueName null.
	 */
	private String[] queueNames;
	private String deckHold;
	/**
	 * Counts are stored as text with no parsing or checking, so "12" and "abc" are both accepted;
	 * code that adds counts must parse them and handle null.
	 */
	private String boxCount;         
	private String planCount;
	private String remainCount;
	private String completeCount;
	private String singleCount;      
	private String twinCount;   
	private String tandemCount;      
	private String movesCount;     
	private String queueStatus;
	private String queueStatusDesc;
	private String pgmId;
	private int condSeq;
	private int maxCondSeq;
	private String spreaderMode;
	/**
	 * Separate from spreaderMode, so changing spreaderMode leaves this value as it was.
	 */
	private String orgSpreaderMode;
	private String avpStatus;
	private String userId;
	/**
	 * One of the three parts joined by getSnapId, so a null here shows up as the text "null"
	 * inside the key.
	 */
	private String snapSeq;
	/**
	 * Independent of snapSeq; nothing in this class copies one into the other.
	 */
	private String newSnapSeq;
	private String applyFlag;
	private String applyDateTime;
	private String stowage;
	/**
	 * Plural array next to the single stowage string; the two are set separately and are not kept
	 * in step.
	 */
	private String[] stowages;
	private String cntrEtw;
	private String schPlanKind;
	private String schSnapSeq;
	private String assignCraneNo;
	private int assignQueueSeq;
	private String compareCraneNoFlag;
	private String compareQueueSeqFlag;
	private String where;
	private String restoreMode;
	/**
	 * The three list fields are held by reference, so whoever builds an instance and whoever reads
	 * it share the same list objects.
	 */
	private List<ContainerParticular> cntrPtclList;
	private List<Object> planDataList;
	private List<WorkingSequencePlan> planSeqDataList;
	private int bayIndex;
	private int holdTierIndex;
	private String snapDescription;
	/**
	 * exceptStowages and exceptStowagesDivide are set separately; filling the array does not build
	 * the list.
	 */
	private String[] exceptStowages;
	private List<String> exceptStowagesDivide;
	private String cellGuideFlag;
	private String planUserId;
	private String planUserNm;
	private String avpUserId;
	private String avpUserNm;
	private String lastAvpStatus;
	private String lastAvpUserId;
	private String lastAvpUserNm;
	private String errorCode;
	private String description;
	private String dualCommandId;
	private String minStackingWeight;
	private String minHatchcover;
	private int startSeq;
	private String crtrUserIdYn;
	private String ptrnUserIdYn;
	private String movinsCntrUseFlag;
	private String avpApplyFlag;
    
    public String getSchOrderby() {
        return schOrderby;
    }
    public void setSchOrderby(String schOrderby) {
        this.schOrderby = schOrderby;
    }
    public String getSchQcNo() {
        return schQcNo;
    }
    public void setSchQcNo(String schQcNo) {
        this.schQcNo = schQcNo;
    }
    public String getPlanCheck() {
        return planCheck;
    }
    public void setPlanCheck(String planCheck) {
        this.planCheck = planCheck;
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
    public String getDisload() {
        return disload;
    }
    public void setDisload(String disload) {
        this.disload = disload;
    }
    public int getQueueSeq() {
        return queueSeq;
    }
    public void setQueueSeq(int queueSeq) {
        this.queueSeq = queueSeq;
    }
    public String getCraneNo() {
        return craneNo;
    }
    public void setCraneNo(String craneNo) {
        this.craneNo = craneNo;
    }
    public String getQueuePlanDt() {
        return queuePlanDt;
    }
    public void setQueuePlanDt(String queuePlanDt) {
        this.queuePlanDt = queuePlanDt;
    }
    public String getBayNo() {
        return bayNo;
    }
    public void setBayNo(String bayNo) {
        this.bayNo = bayNo;
    }
    public String getJobBayNo() {
		return jobBayNo;
	}
	public void setJobBayNo(String jobBayNo) {
		this.jobBayNo = jobBayNo;
	}
	public String getQueueName() {
        return queueName;
    }
    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }
    public String[] getQueueNames() {
        return queueNames;
    }
    public void setQueueNames(String[] queueNames) {
        // Stores the caller's array itself, not a copy, so later edits to that array show through
        // getQueueNames.
        this.queueNames = queueNames;
    }
    public String getDeckHold() {
        return deckHold;
    }
    public void setDeckHold(String deckHold) {
        this.deckHold = deckHold;
    }
    public String getBoxCount() {
        return boxCount;
    }
    public void setBoxCount(String boxCount) {
        this.boxCount = boxCount;
    }
    public String getPlanCount() {
		return planCount;
	}
	public void setPlanCount(String planCount) {
		this.planCount = planCount;
	}
	public String getRemainCount() {
		return remainCount;
	}
	public void setRemainCount(String remainCount) {
		this.remainCount = remainCount;
	}
	public String getCompleteCount() {
		return completeCount;
	}
	public void setCompleteCount(String completeCount) {
		this.completeCount = completeCount;
	}
	public String getSingleCount() {
        return singleCount;
    }
    public void setSingleCount(String singleCount) {
        this.singleCount = singleCount;
    }
    public String getTwinCount() {
        return twinCount;
    }
    public void setTwinCount(String twinCount) {
        this.twinCount = twinCount;
    }
    public String getTandemCount() {
        return tandemCount;
    }
    public void setTandemCount(String tandemCount) {
        this.tandemCount = tandemCount;
    }
    public String getMovesCount() {
        return movesCount;
    }
    public void setMovesCount(String movesCount) {
        this.movesCount = movesCount;
    }
    public String getQueueStatus() {
        return queueStatus;
    }
    public void setQueueStatus(String queueStatus) {
        this.queueStatus = queueStatus;
    }
    public String getQueueStatusDesc() {
        return queueStatusDesc;
    }
    public void setQueueStatusDesc(String queueStatusDesc) {
        this.queueStatusDesc = queueStatusDesc;
    }
    public String getPgmId() {
        return pgmId;
    }
    public void setPgmId(String pgmId) {
        this.pgmId = pgmId;
    }
    public int getCondSeq() {
        return condSeq;
    }
    public void setCondSeq(int condSeq) {
        this.condSeq = condSeq;
    }
    public int getMaxCondSeq() {
        return maxCondSeq;
    }
    public void setMaxCondSeq(int maxCondSeq) {
        this.maxCondSeq = maxCondSeq;
    }
    public String getSpreaderMode() {
        return spreaderMode;
    }
    public void setSpreaderMode(String spreaderMode) {
        this.spreaderMode = spreaderMode;
    }
    public String getOrgSpreaderMode() {
		return orgSpreaderMode;
	}
	public void setOrgSpreaderMode(String orgSpreaderMode) {
		this.orgSpreaderMode = orgSpreaderMode;
	}
	public String getAvpStatus() {
		return avpStatus;
	}
	public void setAvpStatus(String avpStatus) {
		this.avpStatus = avpStatus;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getSnapSeq() {
		return snapSeq;
	}
	public void setSnapSeq(String snapSeq) {
		this.snapSeq = snapSeq;
	}
	public String getNewSnapSeq() {
		return newSnapSeq;
	}
	public void setNewSnapSeq(String newSnapSeq) {
		this.newSnapSeq = newSnapSeq;
	}
	public String getApplyFlag() {
		return applyFlag;
	}
	public void setApplyFlag(String applyFlag) {
		this.applyFlag = applyFlag;
	}
	public String getApplyDateTime() {
		return applyDateTime;
	}
	public void setApplyDateTime(String applyDateTime) {
		this.applyDateTime = applyDateTime;
	}
	public String getStowage() {
		return stowage;
	}
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}
	public String[] getStowages() {
		return stowages;
	}
	public void setStowages(String[] stowages) {
		// Keeps the caller's array as given; changes made to it afterwards are visible through
		// getStowages.
		this.stowages = stowages;
	}
	public String getCntrEtw() {
		return cntrEtw;
	}
	public void setCntrEtw(String cntrEtw) {
		this.cntrEtw = cntrEtw;
	}
	public String getSchPlanKind() {
		return schPlanKind;
	}
	public void setSchPlanKind(String schPlanKind) {
		this.schPlanKind = schPlanKind;
	}
	public String getSchSnapSeq() {
		return schSnapSeq;
	}
	public void setSchSnapSeq(String schSnapSeq) {
		this.schSnapSeq = schSnapSeq;
	}
	public String getAssignCraneNo() {
		return assignCraneNo;
	}
	public void setAssignCraneNo(String assignCraneNo) {
		this.assignCraneNo = assignCraneNo;
	}
	public int getAssignQueueSeq() {
		return assignQueueSeq;
	}
	public void setAssignQueueSeq(int assignQueueSeq) {
		this.assignQueueSeq = assignQueueSeq;
	}
	public String getCompareCraneNoFlag() {
		return compareCraneNoFlag;
	}
	public void setCompareCraneNoFlag(String compareCraneNoFlag) {
		this.compareCraneNoFlag = compareCraneNoFlag;
	}
	public String getCompareQueueSeqFlag() {
		return compareQueueSeqFlag;
	}
	public void setCompareQueueSeqFlag(String compareQueueSeqFlag) {
		this.compareQueueSeqFlag = compareQueueSeqFlag;
	}
	public String getWhere() {
		return where;
	}
	public void setWhere(String where) {
		this.where = where;
	}
	public String getRestoreMode() {
		return restoreMode;
	}
	public void setRestoreMode(String restoreMode) {
		this.restoreMode = restoreMode;
	}
	public List<ContainerParticular> getCntrPtclList() {
		return cntrPtclList;
	}
	public void setCntrPtclList(List<ContainerParticular> cntrPtclList) {
		// The list is kept by reference, so adding to it after the call changes what this instance
		// holds.
		this.cntrPtclList = cntrPtclList;
	}
	public List<Object> getPlanDataList() {
		return planDataList;
	}
	public void setPlanDataList(List<Object> planDataList) {
		// Elements are typed Object, so readers must cast each entry to the type the producer put
		// in.
		this.planDataList = planDataList;
	}
	public List<WorkingSequencePlan> getPlanSeqDataList() {
		return planSeqDataList;
	}
	public void setPlanSeqDataList(List<WorkingSequencePlan> planSeqDataList) {
		// Stored as passed; a null argument leaves getPlanSeqDataList returning null rather than
		// an empty list.
		this.planSeqDataList = planSeqDataList;
	}
	public int getBayIndex() {
		return bayIndex;
	}
	public void setBayIndex(int bayIndex) {
		this.bayIndex = bayIndex;
	}
	public int getHoldTierIndex() {
		return holdTierIndex;
	}
	public void setHoldTierIndex(int holdTierIndex) {
		this.holdTierIndex = holdTierIndex;
	}
	public String getSnapDescription() {
		return snapDescription;
	}
	public void setSnapDescription(String snapDescription) {
		this.snapDescription = snapDescription;
	}
	
	/**
	 * Joins user id, snapshot sequence and disload with underscores; for example user id "U1",
	 * snapSeq "3" and disload "L" give "U1_3_L". StringBuilder writes a null part as "null", and
	 * an underscore inside a part makes the key ambiguous to split.
	 */
	public String getSnapId() {
		StringBuilder snapId = new StringBuilder();
		snapId.append(getUserId());
		snapId.append("_");
		snapId.append(getSnapSeq());
		snapId.append("_");
		snapId.append(getDisload());
		return snapId.toString();
	}
	
	/**
	 * Prints the class name, then one label:value line for each chosen field; snapshot, user,
	 * apply and list fields are left out, and the last line has no trailing newline.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(this.getClass().getName()).append("\n")
		.append("schOrderby:").append(schOrderby).append("\n")
		.append("schQcNo:").append(schQcNo).append("\n")
		.append("planCheck:").append(planCheck).append("\n")
		.append("vessel:").append(vessel).append("\n")        
		.append("voyage:").append(voyage).append("\n")
		.append("disload:").append(disload).append("\n")
		.append("queueSeq:").append(queueSeq).append("\n")
		.append("qcNo:").append(craneNo).append("\n")
		.append("bayNo:").append(bayNo).append("\n")
		.append("jobBayNo:").append(jobBayNo).append("\n")
		.append("queueName:").append(queueName).append("\n")
		.append("deckHold:").append(deckHold).append("\n")
		.append("boxCount:").append(boxCount).append("\n")
		.append("twinCount:").append(twinCount).append("\n")
		.append("twinCheck:").append(tandemCount).append("\n")
		.append("tandemCheck:").append(queueStatus).append("\n") 
		.append("pgmId:").append(pgmId).append("\n")             
		.append("condSeq:").append(condSeq).append("\n") 
	    .append("spreaderMode:").append(spreaderMode);   
		
		return buffer.toString();
	}
	/**
	 * Returns the stored array itself, so a caller that writes into it changes this instance.
	 */
	public String[] getExceptStowages() {
		return exceptStowages;
	}
	public void setExceptStowages(String[] exceptStowages) {
		this.exceptStowages = exceptStowages;
	}
	public List<String> getExceptStowagesDivide() {
		return exceptStowagesDivide;
	}
	public void setExceptStowagesDivide(List<String> exceptStowagesDivide) {
		this.exceptStowagesDivide = exceptStowagesDivide;
	}
	public String getCellGuideFlag() {
		return cellGuideFlag;
	}
	public void setCellGuideFlag(String cellGuideFlag) {
		this.cellGuideFlag = cellGuideFlag;
	}
	public String getPlanUserId() {
		return planUserId;
	}
	public void setPlanUserId(String planUserId) {
		this.planUserId = planUserId;
	}
	public String getPlanUserNm() {
		return planUserNm;
	}
	public void setPlanUserNm(String planUserNm) {
		this.planUserNm = planUserNm;
	}
	public String getAvpUserId() {
		return avpUserId;
	}
	public void setAvpUserId(String avpUserId) {
		this.avpUserId = avpUserId;
	}
	public String getAvpUserNm() {
		return avpUserNm;
	}
	public void setAvpUserNm(String avpUserNm) {
		this.avpUserNm = avpUserNm;
	}
	public String getLastAvpStatus() {
		return lastAvpStatus;
	}
	public void setLastAvpStatus(String lastAvpStatus) {
		this.lastAvpStatus = lastAvpStatus;
	}
	public String getLastAvpUserId() {
		return lastAvpUserId;
	}
	public void setLastAvpUserId(String lastAvpUserId) {
		this.lastAvpUserId = lastAvpUserId;
	}
	public String getLastAvpUserNm() {
		return lastAvpUserNm;
	}
	public void setLastAvpUserNm(String lastAvpUserNm) {
		this.lastAvpUserNm = lastAvpUserNm;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDualCommandId() {
		return dualCommandId;
	}
	public void setDualCommandId(String dualCommandId) {
		this.dualCommandId = dualCommandId;
	}
	public String getMinStackingWeight() {
		return minStackingWeight;
	}
	public void setMinStackingWeight(String minStackingWeight) {
		this.minStackingWeight = minStackingWeight;
	}
	public String getMinHatchcover() {
		return minHatchcover;
	}
	public void setMinHatchcover(String minHatchcover) {
		this.minHatchcover = minHatchcover;
	}
	public int getStartSeq() {
		return startSeq;
	}
	public void setStartSeq(int startSeq) {
		this.startSeq = startSeq;
	}
	public String getCrtrUserIdYn() {
		return crtrUserIdYn;
	}
	public void setCrtrUserIdYn(String crtrUserIdYn) {
		this.crtrUserIdYn = crtrUserIdYn;
	}
	/**
	 * Reads ptrnUserIdYn, but the getter name does not pair with setPtrnUserIdYn, so name-based
	 * property mapping sees ptrnCrtrUserIdYn as read-only and ptrnUserIdYn as write-only.
	 */
	public String getPtrnCrtrUserIdYn() {
		return ptrnUserIdYn;
	}
	public void setPtrnUserIdYn(String ptrnUserIdYn) {
		this.ptrnUserIdYn = ptrnUserIdYn;
	}
	public String getMovinsCntrUseFlag() {
		return movinsCntrUseFlag;
	}
	public void setMovinsCntrUseFlag(String movinsCntrUseFlag) {
		this.movinsCntrUseFlag = movinsCntrUseFlag;
	}
	/**
	 * A field of its own, separate from applyFlag; setting either leaves the other untouched.
	 */
	public String getAvpApplyFlag() {
		return avpApplyFlag;
	}
	public void setAvpApplyFlag(String avpApplyFlag) {
		this.avpApplyFlag = avpApplyFlag;
	}

}
