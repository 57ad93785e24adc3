/*
 * Wraps a single String source as a point whose X and Y coordinates are both that same string.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.viewer.IPoint;

public class CraneCoverageLinePoint implements IPoint<String,String,String> {

	private String source;

	@Override
	public void setPointSource(String source) {
		this.source = source;
	}
	
	@Override
	public String getX() {
		 // Stays null until setPointSource has been called.
		 return source;
	}

	@Override
	public String getY() {
		return source;
	}

	
}
