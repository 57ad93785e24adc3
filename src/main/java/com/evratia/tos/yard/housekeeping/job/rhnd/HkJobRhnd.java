package com.evratia.tos.yard.housekeeping.job.rhnd;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.Occupancy;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.util.NullChecker;
import com.evratia.tos.yard.housekeeping.job.queue.HkQueueDomain;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * {@code HkJobRhnd} is a object entity that represent the housekeeping job rehandle (HK_JOB_RHND)
 */
public class HkJobRhnd implements Serializable {
		
	/**
	 * Record is ready
	 */
	public static final String JOB_STATUS_READY 	= "R";
	
	/**
	 * Record is in process
	 */
	public static final String JOB_STATUS_PROCESSING 	= "P";
	
	/**
	 * Record is complete
	 */
	public static final String JOB_STATUS_COMPLETE 	= "C";
	
	/**
	 * Record has error or exception occurs
	 */
	public static final String JOB_STATUS_ERROR 	= "E";
	
	/**
	 * This is a primary key of job rehand
	 */
	private Long id;	
	
	/**
	 * Expected vessel name
	 */
	private String vessel;
	
	/**
	 * Expected voyage
	 */
	private String voyage;
	
	/**
	 * Block id for rehandle stack job
	 */
	private String block;
	
	/**
	 * Expected bay
	 */
	private String bay;
	
	/**
	 * Expected row
	 */
	private String row;
	
	/**
	 * Expected bay size
	 */
	private Integer baySize;
	
	/**
	 * Job status of reshuffle
	 */
	private String jobStatus;
		
	/**
	 * Is reversal now
	 */
	private boolean reversalFlag = false;
	
	/**
	 * Is gather now
	 */
	private boolean gatherFlag = false;
	
	/**
	 * Target number of restow
	 */
	private Integer reversalCount;
	
	/**
	 * Expected number of count
	 */
	private Integer gatheringCount;
		
	/**
	 * Revision id of housekeeping queue table
	 */
	private String queueId;
	
	/**
	 * Result reason code on target container from reshuffle operation
	 */
	private String ahRsn;
	
	/**
	 * Reversal start time
	 */
	private Date reversalStartTime;
	
	/**
	 * Reversal end time
	 */
	private Date reversalEndTime;
	
	/**
	 * Gather start time
	 */
	private Date gatherStartTime;
	
	/**
	 * Gather end time
	 */
	private Date gatherEndTime;
	
	/**
	 * Message cause by calculation error
	 */
	private String message;
	
	/**
	 * User who create the stack during calculation
	 */
	private String createUserId;
	
	/**
	 * Date time for created
	 */
	private Date createDate;
	
	/**
	 * User who update the stack
	 */
	private String updateUserId;
	
	/**
	 * Date time for update
	 */
	private Date updateDate;
	
	/**
	 * Whether it is fully reversal
	 */
	private boolean isFullyReversal = false;
	
	/**
	 * The number of empty slot
	 */
	private Integer emptySlotCount;
	
	/**
	 * Housekeeping queue detail list
	 */
	private List<HkQueueDomain.HkQueueDetail> queueDetails;
	
	/**
	 * Gathering container list
	 */
	private Collection<Cntr> gatherCntrs;
	
	/**
	 * Calculated equation id
	 */
	private String equationId;
	
	/**
	 * Calculated queue description
	 */
	private String queueDesc;
	
	/**
	 * Planer 가 계산 과정에서 잠시 사용하는 속성이다. 실제 영속 되지 않음.
	 */
	private Dim<Cntr> stack;
	
	/**
	 * Planer 가 계산 과정에서 잠시 사용하는 속성이다. 실제 영속 되지 않음.
	 */
	private Occupancy<Cntr> earliestOccupancy;
	
	/**
	 * STACK 에 포함된 CNTR 중 earlietEtd 보다 빠른 etd 를 가진 cntr stack 의 tier 수를 구할 때 사용됨. 실제 영속 되지 않음.
	 */
	private int causalTier;
	
	/**
	 * 완료된 job 을 먼저 물리적으로 잡도록 조식하기 위해서 housekeeping job 이 완료된 stack 의 경우는 true 가 됨. 실제 영속되지 않음.
	 */
	private boolean doneFirst;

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
	 * @return the vessel
	 */
	public String getVessel() {
		return vessel;
	}

	/**
	 * @param vessel the vessel to set
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	/**
	 * @return the voyage
	 */
	public String getVoyage() {
		return voyage;
	}

	/**
	 * @param voyage the voyage to set
	 */
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	/**
	 * @return the block
	 */
	public String getBlock() {
		return block;
	}

	/**
	 * @param block the block to set
	 */
	public void setBlock(String block) {
		this.block = block;
	}

	/**
	 * @return the bay
	 */
	public String getBay() {
		return bay;
	}

