/*
 * Declares the operation criteria contract over four kinds of criteria: vessel weight, quay crane,
 * twin tandem and loading sequence optimizer options. Each of the first three is read by passing
 * one object of the same type as the returned elements, and optimizer options are read by user id.
 * Writes go through setters that take a whole list, and weight tolerances also have calls that
 * register or delete a single object.
 */
package com.evratia.tos.avp.define;

import com.evratia.tos.avp.define.model.LoadingSequenceOptimizerOption;
import com.evratia.tos.avp.define.model.QuayCraneCriteria;
import com.evratia.tos.avp.define.model.TwinTandemCriteria;
import com.evratia.tos.avp.define.model.VesselWeightCriteria;

import java.util.List;

/**
 * Control & Solution 작업기준관리
 *
 */
public interface IOperationCriteria {

	public List<VesselWeightCriteria> getVesselWeightCriteriaList(VesselWeightCriteria vwcVO);
	
	public List<QuayCraneCriteria> getQuayCraneCriteriaList(QuayCraneCriteria qccVO);
	
	public List<TwinTandemCriteria> getTwinTandemCriteriaList(TwinTandemCriteria ttcVO);
	
	public List<LoadingSequenceOptimizerOption> getLoadingSequenceOptimizerList (String userId);

	public void setVesselWeightCriteriaList(List<VesselWeightCriteria> vesselWeightCriteriaList);

	public void setQuayCraneCriteriaList(List<QuayCraneCriteria> quayCraneCriteriaList);

	public void setTwinTandemCriteriaList(List<TwinTandemCriteria> twinTandemCriteriaList);
	
	public void setLoadingSequenceOptimizerList(List<LoadingSequenceOptimizerOption> loadingSequenceOptimizerList);
	
	public void registWeightTolerance(VesselWeightCriteria vwcVO);
	
	public void deleteWeightTolerance(VesselWeightCriteria vwcVO);
}
