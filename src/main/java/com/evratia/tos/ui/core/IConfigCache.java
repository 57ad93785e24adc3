/*
 * Reads configuration values by key as a string, boolean, Double, int or a whole Config.
 */
package com.evratia.tos.ui.core;

import com.evratia.tos.config.Config;

public interface IConfigCache {

	public String getString(String key);
	
	public boolean getBoolean(String key);
	
	public Double getDouble(String key);
	
	public int getInteger(String key);
	
	public Config getConfig(String key);
}
