/*
 * Filters edit part lists by exact class, matched through fully qualified class names, so
 * subclasses never match.
 */
package com.evratia.tos.ui.plan.editparts.utils;

import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPart;

public class PlanEditPartFilter {

	public static boolean containsOnly(List<EditPart> parts, Class<?> targetClass) {
		
		for(EditPart part : parts){
			if(!targetClass.getName().equals(part.getClass().getName())){
				return false;
			}
		}
		// An empty list yields true.
		return true;
	}
	public static List<UIBasicModel> extractPartModelList(List<EditPart> parts, Class<?> targetClass){
		List<UIBasicModel> newParts = new ArrayList<UIBasicModel>();
		for(EditPart part : parts){
			if(targetClass.getName().equals(part.getClass().getName())){
				// Models are cast to UIBasicModel and kept in list order.
				newParts.add((UIBasicModel)part.getModel());
			}
		}
		return newParts;
	}
}
