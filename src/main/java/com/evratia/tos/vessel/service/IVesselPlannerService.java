/*
 * Declares the vessel planning contract: plan, undo, save and cancel operations on container
 * particulars, lookups by voyage or plan bucket, job queue queries, and sync reads and writes.
 * Most plan and undo operations take and return a List<ContainerParticular>, while a few take a
 * plan bucket or a string parameter map instead. The interface holds no state and fixes no call
 * order; both are left to implementations.
 */
package com.evratia.tos.vessel.service;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.PlanBucket;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.vessel.model.VesselShiftPlan;

import java.util.HashMap;
import java.util.List;

public interface IVesselPlannerService {
	public List<ContainerParticular> doInboundSequencePlan(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> doOutboundSequencePlan(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> doOutboundContainerPlan(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> undoInOutboundPlan(
			List<ContainerParticular> cntrPs);
	/**
	 * Unlike the list overload above, this undo takes and returns a PlanBucket.
	 */
	public PlanBucket undoInOutboundPlan(PlanBucket planBucket);
	public List<ContainerParticular> undoInboundContainerPlan(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> saveConePlan(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> saveManCageManualPlan(
			List<ContainerParticular> cntrPs);
	/**
	 * Takes a string-to-string parameter map rather than container particulars, as does
	 * cancellationManCageAutoPlan below.
	 */
	public List<ContainerParticular> saveManCageAutoPlan(
			HashMap<String, String> paramMap);
	public List<ContainerParticular> cancellationManCageAutoPlan(
			HashMap<String, String> paramMap);
	public List<ContainerParticular> saveStowageInstructionPlan(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> cancellationStowageInstructionPlan(
			List<ContainerParticular> cntrPs);
	/**
	 * getInboundList is overloaded three ways: by inbound voyage, by a list of particulars, or by
	 * a plan bucket.
	 */
	public List<ContainerParticular> getInboundList(VoyageID inVoyage);
	public List<ContainerParticular> getInboundList(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> getInboundList(PlanBucket planBucket);
	public List<ContainerParticular> getOutboundList(VoyageID outVoyage);
	public List<ContainerParticular> getOutboundYardList(
			PlanBucket planBucket);
	public List<ContainerParticular> getOutboundYardList(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> getOutboundStowageList(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> getStowageInstruction(VoyageID outVoyage);
	public List<ContainerParticular> getStowageInstruction(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> getThroughCargo(VoyageID inVoyage);
	
	/**
	 * Only this method takes a map with Object values; the other map-taking methods use String
	 * values.
	 */
	public List<ContainerParticular> selectVSP_SHIP(HashMap<String, Object> paramMap);
	public int getMaxSequence(HashMap<String, String> paramMap);
	public List<ContainerParticular> changeClass(List<VesselShiftPlan> stowList);
	public List<ContainerParticular> getChangeClass(
			List<ContainerParticular> cntrPs);
	public List<ContainerParticular> getVesselSyncData();
	/**
	 * Takes a Long, the same type that getLastScnVessel returns.
	 */
	public List<ContainerParticular> getVesselSyncData(Long scn);
	public void setVesselSyncData(List<ContainerParticular> cntrPs);
	public List<ContainerParticular> doShiftPlan(
			List<ContainerParticular> cntrPs,
			List<ContainerParticular> cntrPsShift);
	/**
	 * A third getOutboundYardList overload, combining an outbound voyage with a list of
	 * particulars.
	 */
	public List<ContainerParticular> getOutboundYardList(VoyageID outVoyage,
			List<ContainerParticular> cntrPs);
	public List<JobQueue> getJobQueueList(VoyageID voyageID);
	/**
	 * Takes a String type alongside the voyage, which getJobQueueList does not.
	 */
	public List<JobQueue> getJobQueueHistory(VoyageID voyageID, String type);
	public List<ContainerParticular> syncContainerParticular();
	public Long getLastScnVessel();
}
