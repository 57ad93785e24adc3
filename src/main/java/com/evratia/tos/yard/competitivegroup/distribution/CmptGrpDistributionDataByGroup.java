/*
 * Contract for recording where one competitive group's containers sit, keyed by zone, bay and row.
 * It offers container counts at bay, zone and overall level, per-bay and full clearing, and
 * position listings for one zone or for everything.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import com.evratia.tos.eq.cntr.CntrLength;
import com.evratia.tos.loc.Position;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface CmptGrpDistributionDataByGroup {
	
	@Override
	public String toString();
	
	// Information for a zone
	public Set<String> getZoneListSet();

	public Set<String> getStackableZoneListSet(int blockLimit);

	public int getSameGroupCntrCountInBay(String zoneId, int bay);

	public int getSameGroupCntrCountInZone(String zoneId);

	public int getSameGroupCntrCount();
	
	public int getSameGroupBayCountInZone(String zoneId);
	
	public int getSameGroupBlockcount();
	
	public void clearDistributionInfoInBay(String zoneId, int bay);
	
	public void addSameGroupCntrCountInBay(String zoneId, int bay, int row, String cntrNo, CntrLength length);
	
	/**
	 * Returns the nested bay-to-row-to-entity-set map held for one zone.
	 */
	public Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> getDistributionInfo(String zoneId);
	
	public void clearDistributionInfo();

	public Set<String> getAllContainerSet();
	
	public Map<Integer, Set<CmptGrpDistributionEntity>> getSameGroupEntitiesInBay(String zoneId, int bay);

	public List<Position> getAllPositions();

	public List<Position> getPositionsByZone(String zone);
}
