/*
 * Declares three lookups, each taking a filled-in bean of the type it returns as its query
 * argument.
 */
package com.evratia.tos.audit.yard.plan;

import java.util.List;

public interface AuditYardPlanManager {
	
	List<AuditYardPlan> getListAuditYardPlan(AuditYardPlan yardPlan);
	 
	List<AuditYardPlan> getListAuditYardPlanDtl(AuditYardPlan yardPlan);

	List<AuditYardPlanBay> getListAuditYardPlanBay(AuditYardPlanBay yardPlanBay);

	
}
