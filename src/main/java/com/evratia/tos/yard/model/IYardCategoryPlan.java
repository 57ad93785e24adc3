/*
 * Category plan entry with String classes, ID and sequence, plus a filter object.
 */
package com.evratia.tos.yard.model;

public interface IYardCategoryPlan {
	
	String getClasses();
	void setClasses(String classes);
	String getId();
	void setId(String id);
	String getSeq();
	void setSeq(String seq);
	YardCategoryPlanFilter getFilter();
	void setFilter(YardCategoryPlanFilter filter);
}
