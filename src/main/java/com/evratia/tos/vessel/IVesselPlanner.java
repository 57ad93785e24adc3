/*
 * Contract for building and reversing vessel stowage plans. Plan operations take and return lists
 * of ContainerParticular or a PlanBucket, and many do-methods have an undo counterpart of the same
 * shape. Queries keyed by VoyageID supply the container lists these operations work on. Exchange
 * calls take an int mode assembled from the EXCHANGE flags. The interface also fixes message codes
 * and category keys shared by implementations.
 */
package com.evratia.tos.vessel;

import com.evratia.tos.avp.plan.model.DualCycleWorkingSequencePlan;
import com.evratia.tos.avp.plan.model.SimilarAttribution;
import com.evratia.tos.avp.plan.model.VesselPlanResult;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.PlanBucket;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.vessel.model.VesselShiftPlan;

import java.util.HashMap;
import java.util.List;

public interface IVesselPlanner {
	/**
	 * These flags are distinct powers of two, so they can be OR-ed into the exchangeMode argument.
	 * For example, EXCHANGE_CNTR | EXCHANGE_PLAN = 2 + 4 = 6 requests both parts in one call.
	 */
	public static final int EXCHANGE_CNTR  = 2;
	public static final int EXCHANGE_PLAN  = 4;
	public static final int EXCHANGE_MOVINS = 8;
	public static final int EXCHANGE_TWIN   = 16;
	/**
	 * Message codes are kept as fixed strings so callers and implementations compare against the
	 * same value.
	 */
	public static final String MESSAGE_CODE_SUCCEDED = "IS009";
	public static final String MESSAGE_CODE_FAILED = "ES100";
	
	public static final String INBOUND = "INBOUND";
	public static final String OUTBOUND = "OUTBOUND";
	public static final String THROUGH_CARGO   = "THROUGH_CARGO";
	public static final String STOWAGE_INSTRUCTION   = "STOWAGE_INSTRUCTION";
	
	public static final String VESSEL_HISTORY_SCN_USE = "VESSEL_HISTORY_SCN_USE";
	
	// [OUT] Manual Bucket 기본 plan 할당
	public List<ContainerParticular> doOutboundPlan(List<ContainerParticular> conList);
	// [OUT] Manual Sequence 기본 plan 할당
	public List<ContainerParticular> doOutboundSequencePlan(List<ContainerParticular> conList);
	// [OUT] Manual Bucket 의 Row, Tier Plan 할당
	public List<ContainerParticular> doOutboundContainerPlan(List<ContainerParticular> conList);
	// [IN] 기본 Plan 할당
	public List<ContainerParticular> doInboundSequencePlan(List<ContainerParticular> conList);
	
	// Table - Manual 배치
	public PlanBucket doInboundSequencePlan(PlanBucket bucket);
	/**
	 * The bucket overloads share names with the list versions above, so the argument type alone
	 * decides which one runs. Passing a bare null is ambiguous and needs a cast to choose one.
	 */
	public PlanBucket doOutboundContainerPlan(PlanBucket bucket);
	public PlanBucket doOutboundSequencePlan(PlanBucket bucket);
	
	
	/**
	 * Unlike the do-methods, this returns a VesselPlanResult rather than the updated containers.
	 * It is built from two container lists and a list of similarity attributes.
	 */
	public VesselPlanResult getOutboundBucketPlan(List<ContainerParticular> iList,
			List<ContainerParticular> xList,
			List<SimilarAttribution> attributionList);
	
	public List<ContainerParticular> doStowageInstructionPlan(List<ContainerParticular> conList);
	public List<ContainerParticular> doConePlan(List<ContainerParticular> conList);
	public List<ContainerParticular> doManCageManualPlan(List<ContainerParticular> conList);
	/**
	 * Takes its voyage as a string map instead of a VoyageID, so callers must build that map.
	 * undoManCageAutoPlan and getMaxSequence use the same shape.
	 */
	public List<ContainerParticular> doManCageAutoPlan(HashMap<String,String> voyageId);
	
	// Plan 해제 차원의 모음
	public List<ContainerParticular> undoOutboundPlan(List<ContainerParticular> conList);
	public List<ContainerParticular> undoOutboundSequencePlan(List<ContainerParticular> list);
	public List<ContainerParticular> undoOutboundContainerPlan(List<ContainerParticular> list);
	
