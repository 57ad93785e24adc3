/*
 * Contract returning all yard blocks, or those matching a list of string keys.
 */
package com.evratia.tos.define.code.yard;

import java.util.List;

public interface IYardDefineList{

	public List<YardBlock> getBlocks();
	public List<YardBlock> getBlockByKey(List<String> keyList);
}
