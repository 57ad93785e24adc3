/*
 * Root model that adds one int plan mode, zero until set, to UIBasicModel.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.models.UIBasicModel;

public class VesselSideRoot extends UIBasicModel  {
	
	private int planMode;
	
	public int getPlanMode() {
		return planMode;
	}
	public void setPlanMode(int planMode) {
		this.planMode = planMode;
	}
}
