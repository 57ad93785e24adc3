/*
 * Declares the listing, lookup, insert, update, delete and bulk save operations for
 * PlanSituationCode beans, mirroring the current-situation manager.
 */
package com.evratia.tos.define.code.situation;

import java.util.Collection;
import java.util.List;

/**
 *    @packageName       : com.evratia.tos.define.code.situation
 *    @source name       : PlanSituationCodeManager.java
 */
public interface PlanSituationCodeManager {
	
	/**
	 * Takes no filter argument, so no criteria can be passed.
	 */
	public List<PlanSituationCode> getListPlanSituationCode();
	
	public PlanSituationCode getPlanSituationCode(PlanSituationCode entity);
	
	public void insertPlanSituationCode(PlanSituationCode entity);
	
	public void updatePlanSituationCode(PlanSituationCode entity);

	public void deletePlanSituationCode(PlanSituationCode entity);
	
	public void deletePlanSituationCodes(Collection<PlanSituationCode> entity);

	/**
	 * The parameter is a Collection, so either a List or a Set of beans can be passed.
	 */
	public void savePlanSituationCodes(Collection<PlanSituationCode> entity);
	
}
