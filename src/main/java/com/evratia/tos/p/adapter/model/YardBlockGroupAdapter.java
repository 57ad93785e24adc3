/*
 * Presents a YardBlockGroupDomain as IBlockGroup by copying the group ID and name and wrapping
 * each YardBlockDomain of the original in a YardBlockAdapter. The resulting list is held by the
 * adapter and returned by getBlockLists. Swapping the original through setLegacyDomain does not
 * rebuild the ID, name or list.
 */
package com.evratia.tos.p.adapter.model;

import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardBlockGroupDomain;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IBlockGroup;

import java.util.ArrayList;
import java.util.List;

public class YardBlockGroupAdapter extends YardBlockGroupDomain implements IBlockGroup {
	private static final long      serialVersionUID = -4543197507382571910L;
	private YardBlockGroupDomain   legacyDomain;
	private String                 id;
	private String                 name;
	private List<IBlock>           blockList;

	public YardBlockGroupAdapter(YardBlockGroupDomain legacyDomain) {
		this.legacyDomain = legacyDomain;
		converterDomain(this.legacyDomain);
	}

	private void converterDomain(YardBlockGroupDomain legacyDomain) {
		this.setId(legacyDomain.getBlckGrpId());
		this.setName(legacyDomain.getBlckGrpNm());
		List<IBlock> blockList = new ArrayList<IBlock>();
		// getBlockList() must not return null, or the enhanced for loop throws
		// NullPointerException. An empty list gives an empty adapter list, and the original order
		// is kept.
		for (YardBlockDomain blockDomain : legacyDomain.getBlockList()) {
			blockList.add(new YardBlockAdapter(blockDomain));
		}

		this.setBlockList(blockList);
	}
	public YardBlockGroupDomain getLegacyDomain() {
		return legacyDomain;
	}

	public void setLegacyDomain(YardBlockGroupDomain legacyDomain) {
		this.legacyDomain = legacyDomain;
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setBlockList(List<IBlock> blockList) {
		this.blockList = blockList;
	}

	/**
	 * Returns the held list itself, so a caller's changes to it show up here.
	 */
	public List<IBlock> getBlockLists() {
		return this.blockList;
	}
}
