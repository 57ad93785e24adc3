package com.evratia.tos.machine;

import java.util.List;
import java.util.Map;

/**
 * 기계(앤틱)에 대한 자료를 제공하는 기능 제공자에 대한 명세.
 *
 */
public interface IMachineOfferer {

	/**
	 * Map view of the cached machines, keyed by MachineCacheKey.
	 */
	public Map<MachineCacheKey, Machine> getMachineMapCache();
	
	public List<Machine> getMachineListCache();
	
}
