/*
 * Declares listing, saving and deleting of WorkloadCoverageZoneDefDomain rows, plus a lookup that
 * takes an int workload and returns a single row rather than a list.
 */
package com.evratia.tos.control.define;

import com.evratia.tos.control.model.define.WorkloadCoverageZoneDefDomain;

import java.util.List;

public interface IAutoCoverageConfigManager {
	public List<WorkloadCoverageZoneDefDomain> retrieveAutoCoverageConfigList();
	
	public WorkloadCoverageZoneDefDomain findCoverageZoneByWorkload(int workload);
	
	public void saveAutoCoverageConfig(WorkloadCoverageZoneDefDomain coverageConfig);
	
	void deleteAutoCoverageConfig(WorkloadCoverageZoneDefDomain coverageConfig);
}
