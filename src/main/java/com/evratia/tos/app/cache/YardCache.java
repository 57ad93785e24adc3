/*
 * Holds the yard map from yardMapService in a static field. refresh reads the map from the
 * service, while refreshImmediately first calls the service's own refresh and then reads. The
 * field stays null until one of them runs, and callers of getYardMap get that null.
 */
package com.evratia.tos.app.cache;

import com.evratia.tos.app.cache.net.ContextFactory;
import com.evratia.tos.dto.yard.control.YardMapControl;
import com.evratia.tos.dto.yard.model.YardMapDomain;

import org.apache.log4j.Logger;

public class YardCache {

	private static final Logger log = Logger.getLogger(YardCache.class);

	private static YardMapDomain yardMap = null;
	private static YardCache instance;

	private YardCache() {
		refresh();
	}

	private static YardCache getInstance() {
		if(instance == null) {
			instance = new YardCache();
		}
		return instance;
	}
		
	public static YardMapDomain getYardMap() {
		return YardCache.yardMap;
	}
	
	
	public static void refresh() {
		YardMapControl control = (YardMapControl)ContextFactory.getInstance().ctx.getBean("yardMapService");
		yardMap = control.getYardMap();
	}

	
	public static void refreshImmediately() {
		YardMapControl control = (YardMapControl)ContextFactory.getInstance().ctx.getBean("yardMapService");
		control.refresh();
		yardMap = control.getYardMap();
	}
	
	
}
