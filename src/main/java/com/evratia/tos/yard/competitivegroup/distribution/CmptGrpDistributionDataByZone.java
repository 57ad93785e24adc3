/*
 * Block-level view keyed by competitive group id. It lists the groups in the block and by bay or
 * row, and counts same-group containers and the slots a group may still use. It also keeps per-bay
 * tallies of total, empty and other-occupied slots, each raised one at a time.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import com.evratia.tos.eq.cntr.CntrLength;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface CmptGrpDistributionDataByZone {

	@Override
	public String toString();
	
	public Set<CompetitiveGroupId> getAllCmptGrpKeyInBlock();
	
	public List<CompetitiveGroupId> getCmptGrpKeyListInRow(int bay, int row);
	public List<CompetitiveGroupId> getCmptGrpKeyListInBay(int bay);
	public Map<Integer, CompetitiveGroupId> getCmptGrpKeyMapInBay(int bay);
	
	public int getNumOfAvaiableSlot4Group(int bay, CompetitiveGroupId groupId);
	public int getNumOfOccupiedSlotByOthersInBay(int bay);
	public int getNumOfEmptySlotsInBay(int bay);
	public int getNumOfTotalSlotsInBay(int bay);
	public int getSameGroupCntrCountInBay(CompetitiveGroupId groupId, int bay);
	
	public int getNumOfSameGroupCntrs(CompetitiveGroupId groupId);
	
	public void clearDistributionInfoInBay(int bay);
	
	public void addTotalSlot(int bay);
	public void addEmptySlot(int bay);
	public void addOtherSlot(int bay);
	
	public void addSameGroupCntrCountInBay(CompetitiveGroupId groupId, int bay, int row, String cntrNo, CntrLength length);
	/**
	 * Returns the same bay-to-row-to-entity-set shape as the group view, selected by group id
	 * instead of zone.
	 */
	public Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> getDistributionInfo(CompetitiveGroupId groupId);
	
	public void clearDistributionInfo();
	
	public void createBayUtilization(int bay);
}
