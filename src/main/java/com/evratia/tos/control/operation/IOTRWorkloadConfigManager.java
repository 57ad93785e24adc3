/*
 * Contract for one read and one write of OperationConfigDomain lists; the save takes a whole list
 * at once rather than single entries.
 */
package com.evratia.tos.control.operation;

import com.evratia.tos.operation.config.model.OperationConfigDomain;

import java.util.List;

/**
 * Reads and saves the OTR (outside truck) workload configuration.
 */
public interface IOTRWorkloadConfigManager {

	public List<OperationConfigDomain> getOTRWorkloadConfigList();

	public void saveOTRWorkloadConfig(List<OperationConfigDomain> list);
}
