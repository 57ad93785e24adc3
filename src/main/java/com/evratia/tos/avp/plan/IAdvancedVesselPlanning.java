package com.evratia.tos.avp.plan;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.tos.avp.plan.model.AdvancedVesselPlanSummary;
import com.evratia.tos.avp.plan.model.LoadingCntrAssign;
import com.evratia.tos.avp.plan.model.PlanEvaluationError;
import com.evratia.tos.avp.plan.model.PlanEvaluationSummary;
import com.evratia.tos.avp.plan.model.WorkingSequencePlan;
import com.evratia.tos.dto.code.model.CommonCodeDomain;

import java.util.HashMap;
import java.util.List;

/**
 * Service contract for the advanced vessel planning screens, covering crane and queue lookup,
 * stowage validation, sequence and container assignment, plan apply/reset, evaluation, snapshots
 * and queue restore. Many methods take a loosely typed HashMap or List<Object>, so the key names
 * and element types are fixed only by the implementation and its callers.
 */
public interface IAdvancedVesselPlanning {
	
	/**
	 * 
	   * @Method 설명 : 배정크레인 리스트
	   * @param advancedVesselPlan
	   * @return List<AdvancedVesselPlan>
	 */
	List<AdvancedVesselPlan> getAssignCraneNoList(AdvancedVesselPlan advancedVesselPlan);
	
	/**
	 * 
	   * @Method 설명 : Vessel Plan List
	   * @param advancedVesselPlan
	   * @return List<AdvancedVesselPlan>
	 */
	List<AdvancedVesselPlan> getAdvancedVesselPlanningList(AdvancedVesselPlan advancedVesselPlan);
	
	/**
	 * 
	   * @Method 설명 : Vessel Plan 전체 Summary
	   * @param advancedVesselPlanSummary
	   * @return List<AdvancedVesselPlanSummary>
	 */
	List<AdvancedVesselPlanSummary> getAdvancedVesselPlanningSummaryList(AdvancedVesselPlanSummary advancedVesselPlanSummary);
	
	/**
	 * 
	   * @Method 설명 : Vessel Plan Validation First
	   * @return List<Object>
	 */
	List<Object> getStowageInstructionValidationForDischargingFirst(List<AdvancedVesselPlan> dataList);
	
	/**
	 * 
	   * @Method 설명 :  Vessel Plan Validation
	   * @return List<Object>
	 */
	List<Object> getStowageInstructionValidationForDischarging(HashMap<String, Object> paramMap);
    

    /**
	 * 
	   * @Method 설명 : LoadingPlan Validation First
	   * @return List<Object>
	 */
	List<Object> getStowageInstructionValidationForLoadingFirst(List<AdvancedVesselPlan> dataList);
	
	/**
	 * 
	   * @Method 설명 :  LoadingPlan Validation
	   * @return List<Object>
	 */
    List<Object> getStowageInstructionValidationForLoading(HashMap<String, Object> paramMap);    

	
	
	/**
	 * 
	   * @Method 설명 :  Vessel Plan Validation 후 Shifting 걸리는 Container 가져오기
	   * @return List<Object>
	 */
    List<Object> getStowageInstructionValidationForLoadingAfter(AdvancedVesselPlan advancedVesselPlan);
	
	
	
	/**
	 * 
	   * @Method 설명 : Working Sequence Plan 생성
	   * @return List<Object>
	 */
    List<Object> setWorkingSequencePlanForLoading(HashMap<String, Object> paramMap);
    
    /**
	 * 
	   * @Method 설명 : Working Sequence Plan 생성
	   * @return List<Object>
	 */
    List<Object> setWorkingSequencePlanForDischarging(HashMap<String, Object> paramMap);
	
    

    /**
     * First step of the loading container assignment, taking the selected plan rows. It sits
     * beside setLoadingContainerAssign, which takes a parameter map, in the same way as the other
     * "First" variants here.
     */
    List<Object> setLoadingContainerAssignFirst(List<AdvancedVesselPlan> dataList);
	
