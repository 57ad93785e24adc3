/*
 * Collects every descendant of a UIBasicModel tree whose runtime class is exactly the given type,
 * walking depth-first in pre-order; the root itself is never tested.
 */
package com.evratia.tos.ui.plan.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.ArrayList;
import java.util.List;

public class ModelFinder {
	public static <T> List<T> find(UIBasicModel model, Class<T> type) {
		List allChildren = new ArrayList();
		find(model, allChildren,type);
		return allChildren;
	}
	
	@SuppressWarnings("unchecked")
	private static <T> void find(UIBasicModel model, List allChildren, Class<T> type) {
		List children = model.getChildren();
		for(int i=0; i < children.size(); i++) {
			UIBasicModel m = (UIBasicModel)children.get(i);
			// This is an exact class match, so subclasses of type are not collected.
			if (m.getClass() == type){
				allChildren.add(m);
			}
			find(m, allChildren,type);
		}
	}

}
