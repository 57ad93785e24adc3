/*
 * Contract for yard layout data and the copies kept of it. Many reads come in pairs: a plain get
 * method and a getCache method that returns what the matching setCache call stored, for container
 * history, statistics, top-tier maps, restrictions, restricted tiers and structures. getChanged
 * methods take a marker such as lastUniversal or an opus UUID and return only changes against it.
 * Structures can also be created, updated and removed through this contract.
 */
package com.evratia.tos.yard;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerParticularHistory;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.machine.Machine;
import com.evratia.tos.plan.Statistics;
import com.evratia.tos.yard.model.JobStatistics;
import com.evratia.tos.yard.model.YardJobDistribution;
import com.evratia.tos.yard.model.YardStructure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IYardLayout {
	
	public List<ContainerParticularHistory> getContainerHistoryList();
	public List<ContainerParticularHistory> getCacheContainerHistoryList();
	public void setCacheContainerHistoryList(List<ContainerParticularHistory> histories);
	
	public Map<String, Statistics> getCacheStatisticsMap();
	public void setCacheStatisticsMap(Map<String, Statistics> map);
	
	/**
	 * Top-tier caches are nested: an outer String key over an inner map from String to container
	 * detail.
	 */
	public Map<String,Map<String,ContainerParticular>> getCacheCurrentTopTier();
	public Map<String,Map<String,ContainerParticular>> getCachePlanTopTier();
	
	/**
	 * Client variants are flat maps; their setters demand a HashMap rather than any Map, so
	 * callers holding another Map type must copy it first.
	 */
	public Map<String, ContainerParticular> getCacheCurrentTopTierForClient();
	public void setCacheCurrentTopTierForClient(HashMap<String, ContainerParticular> topTier);
	
	public Map<String, ContainerParticular> getCachePlanTopTierForClient();
	public void setCachePlanTopTierForClient(HashMap<String, ContainerParticular> topTier);
	
	public List<Location> getYardBlockList();
	/**
	 * Both top-tier lookups filter with a String-to-String condition map and return containers
	 * keyed by String.
	 */
	public Map<String,ContainerParticular> getCurrentTopTier(Map<String,String> condition);
	public Map<String,ContainerParticular> getPlanTopTier(Map<String,String> condition);
	public Map<String,com.evratia.tos.yard.model.IStatistics> getYardStatistics();
	public List<Machine> getMachineList();
	public List<Machine> getCoverageList();
	/**
	 * Boundary lists use a wildcard so implementations may return subtypes such as Restrictor;
	 * callers can read them as Boundary but cannot add to them.
	 */
	public List<? extends com.evratia.tos.container.plan.Boundary >getRestrictList();
	
	public void setCacheRestrictList(List<? extends Boundary> restrits);
	public List<? extends com.evratia.tos.container.plan.Boundary > getCacheRestrictList();
	/**
	 * Overloads taking locations return only the cached entries for those locations.
	 */
	public List<? extends com.evratia.tos.container.plan.Boundary > getCacheRestrictList(List<Location> locs);
	
	public List<? extends com.evratia.tos.container.plan.Boundary > getChangedRestrictList(String lastUniversal);
	public List<? extends com.evratia.tos.container.plan.Boundary > getRestrictTierList();
	
	public void setCacheRestrictTierList(List<? extends Boundary> tiers);
	
	public List<? extends Boundary> getCacheRestrictTierList();
	public List<? extends Boundary> getCacheRestrictTierList(List<Location> locs);
	
	public List<? extends Boundary> getChangedVoidSpaceList(String lastUniversal);
	public YardMapDomain getYardMap();
	public List<Location> selectChangedDefineList();
	public List<JobStatistics> getJobCacheGroupbyJobType();
	public List<JobStatistics> getJobCacheGroupbyBlock();
	public Map<String,ContainerParticular> getChangedCurrentContainerMap();
	public Map<String,ContainerParticular> getChangedFutureContainerMap();
	public Map<String,List<YardJobDistribution>> getJobCacheByVehicle();
	public List<YardStructure> getStructure();
	/**
	 * Overload taking a YardStructure uses it as the search parameters.
	 */
	public List<YardStructure> getStructure(YardStructure params);
	
	public void setCachedStructure(List<YardStructure> structures);
	public List<YardStructure> getCachedStructure();
	public void updateStructure(YardStructure struct);
	public void createStructure(List<YardStructure> structures);
	public void removeStructure(List<YardStructure> strcts);
	public List<YardStructure> getChangedStructure(String opusUUID);
}
