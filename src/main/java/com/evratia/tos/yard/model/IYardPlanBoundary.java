/*
 * Ties a category plan to a Boundary, with a direction, hold flag, integer order and category
 * name.
 */
package com.evratia.tos.yard.model;

import com.evratia.tos.container.plan.Boundary;

public interface IYardPlanBoundary {
	
	IYardCategoryPlan getCategoryPlan();
	Boundary getBoundary();
	
	Direction getDirection();
	void setDirection(Direction direction);
	
	boolean isHold();
	void setHold(boolean isHold);
	
	int getOrder();
	void setOrder(int order);
	
	String getCategoryName();
	void setCategoryName(String categoryName);
}
