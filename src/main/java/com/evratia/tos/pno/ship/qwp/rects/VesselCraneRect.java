/*
 * An activity rectangle tied to one vessel code: it is named after that code's getCdvVslCode()
 * value, and getVesselCode() returns the code object.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

public class VesselCraneRect extends ActivityRect {

	private VesselCodeDomain vesselCode;

	/**
	 * The argument must not be null, because its code is read before it is stored.
	 */
	public VesselCraneRect(VesselCodeDomain vesselCode) {
		super(vesselCode.getCdvVslCode());
		this.vesselCode = vesselCode;
	}

	public VesselCodeDomain getVesselCode() {
		return vesselCode;
	}

}
