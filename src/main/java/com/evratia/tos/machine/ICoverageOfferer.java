package com.evratia.tos.machine;

import java.util.List;
import java.util.Map;

/**
 * 기계(앤틱)의 커버리지에 대한 자료를 제공하는 기능 제공자에 대한 명세.
 *
 */
public interface ICoverageOfferer {

	/**
	 * 전달할 커버리지 기계의 Map을 반환한다.
	 * @return 커버리지 기계의 Map
	 */
	public Map<CoverageCacheKey, Machine> getCoverageMapCache();
	
	/**
	 * 전달할 커버리지 기계의 List를 반환한다.
	 * @return 커버리지 기계의 List
	 */
	public List<Machine> getCoverageListCache();
}
