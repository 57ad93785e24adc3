package com.evratia.tos.dto.general.control;

import com.evratia.tos.dto.general.model.VesselVoyageDomain;

import java.util.ArrayList;

/**
 * Vessel voyage schedule service.
 */
public interface VesselVoyageControl {

	/**
	 * The vessel voyages in the period, of the vessel and status given (blank for all).
	 */
	public ArrayList<VesselVoyageDomain> getListVsbVoyageDuration(String fromDate, String toDate, String vesselCode, String status);

	/**
	 * The same, for one rotation.
	 */
	public ArrayList<VesselVoyageDomain> getListVsbVoyageDuration(String fromDate, String toDate, String vesselCode, String status, String rotation);
}
