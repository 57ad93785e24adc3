/*
 * Point adapter whose X is always 8 and whose Y is the key of the advice last given to
 * setPointSource.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.viewer.IPoint;

public class VesselSideRegionLabelPoint implements IPoint<Integer, String, VesselSideRegionLabelAdvice> {
	private VesselSideRegionLabelAdvice source;
	
	public void setPointSource(VesselSideRegionLabelAdvice source) {
    	this.source = source;
    }
    
	public Integer getX() {
		return 8;
	}
	
	public String getY() {
		// Throws NullPointerException if no advice has been set.
		return source.getKey();
	}
  
}
