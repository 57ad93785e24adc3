/*
 * Declares the calls a client polls for changes: cached external truck jobs, ship plan history as
 * a list or as a stowage-keyed map, job queue history and crane schedule history. The history
 * calls take and return a SyncDataDomain. Its request fields name the vessel voyage and start
 * time, and its list fields carry the changes back.
 */
package com.evratia.tos.dto.general.control;

import com.evratia.tos.dto.general.model.SyncDataDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.HashMap;

/**
 * Changes since a given date and time, which the client merges into what its screens show.
 */
public interface SyncDataControl {

	/**
	 * The external truck jobs the server holds, keyed by container.
	 */
	public HashMap<String, String> getCachedExternalTruckJobs();

	/**
	 * Ship plan changes of the vessel voyage of param since its inquiry date and time.
	 */
	public SyncDataDomain getCachedShipPlanHistory(SyncDataDomain param);

	/**
	 * Ship plan changes by the conditions of param (vessel, voyage, inquiryDate, inquiryTime,
	 * planStatus, disload, inprogressUpdate), keyed by stowage.
	 */
	public HashMap<String, ShipPlanDomain> getCachedShipPlanHistoryMap(HashMap<String, String> param);

	public SyncDataDomain getJobQueueHistory(SyncDataDomain param);

	public SyncDataDomain getCraneScheduleHistory(SyncDataDomain param);
}