	/**
	 * @param bay the bay to set
	 */
	public void setBay(String bay) {
		this.bay = bay;
	}

	/**
	 * @return the row
	 */
	public String getRow() {
		return row;
	}

	/**
	 * @param row the row to set
	 */
	public void setRow(String row) {
		this.row = row;
	}

	/**
	 * @return the baySize
	 */
	public Integer getBaySize() {
		return baySize;
	}

	/**
	 * @param baySize the baySize to set
	 */
	public void setBaySize(Integer baySize) {
		// The value is stored unchecked and may be null; callers that unbox it to int will throw
		// on null.
		this.baySize = baySize;
	}

	/**
	 * @return the jobStatus
	 */
	public String getJobStatus() {
		return jobStatus;
	}

	/**
	 * @param jobStatus the jobStatus to set
	 */
	public void setJobStatus(String jobStatus) {
		// The value is stored without checking it against the JOB_STATUS_* constants, so any code
		// string is accepted here.
		this.jobStatus = jobStatus;
	}	
	
	/**
	 * @return the reversalFlag
	 */
	public boolean isReversalFlag() {
		return reversalFlag;
	}

	/**
	 * @param reversalFlag the reversalFlag to set
	 */
	public void setReversalFlag(boolean reversalFlag) {
		this.reversalFlag = reversalFlag;
	}

	/**
	 * @return the gatherFlag
	 */
	public boolean isGatherFlag() {
		return gatherFlag;
	}

	/**
	 * @param gatherFlag the gatherFlag to set
	 */
	public void setGatherFlag(boolean gatherFlag) {
		this.gatherFlag = gatherFlag;
	}

	/**
	 * @return the reversalCount
	 */
	public Integer getReversalCount() {
		return reversalCount;
	}

	/**
	 * @param reversalCount the reversalCount to set
	 */
	public void setReversalCount(Integer reversalCount) {
		// This is nullable like the other Integer counts; a null here is not the same as zero and
		// must be checked before arithmetic.
		this.reversalCount = reversalCount;
	}

	/**
	 * @return the gatheringCount
	 */
	public Integer getGatheringCount() {
		return gatheringCount;
	}

	/**
	 * @param gatheringCount the gatheringCount to set
	 */
	public void setGatheringCount(Integer gatheringCount) {
		// This is nullable; compare with null before unboxing, because a job with no gathering may
		// leave it unset.
		this.gatheringCount = gatheringCount;
	}

	/**
	 * @return the queueId
	 */
	public String getQueueId() {
		return queueId;
	}

