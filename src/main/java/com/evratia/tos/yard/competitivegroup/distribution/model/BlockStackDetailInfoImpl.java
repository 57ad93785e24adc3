/*
 * Indexes a block's stacks by bay and row and groups them by competitive group. At construction,
 * init scans the table and hands every stack that has a representative id to that group's
 * DistributedGroup. Each group therefore ends up with runs of neighbouring bays. Lookups then go
 * through either the table or the group map.
 */
package com.evratia.tos.yard.competitivegroup.distribution.model;

import com.evratia.tos.loc.Size;
import com.evratia.tos.yard.competitivegroup.distribution.BlockStackDetailInfo;
import com.evratia.tos.yard.competitivegroup.distribution.CompetitiveGroupId;
import com.evratia.tos.yard.competitivegroup.distribution.StackDetailInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlockStackDetailInfoImpl implements BlockStackDetailInfo {
		
	private static final long serialVersionUID = 1L;

	private String zoneId;
	private StackDetailInfo[][] ofsTable;	
	private Size size;
	
	private Map<CompetitiveGroupId, DistributedGroup> distributedGroupMap;
	
	public BlockStackDetailInfoImpl(String zoneId, StackDetailInfo[][] ofsTable, Size size) {
		this.zoneId = zoneId;
		this.ofsTable = ofsTable;
		this.size = size;		
		// init reads the size field rather than its argument for its loop bounds, so size must be
		// assigned before this call.
		this.distributedGroupMap = init(ofsTable);
	}
		
	public Map<CompetitiveGroupId, DistributedGroup> init(StackDetailInfo[][] ofsTable ){
		
		Map<CompetitiveGroupId, DistributedGroup> map = new HashMap<CompetitiveGroupId, DistributedGroup>();
				
		// With bays in the outer loop, each group sees its bays in ascending order, so a plan's
		// end bay only moves forward.
		for ( int bay = 0; bay < size.baySize() ; bay++ ) {
			for( int row = 0; row < size.rowSize() ; row++ ) {
				// Every in-range cell is dereferenced here, so the table needs a non-null
				// StackDetailInfo at each bay and row within size. Stacks with no representative
				// id are left out of all groups.
				StackDetailInfo stackDetailInfo = ofsTable[bay][row];
				
				CompetitiveGroupId competitiveGroupId = stackDetailInfo.getRepresentitiveId();
				if(competitiveGroupId != null) {
					DistributedGroup distributedGroup =  map.get(competitiveGroupId);
					if( distributedGroup == null ) {
						distributedGroup = new DistributedGroup( competitiveGroupId );
						map.put(competitiveGroupId, distributedGroup );
					}						
					distributedGroup.summarize( bay, row, stackDetailInfo.getRemainSlot() );
				}				
			}
		}
		return map;
	}
    
	public StackDetailInfo[][] getOfsTable() {
		return ofsTable;
	}

	@Override
	public String getZoneId() {
		return zoneId;
	}

	@Override
	public Size getSize() {
		return size;
	}

	
	@Override
	public StackDetailInfo getStackDetailInfo( int bay, int row ) {
		// Out-of-range coordinates, including negative ones, return null instead of throwing.
		if( isOutOfIndex( bay, row )) return null;			
		return ofsTable[bay][row];
	}
	
	/**
	 * Returns false for an out-of-range position, an empty cell or a stack without a
	 * representative id, and otherwise compares the ids with equals.
	 */
	public boolean isSameCompetitiveGroup( int bay, int row, CompetitiveGroupId competitiveGroupId ) {
		
		if( isOutOfIndex( bay, row )) return false;
		StackDetailInfo stackDetailInfo = ofsTable[bay][row];
		
		if(stackDetailInfo == null) return false;

		CompetitiveGroupId  stacked = stackDetailInfo.getRepresentitiveId();
	    if(stacked == null)  return false;
		
		return stacked.equals(competitiveGroupId);
	}
	
	private boolean isOutOfIndex( int bay, int row ) {
		if( bay >= 0 && row >= 0 && size.baySize() > bay && size.rowSize() > row  )
			return false;
		else 
			return true;
	}


	@Override
	public DistributedGroup getDistributedGroupByGroupId(CompetitiveGroupId groupId) {
		return distributedGroupMap.get(groupId);
	}

	@Override
	public List<DistributedGroup> getAllDistributedGroups() {
		// Returns a fresh list in HashMap order, so callers can change it without touching the map
		// but should not rely on the order of groups.
		return new ArrayList<DistributedGroup>(distributedGroupMap.values());
	}
	
}
