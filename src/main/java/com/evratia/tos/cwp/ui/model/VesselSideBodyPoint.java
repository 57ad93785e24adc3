/*
 * Point adapter whose X is the Integer last passed to setPointSource and whose Y is always null.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.viewer.IPoint;

public class VesselSideBodyPoint implements IPoint<Integer,Integer,Integer>{
	/**
	 * Null until setPointSource runs, so getX returns null before then.
	 */
	private Integer source;
	
	public void setPointSource(Integer source) {
    	this.source = source;
    }
    
	public Integer getX() {
		return source;
	}
	
	public Integer getY() {
		return null;
	}
  
}
