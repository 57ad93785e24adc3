/*
 * Offers yard blocks as a list or a string-keyed map, each call taking a refresh flag.
 */
package com.evratia.tos.define.code.yard;

import java.util.List;
import java.util.Map;

public interface IYardBlockOfferer {

	List<YardBlock> getYardBlockCache(boolean refresh);
	
	public Map<String,YardBlock> getYardblockCacheMap(boolean refresh);
}
