/*
 * Service contract with the same two lookups as IYardDefineList: all blocks, or by keys.
 */
package com.evratia.tos.define.code.yard;

import java.util.List;

public interface IYardDefineListService{

	public List<YardBlock> getBlocks();
	public List<YardBlock> getBlockByKey(List<String> keyList);
}
