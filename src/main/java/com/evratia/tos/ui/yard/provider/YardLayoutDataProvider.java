/*
 * Collects the server-side yard data the layout view draws, by passing calls through to the yard
 * layout, yard planner and statistics services. Only the delayed-block lookup adds logic,
 * re-keying a list into a map. Every other method returns the service result directly, with no
 * null check or copy here.
 */
package com.evratia.tos.ui.yard.provider;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.machine.Machine;
import com.evratia.tos.plan.Statistics;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.IStatistics;
import com.evratia.tos.yard.IYardLayout;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.model.ContainerStatistics;
import com.evratia.tos.yard.model.JobStatistics;
import com.evratia.tos.yard.model.YardJobDistribution;
import com.evratia.tos.yard.model.YardPlanBoundary;
import com.evratia.tos.yard.model.YardStructure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Server data of the yard layout view: blocks, machines and coverages, restrictions, plan
 * boundaries, top-tier containers, job and slot statistics, taken from the yard layout, yard
 * planner and statistics services.
 */
public class YardLayoutDataProvider {

	/**
	 * The three services are looked up once, when the provider is created, and then used by every
	 * getter.
	 */
	private final IYardLayout yardLayout = OpusServiceFinder.getService(IYardLayout.class);
	private final IYardPlanner yardPlanner = OpusServiceFinder.getService(IYardPlanner.class);
	private final IStatistics statistics = OpusServiceFinder.getService(IStatistics.class);

	/**
	 * Blocks whose automatic coverage is delayed, by block index.
	 */
	public Map<String, YardBlockDomain> getDelayedYardBlockMap() {
		Map<String, YardBlockDomain> map = new HashMap<String, YardBlockDomain>();
		// A null list gives an empty map rather than null.
		List<YardBlockDomain> blocks = yardPlanner.getDelayedYardBlocks();
		if (blocks != null) {
			for (YardBlockDomain block : blocks) {
				// Keyed by getBlckIdxNo; if two blocks share an index, the later one in the list
				// replaces the earlier.
				map.put(block.getBlckIdxNo(), block);
			}
		}
		return map;
	}

	/**
	 * Slot statistics by block index.
	 */
	public Map<String, Statistics> getYardJobStatistics() {
		return yardLayout.getCacheStatisticsMap();
	}

	/**
	 * Coverage and machines are separate lists from the same layout service, both typed as
	 * Machine.
	 */
	public List<Machine> getCoverage() {
		return yardLayout.getCoverageList();
	}

	public List<Machine> getMachine() {
		return yardLayout.getMachineList();
	}

	public List<? extends Boundary> getRestrict() {
		return yardLayout.getCacheRestrictList();
	}

	/**
	 * Plan boundaries come from the planner, not the layout service, unlike the other yard maps
	 * here.
	 */
	public Map<String, YardPlanBoundary> getYardPlan() {
		return yardPlanner.getCacheYardPlanMap();
	}

	/**
	 * Top-tier containers as they stand now, by location.
	 */
	public Map<String, ContainerParticular> getCurrentContainerMap() {
		return yardLayout.getCacheCurrentTopTierForClient();
	}

	/**
	 * Top-tier containers once the planned jobs are done, by location.
	 */
	public Map<String, ContainerParticular> getFutureContainerMap() {
		return yardLayout.getCachePlanTopTierForClient();
	}

	/**
	 * The same job statistics are offered grouped by block, by job type, and per vehicle as
	 * distribution lists.
	 */
	public List<JobStatistics> getJobCacheGroupbyBlock() {
		return yardLayout.getJobCacheGroupbyBlock();
	}

	public List<JobStatistics> getJobCacheGroupbyJobType() {
		return yardLayout.getJobCacheGroupbyJobType();
	}

	public Map<String, List<YardJobDistribution>> getJobCacheByVehicle() {
		return yardLayout.getJobCacheByVehicle();
	}

	public List<YardStructure> getStructureList() {
		return yardLayout.getStructure();
	}

	/**
	 * Container class and cargo statistics are the only data taken from the statistics service.
	 */
	public List<ContainerStatistics> getCntrClass() {
		return statistics.getContainerClassStatistics();
	}

	public List<ContainerStatistics> getCntrCargo() {
		return statistics.getContainerCargoStatistics();
	}
}
