/*
 * Turns a list of YardCypBayDomain records into YardPlanBoundary objects that hold the class, plan
 * sequence, bay and row directions, and creator and updater ids.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.core.model.IModelConverter;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.yard.model.YardPlanBoundary;

import java.util.ArrayList;
import java.util.List;

public class YardCypBayDomain2YardPlanBoundary implements IModelConverter {

	@Override
	public <T> List<T> convert(List source) {
		List<T> list = new ArrayList<T>();
		
		// Elements of other types are skipped, so the result can be shorter than the source; a
		// null source list throws NullPointerException when the loop starts.
		for (Object each : source) {
			if(each instanceof YardCypBayDomain) {
				YardCypBayDomain fm = (YardCypBayDomain) each;
				YardPlanBoundary to = new YardPlanBoundary();
				
				to.getCategoryPlan().setClasses(fm.getCypBayClass());
				to.getCategoryPlan().setSeq(fm.getCypBayPseq());
				
				to.getDirection().setHorizontalDirection(fm.getCypBayBaydirection());
				to.getDirection().setVerticalDirection(fm.getCypBayRowdirection());

				to.setCreateUserId(fm.getCreateUserId());
				to.setUpdateUserId(fm.getUpdateUserId());
				
				list.add((T) to);
			}
		}
		
		return list;
	}

	/**
	 * Reports YardPlanBoundary as the element type that convert produces.
	 */
	@Override
	public <T> T getTargetType() {
		return (T)YardPlanBoundary.class;
	}

}
