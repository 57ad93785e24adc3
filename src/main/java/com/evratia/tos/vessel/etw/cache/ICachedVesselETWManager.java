/*
 * Declares lookups for cached ETW subjects, keyed by voyage and QC id or by container ETW key,
 * plus a build step and a listing across all voyages.
 */
package com.evratia.tos.vessel.etw.cache;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.vessel.etw.provider.EtwSubject;
import com.evratia.tos.vessel.etw.provider.VesselCntrEtwID;
import com.evratia.tos.vessel.etw.provider.VesselQCEtwID;

import java.util.List;

public interface ICachedVesselETWManager {
	
	public void build();
	
	public EtwSubject<VesselQCEtwID> getQCETW(VoyageID voyageID, String qcID);
	
	public List<EtwSubject<VesselQCEtwID>> getQCsETW(VoyageID voyageID);
	
	public EtwSubject<VesselCntrEtwID> getCntrIncludedETW(VesselCntrEtwID cntrETWKey);
	
	public List<EtwSubject<VesselCntrEtwID>> getCntrsIncludedETW(VoyageID voyageID);
	
	
	public List<EtwSubject<VesselCntrEtwID>> getAllCntrsIncludedETW();

}
