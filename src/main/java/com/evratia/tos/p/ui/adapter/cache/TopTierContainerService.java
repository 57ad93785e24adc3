/*
 * Implements the top-tier container cache with no data behind it: every call to getTopTierCntr
 * returns a new, empty map.
 */
package com.evratia.tos.p.ui.adapter.cache;

import com.evratia.tos.ui.yard.cache.ITopTierContainerCache;
import com.evratia.tos.yard.model.ITopTierContainer;

import java.util.HashMap;
import java.util.Map;

public class TopTierContainerService implements ITopTierContainerCache {

	@Override
	public Map<String, ITopTierContainer> getTopTierCntr() {
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("block", "");
		
		return new HashMap<>();
	}
}
