/*
 * Exposes the layout designer cache through ICellDesignerCache by reading the two static maps in
 * CellDesignerCache. One map is keyed by layout id and holds layout objects; the other is keyed by
 * object id and holds their attributes.
 */
package com.evratia.tos.p.ui.adapter.cache;

import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.designer.model.CellLayoutObjectAttribute;
import com.evratia.tos.ui.plan.designer.cache.CellDesignerCache;
import com.evratia.tos.ui.plan.designer.cache.ICellDesignerCache;

import java.util.HashMap;
import java.util.List;

public class CellDesignerCacheService implements ICellDesignerCache {

	@Override
	public HashMap<String, List<CellLayoutObject>> getCellLayoutObjectList() {

		return CellDesignerCache.getCellDesignerMap();
	}

	@Override
	public List<CellLayoutObject> getCellLayoutObjectListForLyutId(String lyutId) {
		
		// Map.get returns null for an unknown layout id, so callers must handle a missing entry.
		return CellDesignerCache.getCellDesignerMap().get(lyutId);
	}

	@Override
	public HashMap<String, List<CellLayoutObjectAttribute>> getCellLayoutAttributeList() {
		
		return CellDesignerCache.getCellDesignerAttributeMap();
	}

	@Override
	public List<CellLayoutObjectAttribute> getCellLayoutAttributeListForObjId(String objId) {
		
		return CellDesignerCache.getCellDesignerAttributeMap().get(objId);
	}

}
