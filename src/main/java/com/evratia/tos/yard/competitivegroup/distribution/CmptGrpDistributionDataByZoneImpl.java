/*
 * Records, for one zone, which containers of each competitive group sit in which bay and row, and
 * keeps per-bay slot counts; it answers count and lookup queries over both. Group entries live in
 * a map from group id to bay to row to a set of entities; addSameGroupCntrCountInBay fills it, and
 * it is emptied per bay or all at once. Slot counts live in a separate BayUtilization per bay,
 * which createBayUtilization must create before the add methods or the total and other-count
 * getters run for that bay.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import com.evratia.tos.eq.cntr.CntrLength;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CmptGrpDistributionDataByZoneImpl implements
		CmptGrpDistributionDataByZone {
	/**
	 * CntrNo를 중복 체크를 위해 Set으로 관리
	 */
	private Map<CompetitiveGroupId,Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>>> sameGroupInfos;							
	/**
	 * Per-bay slot counters; a bay has an entry only after createBayUtilization has run for it.
	 */
	private Map<Integer,BayUtilization> bayUtilizationInfoMap = new HashMap<Integer,BayUtilization>();
	
	/**
	 * The group map field starts null, and every other method reads it, so it is created here
	 * through clearDistributionInfo.
	 */
	public CmptGrpDistributionDataByZoneImpl(){
		clearDistributionInfo();
	}
	
	/*
	 *  (non-Javadoc)
	 *  한 개의 블락이 가지는 같은 경쟁 그룹 키별 분포 정보
	 */
	@Override
	public void clearDistributionInfo(){
		// Later calls empty the existing map instead of replacing it, so a key view from
		// getAllCmptGrpKeyInBlock sees the change; bay utilization is left as it is.
		if (sameGroupInfos == null) {
			sameGroupInfos =  new HashMap<CompetitiveGroupId,Map<Integer,Map<Integer,Set<CmptGrpDistributionEntity>>>>();
		} else {
			sameGroupInfos.clear();
		}
	}

	/*
	 *  (non-Javadoc)
	 *  경쟁그룹키에 대한 블락의 분포정보를 반환 (Level1:Bay/Level2:Row/Level3:Entity)
	 */
	@Override
	public Map<Integer,Map<Integer,Set<CmptGrpDistributionEntity>>> getDistributionInfo(CompetitiveGroupId cmptGrpKey) {
		// Returns the live bay map, not a copy, or null for a group never added; changes to it
		// change this object.
		return sameGroupInfos.get(cmptGrpKey);  
	}

	/*
	 *  (non-Javadoc)
	 *  주어진 블락과 경쟁그룹키에 대해서 분포정보 On/Over를 수행
	 */
	@Override
	public void addSameGroupCntrCountInBay(CompetitiveGroupId cmptGrpKey,int bay, int row,String cntrNo,CntrLength length) {
		// Missing levels are created on the way down, so the first call for a group, bay and row
		// builds all three containers before adding.
		Map<Integer,Map<Integer,Set<CmptGrpDistributionEntity>>> info = getDistributionInfo(cmptGrpKey);
		if (info == null) {
			info = new HashMap<Integer,Map<Integer,Set<CmptGrpDistributionEntity>>>();
			sameGroupInfos.put(cmptGrpKey,info);
		}

		Map<Integer,Set<CmptGrpDistributionEntity>> bayEntities = info.get(bay);
		if (bayEntities == null) {
			bayEntities = new HashMap<Integer, Set<CmptGrpDistributionEntity>>();
			info.put(bay, bayEntities);
		}
		
		Set<CmptGrpDistributionEntity> rowEntities = bayEntities.get(row);
		if (rowEntities == null) {
			rowEntities = new HashSet<CmptGrpDistributionEntity>();
			bayEntities.put(row, rowEntities);
		}
		// The set drops an entity equal to one already in the row, so the same number and length
		// added twice to a row counts once.
		rowEntities.add(new CmptGrpDistributionEntity(cntrNo,length));
	}
	/*
	 *  (non-Javadoc)
	 *  주어진 블락의 모든 경쟁그룹키에 대해서 분포정보 Reset
	 */
	@Override
	public void clearDistributionInfoInBay(int bay) {
		for (CompetitiveGroupId cmptGrpKey : sameGroupInfos.keySet()){
			Map<Integer,Map<Integer,Set<CmptGrpDistributionEntity>>> info = sameGroupInfos.get(cmptGrpKey);
			if (info == null) { // no rows to clear... iterate next Distribution Entries 
				continue;
			}
			
			Map<Integer,Set<CmptGrpDistributionEntity>> rowInfo = info.get(bay);
			if (rowInfo == null) { // no rows to clear... iterate next Distribution Entries
				continue;
			}
			
			// Only the row map is emptied; the bay key stays with an empty map, which the queries
			// below treat as no containers.
			rowInfo.clear();
		}
	}
	
	/*
	 *  (non-Javadoc)
	 *  주어진 경쟁그룹키에 대해서 전체블락에 장치한 컨테이너 수
	 */
	@Override
	public int getNumOfSameGroupCntrs(CompetitiveGroupId competitiveGroupId) {
		Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> distributionInfo = getDistributionInfo(competitiveGroupId);
		if (distributionInfo == null) {
			return 0;
		}
		// The union merges entities found in several rows or bays: one container recorded in bay 1
		// row 2 and in bay 3 row 1 counts 1 here, while per-bay sums would give 2.
		Set<CmptGrpDistributionEntity> allEntities = new HashSet<CmptGrpDistributionEntity>();
		Map<Integer, Set<CmptGrpDistributionEntity>> bayEntities;
		for (int bay : distributionInfo.keySet()) {
			bayEntities = distributionInfo.get(bay);
			for (int row : bayEntities.keySet()) {
				allEntities.addAll(bayEntities.get(row));
			}
		}
		return allEntities.size();
	}

	/*
	 *  (non-Javadoc)
	 *  같은 bay에서 주어진 경쟁그룹키에 대해서 Row별 장치한 컨테이너 수
	 */
	@Override
	public int getSameGroupCntrCountInBay(CompetitiveGroupId cmptGrpKey, int bay) {
		int count = 0;
		Map<Integer,Map<Integer,Set<CmptGrpDistributionEntity>>> distributionInfo = getDistributionInfo(cmptGrpKey);
		if (distributionInfo == null) {
			return 0;
		}

		Map<Integer,Set<CmptGrpDistributionEntity>> bayEntities = distributionInfo.get(bay);
		if (bayEntities == null){
			return 0;
		}
		
		Set<CmptGrpDistributionEntity> rowEntities;
		for(int row : bayEntities.keySet()){
			rowEntities = bayEntities.get(row);
			// Row sets are summed without merging, so a container stored in two rows of the bay
			// counts twice.
			count += rowEntities == null ? 0 : rowEntities.size();
		}
		return count;
	}
	

	@Override
	public int getNumOfTotalSlotsInBay(int bay){
		// Needs a record from createBayUtilization for this bay; a bay without one ends in a
		// NullPointerException.
		BayUtilization bayUtilization = bayUtilizationInfoMap.get(bay);
		return bayUtilization.getTotalCount();
	}

	@Override
	public int getNumOfEmptySlotsInBay(int bay){
		BayUtilization bayUtilization = bayUtilizationInfoMap.get(bay);
		// A bay without a utilization record reports 0 empty slots.
		if (bayUtilization == null) {
			return 0;
		}
		return bayUtilization.getEmptyCount();
	}

	@Override
	public int getNumOfOccupiedSlotByOthersInBay(int bay){
		BayUtilization bayUtilization = bayUtilizationInfoMap.get(bay);
		return bayUtilization.getOtherCount();
	}

	@Override
	public int getNumOfAvaiableSlot4Group(int bay,CompetitiveGroupId key){
		// Empty slots plus the group's own entries in the bay: 5 empty slots and 3 entries over
		// two rows give 8, and a group absent from the bay gets just 5.
		int count = getNumOfEmptySlotsInBay(bay);
		Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> distributionInfo = getDistributionInfo(key);
		if(distributionInfo == null){
			return count;
		}
		Map<Integer,Set<CmptGrpDistributionEntity>> bayEntities = distributionInfo.get(bay);
		if(bayEntities == null){
			return count;
		}
		// Adds the entries already recorded for the group in the bay to the bay's empty slots.
		for(int row : bayEntities.keySet()){
			count +=bayEntities.get(row).size();
		}
		return count;
	}

	@Override
	public List<CompetitiveGroupId> getCmptGrpKeyListInBay(int bay) {
		return getCmptGrpKeyListInRow(bay,-1);
	}

	@Override
	public Map<Integer, CompetitiveGroupId> getCmptGrpKeyMapInBay(int bay) {
		Map<Integer, CompetitiveGroupId> map = new HashMap<Integer,CompetitiveGroupId>();
		Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> distributionInfo;
		Map<Integer,Set<CmptGrpDistributionEntity>> rowEntities;
		// When two groups have entries in the same row, the group visited last in HashMap order
		// wins that row.
		for (CompetitiveGroupId cmptGrpKey : sameGroupInfos.keySet()){
			distributionInfo = getDistributionInfo(cmptGrpKey);
			rowEntities = distributionInfo.get(bay);
			if (rowEntities == null || rowEntities.size() == 0){
				continue;
			}
			for (int row :rowEntities.keySet()){
				map.put(row, cmptGrpKey);
			}
		}
		return map;
		
	}

	/*
	 *  (non-Javadoc)
	 *  row가 음수이면 bay 내 모든 Row를 대상으로 함
	 */
	@Override
	public List<CompetitiveGroupId> getCmptGrpKeyListInRow(int bay, int row) {
		List<CompetitiveGroupId> keyList = new ArrayList<CompetitiveGroupId>();
		Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> distributionInfo;
		Map<Integer,Set<CmptGrpDistributionEntity>> rowEntities;
		int rowKey;
		// A key is added once per matching row, so with a negative row a group spread over three
		// rows appears three times.
		for (CompetitiveGroupId cmptGrpKey : sameGroupInfos.keySet()){
			distributionInfo = getDistributionInfo(cmptGrpKey);
			rowEntities = distributionInfo.get(bay);
			
			if(rowEntities == null){
				continue;
			}
			
			for(int row2 : rowEntities.keySet()){
				rowKey = row2;
				if(row>=0 && row != rowKey){
					continue;
				}else{
					keyList.add(cmptGrpKey);
				}
			}
		}		
		return keyList;
	}
	
	@Override
	public void addTotalSlot(int bay){
		BayUtilization bayUtilization = bayUtilizationInfoMap.get(bay);
		bayUtilization.addTotal();
	}
	
	@Override
	public void addEmptySlot(int bay){
		BayUtilization bayUtilization = bayUtilizationInfoMap.get(bay);
		bayUtilization.addEmpty();
	}
	
	@Override
	public void addOtherSlot(int bay){
		BayUtilization bayUtilization = bayUtilizationInfoMap.get(bay);
		bayUtilization.addOther();
	}

	@Override
	public void createBayUtilization(int bay) {
		// Replaces any earlier record for the bay, so its counts restart at zero.
		BayUtilization bayUtilization = new BayUtilization(0,0,0);
		bayUtilizationInfoMap.put(bay, bayUtilization);
	}

	@Override
	public Set<CompetitiveGroupId> getAllCmptGrpKeyInBlock() {
		// Returns the live key view, so it reflects later additions and clears.
		return sameGroupInfos.keySet();
	}
}
