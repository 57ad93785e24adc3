/*
 * Represents a layout restrictor and its no-work area as a model node for one of three view
 * points. setLayoutUpdateRestrict stores a new layout and then reports it, and fireRefreshVisuals
 * reports a refresh request. Both the id and the string form come from the restrictor.
 */
package com.evratia.tos.ui.yard.models;

import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.yard.model.Restrictor;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Layout Restrictor 객체를 나타내는 Model
 *
 */
public class RestrictorModel extends UIBasicModel {
	private static final long serialVersionUID = -2606027871263764063L; 
	private Boundary noWorkArea;
	private Restrictor restrictor;
	/**
	 * These are the codes that viewPoint holds: top 0, front 1, side 2.
	 */
	public static final int VIEW_TOP = 0;
	public static final int VIEW_FRONT = 1;
	public static final int VIEW_SIDE = 2;
	
	private int viewPoint;
	
	
	public int getViewPoint() {
		return viewPoint;
	}

	public void setViewPoint(int viewPoint) {
		this.viewPoint = viewPoint;
	}
	
	public Boundary getNoWorkArea() {
		return noWorkArea;
	}
	
	public void setNoWorkArea(Boundary noWorkArea) {
		this.noWorkArea = noWorkArea;
	}

	public Restrictor getRestrictor() {
		return restrictor;
	}

	public void setRestrictor(Restrictor restrictor) {
		this.restrictor = restrictor;
	}
	
	/**
	 * Restrictor Layout Update
	 * 
	 * @param layout
	 */
	public void setLayoutUpdateRestrict(Rectangle layout) {
		super.setLayout(layout);
		// Reported after the base has stored the layout, with null as the old value and the
		// rectangle as the new value.
		propertyChanged("FIRE_RESTRICT_UPDATE", null, layout);
	}

	/**
	 * @param object
	 */
	public void fireRefreshVisuals(Object object) {
		propertyChanged("refresh visuals", object, null);
	}
	
	@Override
	public String toString() {
		// The restrictor must be set; with none, this method and getId throw NullPointerException.
		return restrictor.toString();
	}
	
	@Override
	public String getId(){
		return toString();
	}
}
