/*
 * Declares the lookups a client cache is filled from. Code lists, common codes and vessels come in
 * maps for direct lookup by id or code. Machines and weight ranks come as plain lists, and user
 * voyages come as a String-to-String map.
 */
package com.evratia.tos.dto.common.control;

import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.yard.weightgroup.WeightRank;

import java.util.List;
import java.util.Map;

/**
 * Code lists the client keeps in its caches.
 */
public interface CacheControl {

	/**
	 * Every code list, keyed by list id, each keyed by code.
	 */
	public Map<String, Map<String, CommonComboDataDomain>> getCodeList2Map();

	/**
	 * The common codes, keyed by group id.
	 */
	public Map<String, List<CommonCodeDomain>> getCommonCodeList();

	/**
	 * The vessels, keyed by vessel code.
	 */
	public Map<String, VesselCodeDomain> getVesselList2Map();

	/**
	 * Machines come as a list, not a map, so finding one by code means scanning it.
	 */
	public List<MachineCodeDomain> getMachineList();

	public List<WeightRank> getAllWeightRanks();

	public List<WeightRank> weightRankForVesselList();

	/**
	 * The user voyage of each vessel voyage.
	 */
	public Map<String, String> getUserVoyage();
}
