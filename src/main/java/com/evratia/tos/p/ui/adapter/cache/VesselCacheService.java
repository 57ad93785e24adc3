/*
 * Adapts the static VesselCache to IVesselCache, exposing the active vessel, voyage and vessel
 * model, per-vessel lookups and user-voyage mappings. Most methods forward directly;
 * getActiveVoyageID assembles a VoyageID from several cache reads.
 */
package com.evratia.tos.p.ui.adapter.cache;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.berth.SeviceLaneID;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.ui.vessel.IVesselCache;

import java.util.Map;

public class VesselCacheService implements IVesselCache {

	@Override
	public String getActiveVesselCode() {

	    return VesselCache.getActiveVessel();
	}

	@Override
	public String getActiveVoyage() {

	    return VesselCache.getActiveVoyage();
	}

	@Override
	public Vessel getActiveCvp() {

	    return VesselCache.getActiveCvp();
	}

	@Override
	public Vessel getCvp(String vesselCode) {

	    return VesselCache.getCvp(vesselCode);
	}

	@Override
	public String getUserVoyage(String vessel, String voyage) {

	    return VesselCache.getUserVoyage(vessel, voyage);
	}

	@Override
	public String getUserVoyage(String vesselVoyage) {
	    return VesselCache.getUserVoyage(vesselVoyage);
	}

	@Override
	public Map<String, String> getUserVoyageMap( ) {

	    return VesselCache.getUserVoyageMap();
	}

	@Override
	public VoyageID getActiveVoyageID() {
		VoyageID vvd = new VoyageID(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		
		// The service lane is attached only when an active VVD exists. Otherwise the VoyageID
		// holds just the vessel and voyage, and its lane stays at whatever VoyageID sets by
		// default.
		if(VesselCache.getActiveVvd() != null){
			SeviceLaneID serviceLane = new SeviceLaneID();
			// The lane id is taken from the active VVD's outbound service.
			serviceLane.setServiceLaneID(VesselCache.getActiveVvd().getOutservice());
			vvd.setSrvLane(serviceLane);
		}
		
		return vvd;
	}
	
	@Override
	public String getVesselRemark() {
		return VesselCache.getActiveVesselDomain().getCdvVslRemark();
	}
}
