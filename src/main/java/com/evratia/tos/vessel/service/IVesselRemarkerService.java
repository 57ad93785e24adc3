/*
 * Declares one lookup that returns bay remarks keyed by string from string parameters.
 */
package com.evratia.tos.vessel.service;

import com.evratia.tos.vessel.model.VesselBayRemark;

import java.util.Map;

public interface IVesselRemarkerService {
	public Map<String, VesselBayRemark> getVesselBayRemarks(Map<String, String> paramMap);
}