	/**
	 * 
	   * @Method Name  : setLoadingContainerAssign
	   * @Method 설명 : Loading level Tier 배정 (일반Stowage)
	   * @return List<Object>
	 */
    List<Object> setLoadingContainerAssign(HashMap<String, Object> paramMap);
    
    
    /**
     * Loading optimizer run driven by a parameter map. Its keys must match what the implementation
     * reads, because the map type cannot enforce them.
     */
    List<Object> setLoadingContainerOptimizer(HashMap<String, Object> paramMap);
    
    /**
     * List-based first step of the loading optimizer, paired with setLoadingContainerOptimizer the
     * same way as the other "First" variants.
     */
    List<Object> setLoadingContainerOptimizerFirst(List<AdvancedVesselPlan> dataList);
    
	
	/**
	 * 
	   * @Method 설명 : Loading level Tier 배정 후 CNTR Count 가져오기
	   * @param dataList
	   * @param remoteYn
	   * @return List<AdvancedVesselPlan>
	 */
    List<AdvancedVesselPlan> getPlanedDataCount(List<AdvancedVesselPlan> dataList, String remoteYn);
	
	
	/**
	 * 
	   * @Method Name  : resetVesselPlanBeforeApply
	   * @Method 설명 : Vessel Plan Apply 전 Vessel Plan Reset
	   * @param advancedVesselPlan
	   * @return void
	 */
	void resetVesselPlanBeforeApply(AdvancedVesselPlan advancedVesselPlan);
	
	/**
	 * 
	   * @Method Name  : applyVesselPlan
	   * @Method 설명 : Vessel Plan Apply
	   * @param advancedVesselPlan
	   * @param param
	   * @return void
	 */
	void applyVesselPlan(AdvancedVesselPlan advancedVesselPlan, String param);
	
	
	/**
	 * 
	   * @Method Name  : resetVesselPlan
	   * @Method 설명 : Vessel Plan Reset
	   * @param advancedVesselPlan
	   * @return void
	 */
	void resetVesselPlan(AdvancedVesselPlan advancedVesselPlan);
	
	/**
	 * 
	   * @Method Name  : setPlanSnapUpdate
	   * @Method 설명 : Plan Snap Shot NEW_SNAP_SEQ Update
	   * @param advancedVesselPlan
	   * @return void
	 */
	void setPlanSnapUpdate(AdvancedVesselPlan advancedVesselPlan);
	
	
	/*========================================================================================*/
	/**************************************** Plan Evaluation ****************************************/
	/*========================================================================================*/
	
	/**
	 * 
	   * @Method Name  : getPlanEvaluationSummaryList
	   * @Method 설명 : Plan Item 별 Summary
	   * @param planEvaluationSummary
	   * @return List<PlanEvaluationSummary>
	 */
	List<PlanEvaluationSummary> getPlanEvaluationSummaryList(PlanEvaluationSummary planEvaluationSummary);
	
	/**
	 * 
	   * @Method Name  : getPlanEvaluationWorkHourSummary
	   * @Method 설명 : WorkHour Summary List
	   * @param planEvaluationSummary
	   * @return List<PlanEvaluationSummary>
	 */
	List<PlanEvaluationSummary> getPlanEvaluationWorkHourSummary(PlanEvaluationSummary planEvaluationSummary);
	
	/**
	 * 
	   * @Method Name  : getPlanEvaluationErrorIdctList
	   * @Method 설명 : Produtivity/Setting 오류 List
	   * @param planEvaluationError
	   * @return List<PlanEvaluationError>
	 */
	List<PlanEvaluationError> getPlanEvaluationErrorIdctList(PlanEvaluationError planEvaluationError);
	
	
	/**
	 * 
	   * @Method 설명 : Quality evaluation 오류 List
	   * @param planEvaluationError
	   * @return List<PlanEvaluationError>
	 */
	List<PlanEvaluationError> getPlanEvaluationQualityIdctList(PlanEvaluationError planEvaluationError);
	
	
	/**
	 * 
	   * @Method Name  : getPlanEvaluationShuffingCntrList
	   * @Method 설명 : Shuffling
	   * @param planEvaluationError
	   * @return List<WorkingSequencePlan>
	 */
	List<WorkingSequencePlan> getPlanEvaluationShuffingCntrList(PlanEvaluationError planEvaluationError);
	
	
	/**
	 * 
	   * @Method Name  : getPlanSnapshotList
	   * @Method 설명 : Save plan을 위한 snap shot data
	   * @param advancedVesselPlan
	   * @return List<AdvancedVesselPlan>
	 */
	List<AdvancedVesselPlan> getPlanSnapshotList(AdvancedVesselPlan advancedVesselPlan);
	
	
	/**
	 * 
	   * @Method Name  : setVesselPlanSnapshot
	   * @Method 설명 : Save Plan 
	   * @param advancedVesselPlan
	   * @return void
	 */
	void setVesselPlanSnapshot(AdvancedVesselPlan advancedVesselPlan);
	
	
	
