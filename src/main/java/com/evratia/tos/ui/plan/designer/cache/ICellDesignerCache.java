/*
 * Contract for a cache of cell layout objects and their attributes. It offers whole maps keyed by
 * string, plus single lists looked up by layout id or object id, along with a shared group id
 * constant.
 */
package com.evratia.tos.ui.plan.designer.cache;

import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.designer.model.CellLayoutObjectAttribute;

import java.util.HashMap;
import java.util.List;

public interface ICellDesignerCache {

	public static final String OBJECT_GROUP_ID = "5001";

	public HashMap<String, List<CellLayoutObject>> getCellLayoutObjectList();
	
	public List<CellLayoutObject> getCellLayoutObjectListForLyutId(String lyutId);
	
	
	public HashMap<String, List<CellLayoutObjectAttribute>> getCellLayoutAttributeList();
	
	public List<CellLayoutObjectAttribute> getCellLayoutAttributeListForObjId(String objId);

}
