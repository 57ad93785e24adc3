/*
 * Holds a container's ETW key together with a start and end time; the container number, voyage and
 * flow direction are read through the key rather than being stored separately.
 */
package com.evratia.tos.vessel.etw.cache;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.vessel.etw.provider.VesselCntrEtwID;

public class CntrIncludedETW {
	
	private VesselCntrEtwID etwKey;
	private long startTime;
	private long endTime;
	
	public CntrIncludedETW(VesselCntrEtwID etwKey, long startTime, long endTime) {
		this.etwKey = etwKey;
		this.startTime = startTime;
		this.endTime = endTime;
	}


	public String getCntrNo() {
		// Throws NullPointerException if the key or its container ID is null, since the
		// constructor does not check them.
		return etwKey.getConteinrID().getCntrNo();
	}

	public VoyageID getVoyageID() {
		return etwKey.getVoyageID();
	}

	public FlowDirection getFlowDir() {
		return etwKey.getFlowDir();
	}

	public VesselCntrEtwID getETWKey() {
		return etwKey;
	}


	public long getStartTime() {
		return startTime;
	}


	public long getEndTime() {
		return endTime;
	}

	
}