	/**
	 * @param queueId the queueId to set
	 */
	public void setQueueId(String queueId) {
		this.queueId = queueId;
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
	 * @return the reversalStartTime
	 */
	public Date getReversalStartTime() {
		// The same Date instance is handed out, so changing it through the caller also changes
		// this job's start time.
		return reversalStartTime;
	}

	/**
	 * @param reversalStartTime the reversalStartTime to set
	 */
	public void setReversalStartTime(Date reversalStartTime) {
		// The reference is kept as passed, so later changes to the caller's Date show through
		// here.
		this.reversalStartTime = reversalStartTime;
	}

	/**
	 * @return the reversalEndTime
	 */
	public Date getReversalEndTime() {
		return reversalEndTime;
	}

	/**
	 * @param reversalEndTime the reversalEndTime to set
	 */
	public void setReversalEndTime(Date reversalEndTime) {
		this.reversalEndTime = reversalEndTime;
	}

	/**
	 * @return the gatherStartTime
	 */
	public Date getGatherStartTime() {
		return gatherStartTime;
	}

	/**
	 * @param gatherStartTime the gatherStartTime to set
	 */
	public void setGatherStartTime(Date gatherStartTime) {
		this.gatherStartTime = gatherStartTime;
	}

	/**
	 * @return the gatherEndTime
	 */
	public Date getGatherEndTime() {
		return gatherEndTime;
	}

	/**
	 * @param gatherEndTime the gatherEndTime to set
	 */
	public void setGatherEndTime(Date gatherEndTime) {
		this.gatherEndTime = gatherEndTime;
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
	 * @return the queueDetails
	 */
	public List<HkQueueDomain.HkQueueDetail> getQueueDetails() {
		return queueDetails;
	}

	/**
	 * @param queueDetails the queueDetails to set
	 */
	public void setQueueDetails(List<HkQueueDomain.HkQueueDetail> queueDetails) {
		// The list is stored by reference, so the caller and this job share one list and edits on
		// either side are seen by both.
		this.queueDetails = queueDetails;
	}

	/**
	 * @return the gatherCntrs
	 */
	public Collection<Cntr> getGatherCntrs() {
		return gatherCntrs;
	}

	/**
	 * @param gatherCntrs the gatherCntrs to set
	 */
	public void setGatherCntrs(Collection<Cntr> gatherCntrs) {
		// The collection is stored by reference, so the caller and this job share it and later
		// changes are visible in both.
		this.gatherCntrs = gatherCntrs;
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
	 * @return the queueDesc
	 */
	public String getQueueDesc() {
		return queueDesc;
	}

	/**
	 * @param queueDesc the queueDesc to set
	 */
	public void setQueueDesc(String queueDesc) {
		this.queueDesc = queueDesc;
	}

	/**
	 * @return the stack
	 */
	public Dim<Cntr> getStack() {
		return stack;
	}

	/**
	 * @param stack the stack to set
	 */
	public void setStack(Dim<Cntr> stack) {
		// The stack is stored by reference. It is planner working state and is not part of the
		// persisted columns.
		this.stack = stack;
	}

	/**
	 * @return the earliestOccupancy
	 */
	public Occupancy<Cntr> getEarliestOccupancy() {
		return earliestOccupancy;
	}

	/**
	 * @param earliestOccupancy the earliestOccupancy to set
	 */
	public void setEarliestOccupancy(Occupancy<Cntr> earliestOccupancy) {
		// The occupancy is stored by reference as calculation-only state. It is not persisted.
		this.earliestOccupancy = earliestOccupancy;
	}
	
	/**
	 * @return the causalTier
	 */
	public int getCausalTier() {
		return causalTier;
	}

	/**
	 * @param causalTier the causalTier to set
	 */
	public void setCausalTier(int causalTier) {
		// This is a primitive int, so an unset value reads as 0 tiers rather than null.
		this.causalTier = causalTier;
	}

	/**
	 * @return the isFullyReversal
	 */
	public boolean isFullyReversal() {
		return isFullyReversal;
	}

	/**
	 * @param isFullyReversal the isFullyReversal to set
	 */
	public void setFullyReversal(boolean isFullyReversal) {
		// The setter drops the "is" prefix, so bean tools see the property as "fullyReversal" and
		// not as "isFullyReversal".
		this.isFullyReversal = isFullyReversal;
	}
	
	/**
	 * @return the emptySlotCount
	 */
	public Integer getEmptySlotCount() {
		return emptySlotCount;
	}

	/**
	 * @param emptySlotCount the emptySlotCount to set
	 */
	public void setEmptySlotCount(Integer emptySlotCount) {
		// The value is nullable, and null means the count was never computed, not that there are
		// zero empty slots.
		this.emptySlotCount = emptySlotCount;
	}

	/**
	 * @return the doneFirst
	 */
	public boolean isDoneFirst() {
		return doneFirst;
	}

	/**
	 * @param doneFirst the doneFirst to set
	 */
	public void setDoneFirst(boolean doneFirst) {
		// This primitive defaults to false, so a stack stays un-prioritised unless a caller sets
		// it explicitly.
		this.doneFirst = doneFirst;
	}
	
	/**
	 * 해당 job 수행이 사전 예외 처리 등의 이유로 일어나지 않았는지 판단한다.
	 */
	public boolean isSuccess() {
		
		// A job counts as failed when its status is JOB_STATUS_ERROR; the other operand makes the
		// result false whenever message is set.
		if(JOB_STATUS_ERROR.equals(jobStatus) || !NullChecker.isNullOrEmpty(message)) {
			return false;
		}
		
		return true;
	}	

	@Override
	public String toString() {
		// The output also includes the calculation-only fields and whole collections, so its
		// length grows with queueDetails, gatherCntrs and stack.
		return "HkJobRhnd [id=" + id + ", vessel=" + vessel + ", voyage=" + voyage + ", block=" + block + ", bay=" + bay
				+ ", row=" + row + ", baySize=" + baySize + ", jobStatus=" + jobStatus + ", reversalFlag="
				+ reversalFlag + ", gatherFlag=" + gatherFlag + ", reversalCount=" + reversalCount + ", gatheringCount="
				+ gatheringCount + ", queueId=" + queueId + ", ahRsn=" + ahRsn + ", reversalStartTime="
				+ reversalStartTime + ", reversalEndTime=" + reversalEndTime + ", gatherStartTime=" + gatherStartTime
				+ ", gatherEndTime=" + gatherEndTime + ", message=" + message + ", createUserId=" + createUserId
				+ ", createDate=" + createDate + ", updateUserId=" + updateUserId + ", updateDate=" + updateDate
				+ ", isFullyReversal=" + isFullyReversal + ", emptySlotCount=" + emptySlotCount + ", queueDetails=" + queueDetails
				+ ", gatherCntrs=" + gatherCntrs + ", equationId=" + equationId + ", queueDesc=" + queueDesc
				+ ", stack=" + stack + ", earliestOccupancy=" + earliestOccupancy + ", causalTier=" + causalTier + ", doneFirst=" + doneFirst + "]";
	}
}
