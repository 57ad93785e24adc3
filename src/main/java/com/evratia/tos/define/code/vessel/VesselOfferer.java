/*
 * Declares read-only lookups of the four vessel code types, by key or all at once.
 */
package com.evratia.tos.define.code.vessel;

import java.util.List;

public interface VesselOfferer {
	GCReasonCode getGCReasonCode(String gcReason);
	PortCode getPortCode(String vslPort);
	/**
	 * Unlike the other single lookups, this one takes an int key.
	 */
	VesselDelayCode getVesselDelayCode(int vslDelay);
	VesselTypeCode getVesselTypeCode(String vslType);
	List<GCReasonCode> getAllGCReasonCode();
	List<PortCode> getAllPortCode();
	List<VesselDelayCode> getAllVesselDelayCode();
	List<VesselTypeCode> getAllVesselTypeCode();
}
