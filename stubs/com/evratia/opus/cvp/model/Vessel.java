/*
 * Stand-in for com.evratia.opus.cvp.model.Vessel of the vessel-profile library (com.evratia.opus.cvp),
 * which is not in the tree and is served by no registry. Written from its callers: a vessel profile as
 * bays (by index and by bay number) grouped in hatches, with its dimensions, particulars and IMDG
 * restrictions.
 * Built from a parsed .cvp profile by CVPReqController.
 */
package com.evratia.opus.cvp.model;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Hatch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Vessel {

	private final String vesselCode;
	private final DVesselDTO dVesselDTO;
	private final PVesselDTO pVesselDTO;
	private final List<Bay> bayList = new ArrayList<Bay>();
	private final Map<String, Hatch> hatchs = new LinkedHashMap<String, Hatch>();
	private final List<String> imdgRestrictList = new ArrayList<String>();

	public Vessel(String vesselCode, DVesselDTO dVesselDTO, PVesselDTO pVesselDTO) {
		this.vesselCode = vesselCode;
		this.dVesselDTO = dVesselDTO;
		this.pVesselDTO = pVesselDTO;
	}

	public String getVesselCode() {
		return vesselCode;
	}

	public DVesselDTO getDVesselDTO() {
		return dVesselDTO;
	}

	public PVesselDTO getPVesselDTO() {
		return pVesselDTO;
	}

	/** Bays in bay-index order. */
	public List<Bay> getBayList() {
		return bayList;
	}

	/** Hatches by their index as a string ("0", "1", ...), in index order. */
	public Map<String, Hatch> getHatchs() {
		return hatchs;
	}

	public Bay getBay(int bayIdx) {
		return bayIdx >= 0 && bayIdx < bayList.size() ? bayList.get(bayIdx) : null;
	}

	/** The bay with the bay number, or null. */
	public Bay getBay(String bayNo) {
		for (Bay bay : bayList) {
			if (bay.getBayNo() != null && bay.getBayNo().equals(bayNo)) return bay;
		}
		return null;
	}

	public Hatch getHatch(int hatchIdx) {
		return hatchs.get(String.valueOf(hatchIdx));
	}

	/**
	 * IMDG restrictions of the profile, one entry per bay: "bayNo^class restriction values".
	 */
	public List<String> getImdgRestrictList() {
		return imdgRestrictList;
	}
}
