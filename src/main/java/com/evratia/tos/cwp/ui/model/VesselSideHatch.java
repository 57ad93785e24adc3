/*
 * Model that adds one int hatch number, zero until set, to UIBasicModel.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.models.UIBasicModel;

public class VesselSideHatch extends UIBasicModel  {

	private int hatch;
	
	public int getHatch() {
		return hatch;
	}
	public void setHatch(int hatch) {
		this.hatch = hatch;
	}
}
