/*
 * Static cache of cell layout objects and their attributes, kept as two maps keyed by string and
 * filled from the designer cache service found through OpusServiceFinder. The getters load their
 * map lazily on first use. The plain refresh methods only re-read the service's current maps,
 * while the Immediately variants first ask the service to rebuild its data and then re-read. The
 * two maps are refreshed independently, except in refreshImmediately, which rebuilds both.
 */
package com.evratia.tos.ui.plan.designer.cache;

import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.designer.model.CellLayoutObjectAttribute;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class CellDesignerCache {

	private static final Logger log = Logger.getLogger(CellDesignerCache.class);

	private static HashMap<String, List<CellLayoutObject>> designerDataMap = new HashMap<String, List<CellLayoutObject>>();
	/**
	 * Starts as null, so the first call to getCellDesignerAttributeMap loads it.
	 */
	private static HashMap<String, List<CellLayoutObjectAttribute>> designerAttributeDataMap = null;
	
	private static CellDesignerCache instance;

	private CellDesignerCache() {
		refresh();
	}

	private static CellDesignerCache getInstance() {
		if (instance == null)
			instance = new CellDesignerCache();
		return instance;
	}

	public static HashMap<String, List<CellLayoutObject>> getCellDesignerMap() {

		// Reloads when the map is null or empty, so an empty service result is fetched again on
		// every call.
		if(designerDataMap == null || designerDataMap.size() ==0 ) refresh();
		return designerDataMap;

	}

	public static void refresh() {
		com.evratia.tos.designer.ICellDesignerCache cacheServ = OpusServiceFinder
				.getService(com.evratia.tos.designer.ICellDesignerCache.class);

		// Stores the map reference the service returns directly in the static field.
		designerDataMap = cacheServ.getCellDesignerMap();
	}
	
	public static void refreshImmediately() {
		com.evratia.tos.designer.ICellDesignerCache cacheServ = OpusServiceFinder
				.getService(com.evratia.tos.designer.ICellDesignerCache.class);

		// The service refresh runs before each read, so both stored maps come from the rebuilt
		// data.
		cacheServ.refresh();
		designerDataMap = cacheServ.getCellDesignerMap();
		cacheServ.refreshAttribute();
		designerAttributeDataMap = cacheServ.getCellDesignerAttributeMap();
	}
	
	public static HashMap<String, List<CellLayoutObjectAttribute>> getCellDesignerAttributeMap(){
		
		// Only null triggers a load here; an empty attribute map is returned as is.
		if(designerAttributeDataMap == null ) refreshAttribute();
		return designerAttributeDataMap;
	}
	
	public static void refreshAttribute() {
		com.evratia.tos.designer.ICellDesignerCache cacheServ = OpusServiceFinder
				.getService(com.evratia.tos.designer.ICellDesignerCache.class);

		designerAttributeDataMap = cacheServ.getCellDesignerAttributeMap();
	}
	
	public static void refreshAttributeImmediately() {
		com.evratia.tos.designer.ICellDesignerCache cacheServ = OpusServiceFinder
				.getService(com.evratia.tos.designer.ICellDesignerCache.class);

		cacheServ.refreshAttribute();
		designerAttributeDataMap = cacheServ.getCellDesignerAttributeMap();
	}
	
}
