/*
 * Supplies container statistics in two groupings, by container class and by cargo.
 */
package com.evratia.tos.yard;

import com.evratia.tos.yard.model.ContainerStatistics;

import java.util.List;

public interface IStatistics {
	public List<ContainerStatistics> getContainerClassStatistics();
	public List<ContainerStatistics> getContainerCargoStatistics();
}
