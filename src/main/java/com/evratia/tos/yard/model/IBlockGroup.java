/*
 * Named group of blocks; the getter getBlockLists pairs with the setter setBlockList.
 */
package com.evratia.tos.yard.model;

import java.util.List;

public interface IBlockGroup {
	String getId();
	void setId(String id);
	String getName();
	void setName(String name);
	List<IBlock> getBlockLists();
	void setBlockList(List<IBlock> blockList);
}
