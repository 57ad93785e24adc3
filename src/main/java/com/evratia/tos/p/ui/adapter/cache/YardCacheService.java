/*
 * Presents the yard layout from YardCache's yard map through IYardCache by wrapping each block,
 * block group, bay and row domain object in its adapter. Lookups are keyed by Location fields:
 * psnIdxNo1 picks the block, psnIdxNo2 the bay and psnIdxNo3 the row.
 */
package com.evratia.tos.p.ui.adapter.cache;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.container.Location;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardBlockGroupDomain;
import com.evratia.tos.dto.yard.model.YardRowDomain;
import com.evratia.tos.p.adapter.model.YardBayAdapter;
import com.evratia.tos.p.adapter.model.YardBlockAdapter;
import com.evratia.tos.p.adapter.model.YardBlockGroupAdapter;
import com.evratia.tos.p.adapter.model.YardRowAdapter;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IBlockGroup;
import com.evratia.tos.yard.model.IRow;

import java.util.ArrayList;
import java.util.List;

public class YardCacheService implements IYardCache {

	@Override
	public List<IBlock> getBlockList() {
		// Each call returns a new ArrayList of new adapters, so callers can change the list
		// without affecting the yard map's own list.
		List<YardBlockDomain> legacyBlockList = YardCache.getYardMap().getBlockList();
		List<IBlock> blockList = new ArrayList<>();
		for (YardBlockDomain yardBlockDomain : legacyBlockList) {
			blockList.add((IBlock) new YardBlockAdapter(yardBlockDomain));
		}
		return blockList;
	}
	
	@Override
	public List<IBlockGroup> getBlockGroupList() {
		List<YardBlockGroupDomain> legacyBlockGroupList = YardCache.getYardMap().getBlockGroupList();
		List<IBlockGroup> blockGroupList = new ArrayList<>();
		for (YardBlockGroupDomain yardBlockGroupDomain : legacyBlockGroupList) {
			blockGroupList.add(new YardBlockGroupAdapter(yardBlockGroupDomain));
		}
		return blockGroupList;
	}
	
	@Override
	public IBlock getblock(Location location) {
		YardBlockDomain legacyYardBlock = YardCache.getYardMap().getBlock(location.getPsnIdxNo1());
		return new YardBlockAdapter(legacyYardBlock);
	}
	
	@Override
	public List<IBay> getBayList(Location location) {
		// The bay list is looked up by block index only; psnIdxNo2 and the deeper location fields
		// are ignored.
		List<YardBayDomain> legacyBayList = YardCache.getYardMap().getBayList(location.getPsnIdxNo1());
		// A block with no bay list gives null rather than an empty list, so callers must check for
		// null.
		if (legacyBayList == null) {
			return null;
		}
		List<IBay> bayList = new ArrayList<IBay>();
		for (YardBayDomain yardBayDomain : legacyBayList) {
			bayList.add(new YardBayAdapter(yardBayDomain));
		}
		return bayList;
	}
	
	@Override
	public IBay getBay(Location location) {
		YardBayDomain yardBay = YardCache.getYardMap().getBay(location.getPsnIdxNo1(), location.getPsnIdxNo2());
		// A missing bay returns null instead of an adapter.
		if (yardBay == null) {
			return null;
		}
		return new YardBayAdapter(yardBay);
	}
	
	@Override
	public List<IRow> getRowList(Location location) {
		List<YardRowDomain> legacyList = YardCache.getYardMap().getRowList(location.getPsnIdxNo1());
		List<IRow> rowList = new ArrayList<IRow>();
		for (YardRowDomain legacyRow : legacyList) {
			rowList.add(new YardRowAdapter(legacyRow));
		}
		return rowList;
	}
	
	@Override
	public IRow getRow(Location location) {
		// Rows are keyed by block and psnIdxNo3 only, so two locations that differ only in
		// psnIdxNo2 resolve to the same row.
		YardRowDomain row = YardCache.getYardMap().getRow(location.getPsnIdxNo1(), location.getPsnIdxNo3());
		return new YardRowAdapter(row);
	}
	
	@Override
	public void refreshYardCahceImmediately() {
		// Asks YardCache to reload at once. Lists returned earlier are separate ArrayLists and
		// keep their old membership.
		YardCache.refreshImmediately();
	}
}
