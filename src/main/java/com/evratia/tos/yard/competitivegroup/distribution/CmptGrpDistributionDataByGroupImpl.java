/*
 * Keeps one competitive group's container placements in nested HashMaps: zone id, then bay, then
 * row, then a set of CmptGrpDistributionEntity. The add method creates missing levels on demand,
 * so zones, bays and rows with nothing recorded are simply absent. Every count, container set,
 * position list and the text dump walks this same structure, but they differ in how they dedupe.
 * The field starts null, so clearDistributionInfo must run in the constructor before anything else
 * touches it.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import com.evratia.tos.eq.cntr.CntrLength;
import com.evratia.tos.loc.Position;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CmptGrpDistributionDataByGroupImpl implements CmptGrpDistributionDataByGroup {

	/**
	 * The field is still null here, so this call allocates the map; later calls only empty it.
	 */
	public CmptGrpDistributionDataByGroupImpl() {
		clearDistributionInfo();
	}
	
	@Override
	public void clearDistributionInfo() {
		// A reset keeps the same map instance, so key sets handed out earlier see the emptying.
		if ( sameGroupInfos == null )
			sameGroupInfos = new HashMap<String, Map<Integer, Map<Integer,Set<CmptGrpDistributionEntity>>>>();
		else
			sameGroupInfos.clear();
	}
	
	@Override
	public Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> getDistributionInfo(
			String zoneId) {
		// An unknown zone gives null rather than an empty map, so callers test for null before
		// walking bays.
		if ( sameGroupInfos.containsKey(zoneId) )
			return sameGroupInfos.get(zoneId);
		
		return null;
	}
	
	@Override
	public void addSameGroupCntrCountInBay(String zoneId, int bay, int row,
			String cntrNo, CntrLength length) {
		Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> sameGroupCntrCounts = getDistributionInfo(zoneId);
		// Each missing level is put back before the next one is built, so the zone, bay and row
		// path always exists after this call.
		if ( sameGroupCntrCounts == null ) {
			sameGroupCntrCounts = new HashMap<Integer, Map<Integer,Set<CmptGrpDistributionEntity>>>();
			sameGroupInfos.put(zoneId, sameGroupCntrCounts);
		}
		
		Map<Integer, Set<CmptGrpDistributionEntity>> mapInBay = sameGroupCntrCounts.get(bay);
		if ( mapInBay == null ) {
			mapInBay = new HashMap<Integer, Set<CmptGrpDistributionEntity>>();
			sameGroupCntrCounts.put(bay, mapInBay);
		}
		
		Set<CmptGrpDistributionEntity> setInRow = mapInBay.get(row);
		if ( setInRow == null ) {
			setInRow = new HashSet<CmptGrpDistributionEntity>();
			mapInBay.put(row, setInRow);
		}
		
		// The entity goes into a HashSet, so one equal to an entity already in that row is not
		// stored twice.
		setInRow.add(new CmptGrpDistributionEntity(cntrNo, length));
	}
	
	@Override
	public void clearDistributionInfoInBay(String zoneId, int bay) {
		// Finds the key equal to zoneId and empties that bay's row map in place. The bay key
		// stays, mapped to an empty map, so counts for the bay drop to zero while
		// getDistributionInfo still lists it.
		Iterator<String> i = sameGroupInfos.keySet().iterator();
		while(i.hasNext()) {
			String key = i.next();
			if ( key.equals(zoneId) ) {
				Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> distributionInfo = sameGroupInfos.get(key);
				if ( distributionInfo.containsKey(bay) ) {
					Map<Integer, Set<CmptGrpDistributionEntity>> entitySetMap = distributionInfo.get(bay);
					entitySetMap.clear();
				}
			}
		}
	}

	@Override
	public int getSameGroupBlockcount() {
		// Counts zones that still hold a non-empty row. A zone whose bays were all cleared is left
		// out, even though its key remains.
		int nLocs = 0;
		for (String zone : sameGroupInfos.keySet()) {
			int bayCountInZone = getSameGroupBayCountInZone(zone);
			if (bayCountInZone > 0)
				++nLocs;
		}
		return nLocs;
	}
	
	@Override
	public int getSameGroupBayCountInZone(String zoneId) {
		// The count rises once per row with a non-empty set. A bay with containers in three rows
		// adds three; a bay with a cleared row map adds nothing.
		Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> distributionInfo = getDistributionInfo(zoneId);
		int bayCount = 0;
		if ( distributionInfo != null ) {
			for(int bay :  distributionInfo.keySet()) {
				Map<Integer, Set<CmptGrpDistributionEntity>> bayEntities = distributionInfo.get(bay);
				if ( bayEntities != null ) {
					for ( int row : bayEntities.keySet()) {
						if ( bayEntities.get(row).size() > 0)
							++bayCount;
					}
				}
			}
		}
		return bayCount;
	}
	

	@Override
	public int getSameGroupCntrCount() {
		// Each zone is deduplicated on its own, so an entity recorded in two zones counts twice.
		int nCntrs = 0;
		for(String zone : sameGroupInfos.keySet()) {
			nCntrs += this.getSameGroupCntrCountInZone(zone);
		}
		return nCntrs;
	}
	
	@Override
	public int getSameGroupCntrCountInZone(String zoneId) {
		Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> distributionInfo = getDistributionInfo(zoneId);
		if (distributionInfo == null)
			return 0;

		// Pooling all rows into one HashSet makes an entity placed in several rows of the zone
		// count once.
		Set<CmptGrpDistributionEntity> allEntities = new HashSet<CmptGrpDistributionEntity>();
		for(int bay : distributionInfo.keySet()) {
			Map<Integer, Set<CmptGrpDistributionEntity>> bayEntities = distributionInfo.get(bay);
			if( bayEntities != null ) {
				for ( int row : bayEntities.keySet()) {
					allEntities.addAll(bayEntities.get(row));
				}
			}
		}
		return allEntities.size();
	}
	
	@Override
	public int getSameGroupCntrCountInBay(String zoneId, int bay) {
		int count = 0;
		Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> distributionInfo = getDistributionInfo(zoneId);
		if ( distributionInfo == null )
			return 0;
		
		Map<Integer, Set<CmptGrpDistributionEntity>> bayEntities = distributionInfo.get(bay);
		if (bayEntities == null )
			return 0;
		
		// A plain sum of row set sizes with no dedupe: an equal entity in rows 1 and 2 gives 2
		// here but 1 in getSameGroupCntrCountInZone.
		Iterator<Set<CmptGrpDistributionEntity>> i = bayEntities.values().iterator();
		while ( i.hasNext() )
			count += i.next().size();
		
		return count;
	}
	
	@Override
	public Map<Integer, Set<CmptGrpDistributionEntity>> getSameGroupEntitiesInBay(String zoneId, int bay) {
		Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> distributionInfo = getDistributionInfo(zoneId);
		// A miss at either level yields an immutable empty map. A hit returns the stored map
		// itself, so a caller's changes alter this object's data.
		if (distributionInfo == null)
			return Collections.emptyMap();
		
		Map<Integer, Set<CmptGrpDistributionEntity>> bayEntities = distributionInfo.get(bay);
		if (bayEntities == null)
			return Collections.emptyMap();
		
		return bayEntities;
	}
	
	@Override
	public Set<String> getZoneListSet() {
		// Returns the live key set, not a copy, so it tracks later adds and clears.
		if ( sameGroupInfos != null )
			return sameGroupInfos.keySet();
		return new HashSet<String>();
	}
	
	@Override
	public Set<String> getStackableZoneListSet(int blockLimit) {
		// A zone qualifies only when its deduplicated count is strictly below blockLimit. With
		// blockLimit 5, a zone holding 4 stays and one holding 5 is dropped.
		Set<String> usedZoneSet = sameGroupInfos.keySet();
		Set<String> stackableZone = new HashSet<String>();
		for(String usedZone : usedZoneSet) {
			if (this.getSameGroupCntrCountInZone(usedZone) < blockLimit)
				stackableZone.add(usedZone);
		}
		return stackableZone;
	}
	
	@Override
	public Set<String> getAllContainerSet() {
		Set<String> zoneSet = getZoneListSet();
		// Collects container numbers, so a number seen in several rows, bays or zones appears
		// once.
		Set<String> containerSet = new HashSet<String>();
		
		for(String zoneId : zoneSet) {
			Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> distributionInfo = getDistributionInfo(zoneId);
			if ( distributionInfo != null ) {
				for(int bay : distributionInfo.keySet()) {
					Map<Integer, Set<CmptGrpDistributionEntity>> bayEntities = distributionInfo.get(bay);
					if ( bayEntities != null ) {
						for ( int row : bayEntities.keySet()) {
								Set<CmptGrpDistributionEntity> entities = bayEntities.get(row);
								for(CmptGrpDistributionEntity cmptGrpDistributionEntity : entities) {
									containerSet.add(cmptGrpDistributionEntity.getCntrNo());
								}
							}
						}
					}
				}
		}
		
		return containerSet;
	}
	
	@Override
	public List<Position> getAllPositions() {
		List<Position> list = new ArrayList<>();
		// Dedupe is by container number across all zones. The first occurrence reached produces
		// the only Position, and later ones are skipped.
		Set<String> alreadyDoneCntrNoSet = new HashSet<>();
		if (sameGroupInfos.size() == 0) {
			return Collections.emptyList();
		}
		
		for(String zoneId : sameGroupInfos.keySet()) {
			Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> zoneInfo = getDistributionInfo(zoneId);
			// Bays are sorted ascending, while zones and rows follow HashMap order. A container
			// found in bays 3 and 7 of one zone therefore keeps bay 3.
			List<Integer> baylist = new ArrayList<>(zoneInfo.keySet());
			Collections.sort(baylist);
			for(int bay : baylist) {
				Map<Integer, Set<CmptGrpDistributionEntity>> bayInfos = zoneInfo.get(bay);
				for (int row : bayInfos.keySet()) {
					Set<CmptGrpDistributionEntity> entities = bayInfos.get(row);
					for(CmptGrpDistributionEntity cmptGrpDistributionEntity : entities) {
						if (alreadyDoneCntrNoSet.contains(cmptGrpDistributionEntity.getCntrNo())) {
							continue;	
						}
						alreadyDoneCntrNoSet.add(cmptGrpDistributionEntity.getCntrNo());

						Position position = new Position(zoneId, bay, row, 0);
						list.add(position);
					}
				}
			}
		}
		
		return list;
	}
	
	@Override
	public List<Position> getPositionsByZone(String zoneId) {
		Set<String> alreadyDoneCntrNoSet = new HashSet<>();
		// An empty store or an unknown zone returns an immutable empty list; a hit returns a fresh
		// mutable ArrayList.
		if (sameGroupInfos.size() == 0) {
			return Collections.emptyList();
		}
		List<Position> list = new ArrayList<>();
		Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> zoneInfo = getDistributionInfo(zoneId);
		if ( zoneInfo == null )
			return Collections.emptyList();
		
		// Uses the same bay ordering and container-number dedupe as getAllPositions, limited to
		// this zone.
		List<Integer> baylist = new ArrayList<>(zoneInfo.keySet());
		Collections.sort(baylist);
		for(int bay : baylist) {
			Map<Integer, Set<CmptGrpDistributionEntity>> bayInfos = zoneInfo.get(bay);
			for (int row : bayInfos.keySet()) {
				Set<CmptGrpDistributionEntity> entities = bayInfos.get(row);
				for(CmptGrpDistributionEntity cmptGrpDistributionEntity : entities) {
					if (alreadyDoneCntrNoSet.contains(cmptGrpDistributionEntity.getCntrNo())) {
						continue;
					}
					alreadyDoneCntrNoSet.add(cmptGrpDistributionEntity.getCntrNo());
					
					Position position = new Position(zoneId, bay, row, 0);
					list.add(position);
				}
			}
		}
		return list;
	}
	
	@Override
	public String toString() {
		// Writes zone, bay and row headers with each entity beneath them. The loops rely on every
		// stored map being non-null, which holds because only new maps are ever put.
		StringBuffer sb = new StringBuffer();
		sb.append("== CmptGrpDistributionDataByGroupImpl");
		for(String zone : sameGroupInfos.keySet()) {
			sb.append("\n [ Zone : ").append(zone).append("]");
			Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>> info = getDistributionInfo(zone);
			for(int bay : info.keySet()) {
				sb.append("\n\tbay : ").append(bay);
				Map<Integer, Set<CmptGrpDistributionEntity>> bayEntities = info.get(bay);
				for (int row : bayEntities.keySet()) {
					sb.append("\n\t\t Row : ").append(row);
					Set<CmptGrpDistributionEntity> entitySet = bayEntities.get(row);
					for(CmptGrpDistributionEntity entity : entitySet) {
						sb.append("\n\t\t ").append(entity.toString());
					}
				}
			}
			sb.append("\n");
		}
		
		return sb.toString();
	}
	
	/**
	 * Inner maps are created only by addSameGroupCntrCountInBay. clearDistributionInfoInBay
	 * empties them but does not remove them.
	 */
	private Map<String, Map<Integer, Map<Integer, Set<CmptGrpDistributionEntity>>>> sameGroupInfos;	
}
