/*
 * Reads configuration values by id from a list of Config entries held in one static field. The
 * list is fetched from the "configManager" bean on the first lookup, and refresh() fetches it
 * again. Each getter scans the list linearly, stops at the first entry whose id matches, and
 * returns "", false, 0.0, 0 or null when nothing matches.
 */
package com.evratia.tos.app.cache;

import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.util.StringHandler;

import java.util.List;

public class ConfigCache  {
	
	private static List<Config> list = null;
	
	public static String getString(String configId) {
		for(Config config : getConfigList()) {
			   	 if(	config.getId().equals(configId)	) {
				    return config.getValue();
			     }
		   } 
		return "";
	}
	
	public static boolean getBoolean(String configId) {
		for(Config config : getConfigList()) {
			   	 if(config.getId().equals(configId)	) {
				    // Only the exact value "Y" counts as true; any other value, null included,
				    // gives false.
				    if("Y".equals(config.getValue()))
				    	return true;
				    else 
				    	return false;
			     }
		   } 
		return false;
	}
	
	public static Double getDouble(String configId) {
		for(Config config : getConfigList()) {
			   	 if(config.getId().equals(configId)	) {
				    // A value that fails StringHandler.isNumeric gives 0.0, the same as a missing
				    // id.
				    if(StringHandler.isNumeric(config.getValue())) {
				    	return Double.parseDouble(config.getValue());
				    } 
				    return 0.0;
			     }
		   } 
		return 0.0;
	}
	
	public static int getInteger(String configId) {
		for(Config config : getConfigList()) {
			   	 if(config.getId().equals(configId)	) {
				    if(StringHandler.isNumeric(config.getValue())) {
				    	return Integer.parseInt(config.getValue());
				    } 
				    return 0;
			     }
		   } 
		return 0;
	}
	
	public static Config getConfig(String configId) {
		for(Config config : getConfigList()) {
			   	 if(config.getId().equals(configId)	) {
				    return config;
			     }
		   } 
		return null;
	}
	
	private static List<Config> getConfigList() {
		// Loads once, on the first lookup; later lookups reuse the list until refresh() replaces
		// it.
		if(list == null) {
			ConfigManager configManager  = (ConfigManager)ContextFactory.getInstance().ctx.getBean("configManager");
			list = configManager.getAllConfigs();
		}
		return list;
	}
	
	public static void refresh() {
		ConfigManager configManager  = (ConfigManager)ContextFactory.getInstance().ctx.getBean("configManager");
		list = configManager.getAllConfigs();
	}
}
