/*
 * The finders return StevedorageProductivityDomain rows and per-crane rows. The two boolean checks
 * take only a vessel and voyage. generation, cancelGeneration and confirmGeneration each take a
 * list of the same StevedorageProductivityDomain type that findStatistics returns, so one call can
 * cover several rows.
 */
package com.evratia.tos.dto.report.control;

import com.evratia.tos.dto.report.model.StevedorageProductivityDomain;
import com.evratia.tos.dto.report.model.VesselPerformanceQuayCraneStatisticsDomain;

import java.util.List;

/**
 * Stevedorage productivity report: the statistics of the vessel voyages, and their generation,
 * cancellation and confirmation.
 */
public interface StevedorageProductivityControl {

	/**
	 * The statistics of the vessel in the months fromMonth to toMonth of the year.
	 */
	public List<StevedorageProductivityDomain> findStatistics(String year, String fromMonth, String toMonth, String vessel);

	/**
	 * The statistics of each quay crane of the vessel voyage.
	 */
	public List<VesselPerformanceQuayCraneStatisticsDomain> findQuayCraneStatistics(String vessel, String voyage);

	// 현시점에서 generation 가능한지
	public boolean isPossibleGeneration(String vessel, String voyage);

	// Job Completed Container가 있는지
	public boolean isExistJobCompletedContainer(String vessel, String voyage);

	/**
	 * Takes whole rows rather than a vessel and voyage, so the list passed in decides which
	 * statistics are generated.
	 */
	public void generation(List<StevedorageProductivityDomain> models);

	/**
	 * Cancels the generated statistics; renewalBillOperator tells whether the bill operator
	 * renewal is activated.
	 */
	public void cancelGeneration(List<StevedorageProductivityDomain> models, boolean renewalBillOperator);

	public void confirmGeneration(List<StevedorageProductivityDomain> models);
}
