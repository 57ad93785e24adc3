/*
 * Declares steps that attach RhCntr data to QuayJobManagerDto lists, group RhCntr lists under
 * String keys, and build a map of QuayJobManagerDto keyed by String.
 */
package com.evratia.tos.control.job.service;

import com.evratia.tos.control.model.job.QuayJobManagerDto;
import com.evratia.tos.yard.rehandling.RhCntr;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * to setting JobManager list containing the rhCntr information
 *
 * @see List
 * @see HashMap
 */
public interface IRhCntr4YardOutJobProvider {

	public List<QuayJobManagerDto> setRhCntr2YardJobManager(List<QuayJobManagerDto> QuayJobManagers);

	public List<QuayJobManagerDto> getRhCntr2YardJobManagerCache(List<QuayJobManagerDto> jmResultLst);

	/**
	 * Returns the concrete HashMap type rather than Map, so callers may depend on HashMap itself.
	 */
	public HashMap<String, List<RhCntr>> selectRhCntrList(List<RhCntr> rhcntrLst);

	public Map<String, QuayJobManagerDto> setRhCntr4YardOutJob();

}