	/*========================================================================================*/
	/**************************************** Plan Job View ****************************************/
	/*========================================================================================*/
	
    /**
     * 
       * @Method Name  : getPlanJobCount
       * @Method 설명 : Plan Job Count Search
       * @param advancedVesselPlan
       * @return int
     */
    int getPlanJobCount(AdvancedVesselPlan advancedVesselPlan);
    
    
	/**
	 * 
	   * @Method 설명 : Queue Restore를 위한 Validation Queue change List
	   * @param advancedVesselPlan
	   * @return List<AdvancedVesselPlan>
	 */
	List<AdvancedVesselPlan> getPlanRestoreQueueChangeList(AdvancedVesselPlan advancedVesselPlan);
	
	/**
	 * 
	   * @Method 설명 : Queue Reset
	   * @param dataList
	   * @return List<AdvancedVesselPlan>
	 */
	List<AdvancedVesselPlan> getPlanResetQueueList(List<AdvancedVesselPlan> dataList);
	
	
	/**
	 * 
	   * @Method Name  : getPlanRestoreQueueList
	   * @Method 설명 : Plan 별 Restore Queue List
	   * @param dataList
	   * @return List<AdvancedVesselPlan>
	 */
	List<AdvancedVesselPlan> getPlanRestoreQueueList(List<AdvancedVesselPlan> dataList);
	
	/**
	 * 
	   * @Method Name  : setSnapshotRestoreForQueue
	   * @Method 설명 : Restore Queue Snap shot Save
	   * @param advancedVesselPlan
	   * @return Object
	 */
	Object setSnapshotRestoreForQueue(AdvancedVesselPlan advancedVesselPlan);
	
	/**
	 * 
	   * @Method Name  : setRestoreEtw
	   * @Method 설명 : Plan Data Restore Container Etw log
	   * @return void
	 */
	void setRestoreEtw(AdvancedVesselPlan advancedVesselPlan);
	
	
	/**
	 * 
	   * @Method Name  : setVesselPlanSnapshotDelete
	   * @Method 설명 : Plan Snapshot 삭제
	   * @param vesselPlanSnapSeq
	   * @return void
	 */
	void setVesselPlanSnapshotDelete(List<AdvancedVesselPlan> vesselPlanSnapSeq);
	
	/**
	 * 
	   * @Method Name  : getIndicatorList
	   * @Method 설명 : list 조회
	   * @param indicatorCode
	   * @return List<CommonCodeDomain>
	 */
	List<CommonCodeDomain> getIndicatorList(String indicatorCode);
	
	/**
	 * 
	   * @Method Name  : setIndicatorValue
	   * @param indicatorList
	   * @return void
	 */
	void setIndicatorValue (List<CommonCodeDomain> indicatorList);
	
	/**
     * 
       * @Method Name  : getMovinsUnplanedList
       * @Method 설명 : Vessel Plan 미배정 ORDER_NO Search
       * @param advancedVesselPlan
       * @return List<LoadingCntrAssign>
     */
	List<LoadingCntrAssign> getMovinsUnplanedList(AdvancedVesselPlan advancedVesselPlan);
	
	/**
     * 
       * @Method 설명 : CLL Interlock CHK
       * @param advancedVesselPlan
       * @return List<LoadingCntrAssign>
     */
	List<LoadingCntrAssign> getCllUnplanedList(AdvancedVesselPlan advancedVesselPlan);

}
