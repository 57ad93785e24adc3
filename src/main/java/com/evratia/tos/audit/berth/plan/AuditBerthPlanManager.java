/*
 * Every read takes an AuditBerthPlan as its condition and returns audit rows, a voyage list, or
 * one voyage.
 */
package com.evratia.tos.audit.berth.plan;

import java.util.List;

/**
 * Reads the audit history of berth plans and the vessel voyages the audit screen picks from.
 */
public interface AuditBerthPlanManager {

	List<AuditBerthPlan> getListAuditBerthPlan(AuditBerthPlan condition);

	List<AuditBerthPlan> getListVoyage(AuditBerthPlan condition);

	AuditBerthPlan getVvd(AuditBerthPlan condition);

}
