/*
 * Data-access contract returning every yard block, or those selected by the given blckIdxNoList.
 */
package com.evratia.tos.define.code.yard;

import java.util.List;

public interface IYardDefineListDao {
    public List<YardBlock> getBlockList();
	public List<YardBlock> getBlockListByKey(List<String> blckIdxNoList);
}
