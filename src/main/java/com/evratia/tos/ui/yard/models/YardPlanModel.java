/*
 * Represents a whole yard plan boundary as a model node, with fixed-height and fixed-size flags
 * and a view point code. setLayoutUpdateBoundary stores a new layout and then reports it, and
 * fireRefreshVisuals reports a refresh request. The id always comes from the plan's makeKey, and
 * setId discards its argument.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.YardPlanBoundary;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * YardPlan 전체 객체를 나타내는 Model
 *
 */
public class YardPlanModel extends UIBasicModel{
	private static final long serialVersionUID = 1789550172075507665L;
	private YardPlanBoundary yardPlan;
	private boolean isFixedHeight;
	private boolean isFixedSize;
	public static final int VIEW_POINT_TOP = 0;
	public static final int VIEW_POINT_FRONT = 1;
	public static final int VIEW_POINT_SIDE = 2;
	/**
	 * This field is public as well as reachable through getViewPoint and setViewPoint; its codes
	 * are the VIEW_POINT constants above.
	 */
	public int viewPoint;
	
	public YardPlanBoundary getYardPlan() {
		return yardPlan;
	}
	
	public void setYardPlan(YardPlanBoundary yardPlan) {
		this.yardPlan = yardPlan;
	}
	
	/**
	 * YardPlan Layout Update
	 * 
	 * @param layout YardPlan 의 Layout
	 */
	public void setLayoutUpdateBoundary(Rectangle layout) {
		super.setLayout(layout);
		// Reported after the base has stored the layout, with null as the old value and the
		// rectangle as the new value.
		propertyChanged("FIRE_BOUNDARY_UPDATE", null, layout);
	}

	/**
	 * Visual Refresh
	 * @param object
	 */
	public void fireRefreshVisuals(Object object) {
		propertyChanged("refresh visuals", object, null);
	}

	public boolean isFixedHeight() {
		return isFixedHeight;
	}

	public void setFixedHeight(boolean isFixedHeight) {
		this.isFixedHeight = isFixedHeight;
	}

	public boolean isFixedSize() {
		return isFixedSize;
	}

	public void setFixedSize(boolean isFixedSize) {
		this.isFixedSize = isFixedSize;
	}
	
	/**
	 * viewPoint 
	 * 0 - VIEW_POINT_TOP
	 * 1 - VIEW_POINT_FRONT
	 * 2 - VIEW_POINT_SIDE
	 * @return viewPoint
	 */
	public int getViewPoint() {
		return viewPoint;
	}

	/**
	 * @param viewPoint
	 */
	public void setViewPoint(int viewPoint) {
		this.viewPoint = viewPoint;
	}
	
	@Override
	public String getId() {
		StringBuffer buff = new StringBuffer();
		// The yard plan must be set before this is called; the buffer adds nothing to the key.
		buff.append(getYardPlan().makeKey());
		return buff.toString();
	}
	
	@Override
	public void setId(String rowKey) {
	}
}
