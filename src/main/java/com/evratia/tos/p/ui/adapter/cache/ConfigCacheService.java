/*
 * Gives UI code typed access to configuration values by passing each config id to the static
 * ConfigCache and returning its result unchanged.
 */
package com.evratia.tos.p.ui.adapter.cache;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.config.Config;
import com.evratia.tos.ui.core.IConfigCache;

public class ConfigCacheService implements IConfigCache {

	@Override
	public String getString(String configId) {
		
		return ConfigCache.getString(configId);
	}

	@Override
	public boolean getBoolean(String configId) {
		
		return ConfigCache.getBoolean(configId);
	}

	@Override
	public Double getDouble(String configId) {
		
		// Unlike the boolean and integer getters, this returns a boxed Double, so it can carry
		// null if ConfigCache returns one.
		return ConfigCache.getDouble(configId);
	}

	@Override
	public int getInteger(String configId) {
		
		return ConfigCache.getInteger(configId);
	}

	@Override
	public Config getConfig(String configId) {
		
		return ConfigCache.getConfig(configId);
	}

}
