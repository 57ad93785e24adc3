/*
 * Point adapter whose X is the layout rectangle of a model and whose Y is a location category.
 * Both come from one array passed to setPointSource.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;

import org.eclipse.draw2d.geometry.Rectangle;

public class VesselSideDeckHoldPoint implements IPoint<Rectangle,LocationCategory, Object[]> {

	private UIBasicModel  source;
	
	private LocationCategory category;
	
	
	/**
	 * Element 0 must be a UIBasicModel and element 1 a LocationCategory; a shorter array or other
	 * types make the casts or indexing throw.
	 */
	public void setPointSource(Object[] sources) {
    	source = (UIBasicModel)sources[0];
    	category = (LocationCategory)sources[1];
    }
    
	public Rectangle getX() {
		// Asks the stored model for its layout on each call and throws NullPointerException if no
		// source was set.
		return source.getLayout();
	}
	
	public LocationCategory getY() {
		return category;
	}
  
}
