package com.evratia.tos.vessel;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.vessel.model.VesselBayRemark;

import java.util.Map;

/**
 * Vessel bay remark 관련 Service Interface
 *
 */
public interface IVesselRemarker {
	/**
	 * The map is keyed by a String; the key format is not defined in this interface.
	 */
	Map<String, VesselBayRemark> getVesselBayRemarks(VoyageID voyageid); // bay단위 section remark 리스트 조회

}