	// Table - Manual 배치 Plan Undo 기능
	public PlanBucket undoOutboundContainerPlan(PlanBucket bucket);
	
	/**
	 * Inbound undo is split into three levels, while the list-based inbound do-method above covers
	 * only the sequence level.
	 */
	public List<ContainerParticular> undoInboundPlan(List<ContainerParticular> conList);
	public List<ContainerParticular> undoInboundSequencePlan(List<ContainerParticular> list);
	public List<ContainerParticular> undoInboundContainerPlan(List<ContainerParticular> list);
	
	public List<ContainerParticular> undoStowageInstructionPlan(List<ContainerParticular> list);
	public List<ContainerParticular> undoConePlan(List<ContainerParticular> list);
	public List<ContainerParticular> undoManCageManualPlan(List<ContainerParticular> list);
	public List<ContainerParticular> undoManCageAutoPlan(HashMap<String,String> voyageId);
	
	public List<ContainerParticular> doResequence(List<ContainerParticular> list);
	
	public List<ContainerParticular> assignQc(List<ContainerParticular> list);
	
	// 화물 스와핑   plan & container & moveins 개별 혹은 복합 조작
	public PlanBucket exchangeContainers(VoyageID voyageId, JobType locationType, Location locationA, JobType targetType, Location locationB, int exchangeMode, String ownerScac);
	// 화물 이동   plan & container & moveins 개별 혹은 복합 조작
	public PlanBucket moveContainers(VoyageID voyageId, JobType locationType, List<ContainerParticular> epList, int moveMode, String remark);
	
	// 가장 가까운 화물 찾기
	public List<ContainerParticular> getSimilarContainers(ContainerParticular containerParticular);
	
	public List<ContainerParticular> getContainers(VoyageID voyageId);
	public List<ContainerParticular> getContainerHistory(VoyageID voyageId);
	
	public List<ContainerParticular> getInboundList(VoyageID voyageId);
	public List<ContainerParticular> getOutboundList(VoyageID voyageId);
	public List<ContainerParticular> getStowageInstruction(VoyageID voyageId);
	public List<ContainerParticular> getThroughCargo(VoyageID voyageId);
	/**
	 * Values are raw List types keyed by string, so element types are unchecked and callers must
	 * cast what they read.
	 */
	public HashMap<String,List> getShipPlanMap(VoyageID voyageId);
	
	public int getMaxSequence(HashMap<String,String> voyageId);
	/**
	 * Overloaded with the Long scnId version below. A call with a null argument selects that
	 * version, not this one.
	 */
	public List<ContainerParticular> getVesselSyncData(); 
	// scnId 기준 Vessel Sync 데이터 조회
	public List<ContainerParticular> getVesselSyncData(Long scnId);
	
	/**
	 * Both arguments have the same type, so swapping the containers to shift and the total list
	 * compiles without error and must be avoided by the caller.
	 */
	public List<ContainerParticular> doShiftPlan(List<ContainerParticular> containerParticularList, List<ContainerParticular> totalConParList);
	/**
	 * Overloaded with the PlanBucket form below. This form takes VesselShiftPlan rows and returns
	 * containers rather than a bucket.
	 */
	public List<ContainerParticular> changeClass(List<VesselShiftPlan> listType);
	
	// 구간 클래스 변경
	public PlanBucket changeClass(PlanBucket bucket);
	
	// outbound yard list from voyage & blocks
	public List<ContainerParticular> getOutboundYardList(VoyageID voyageId, List<ContainerParticular> blocks);
	
	// get vessel status job queue
	public List<JobQueue> getJobQueueList(VoyageID voyageId);
	/**
	 * Status is a free string, so a value that matches no known status is not rejected at compile
	 * time.
	 */
	public List<JobQueue> getJobQueueHistory(VoyageID voyageId,String status);
	
	// plan lock, unlock
	public List<ContainerParticular> lockPlan( List<ContainerParticular> cntrList );
	/**
	 * lockPlan and unlockPlan take and return the same list shape, so the result of one can be
	 * passed straight to the other.
	 */
	public List<ContainerParticular> unlockPlan( List<ContainerParticular> cntrList );
	
	// 마지막 Vessel SCN 조회
	public Long getLastScnVessel( );
	
	// dual cycle 자동 할당
	public VesselPlanResult autoDualPlan(List<DualCycleWorkingSequencePlan> dualWorkingList);
	
	
	
}
