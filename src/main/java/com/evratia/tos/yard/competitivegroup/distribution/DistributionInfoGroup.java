/*
 * Holds three maps for one distribution snapshot: zone data by zone id, group data by group id,
 * and one capacity figure per group. Each adder replaces any entry already under the same key, and
 * each getter returns null for an unknown key.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 경쟁그룹 분포 정보의 In-Memory 저장소
 */
public class DistributionInfoGroup {
	private Map<String,CmptGrpDistributionDataByZone> distributionInfoByZone;
	private Map<CompetitiveGroupId,CmptGrpDistributionDataByGroup> distributionInfoByGroup;
	private Map<CompetitiveGroupId,Integer> groupCapacityInBay;
	
	public DistributionInfoGroup() {
		distributionInfoByZone = new HashMap<String,CmptGrpDistributionDataByZone>();
		distributionInfoByGroup = new HashMap<CompetitiveGroupId,CmptGrpDistributionDataByGroup>();
		groupCapacityInBay = new HashMap<CompetitiveGroupId,Integer>();
	}
	

	public CmptGrpDistributionDataByZone getDistributionDataByZone(String zoneId){
		return distributionInfoByZone.get(zoneId);
	}
	
	public void addDistributionDataByZone(String zoneId,CmptGrpDistributionDataByZone data){
		distributionInfoByZone.put(zoneId, data);
	}
	public CmptGrpDistributionDataByGroup getDistributionDataByGroup(CompetitiveGroupId groupId){
		return distributionInfoByGroup.get(groupId);
	}
	
	public void addDistributionDataByGroup(CompetitiveGroupId groupId,CmptGrpDistributionDataByGroup data){
		distributionInfoByGroup.put(groupId, data);
	}
	
	/**
	 * Whether a capacity is stored for the group id, as addGroupCapacity keys it.
	 */
	public boolean containsCapaGrpKey(CompetitiveGroupId cgKey){
		return groupCapacityInBay.containsKey(cgKey);
	}
	
	public void addGroupCapacity(CompetitiveGroupId cgKey,int capacity){
		groupCapacityInBay.put(cgKey,capacity);
	}
	
	/**
	 * Returns null when no capacity was added for the group, and unboxing that into an int throws
	 * NullPointerException, so check containsCapaGrpKey first.
	 */
	public Integer getGroupCapacityByGroup(CompetitiveGroupId cgKey){
		return groupCapacityInBay.get(cgKey);
	}


	public Collection<CmptGrpDistributionDataByZone> getAllDistributionDataByZone() {
		// Returns the map's live values view, so zones added later appear in it.
		return distributionInfoByZone.values();
	}
	
	public Collection<CmptGrpDistributionDataByGroup> getAllDistributionDataByGroup(){
		return distributionInfoByGroup.values();
	}


	/**
	 * Returns the internal map itself, so callers can change the stored group data directly.
	 */
	public Map<CompetitiveGroupId, CmptGrpDistributionDataByGroup> getDistributionInfoByGroup() {
		return distributionInfoByGroup;
	}
	
	
	
}
