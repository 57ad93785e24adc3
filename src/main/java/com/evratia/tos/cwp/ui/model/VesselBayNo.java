/*
 * A UIBasicModel that also stores one Bay reference, read and written through its accessors with
 * no other logic.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.tos.ui.gef.models.UIBasicModel;

public class VesselBayNo extends UIBasicModel {

	private Bay bay;

	public Bay getBay() {
		return bay;
	}

	public void setBay(Bay bay) {
		this.bay = bay;
	}

}
