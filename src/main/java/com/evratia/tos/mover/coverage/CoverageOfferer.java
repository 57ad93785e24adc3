package com.evratia.tos.mover.coverage;

import com.evratia.tos.loc.Position;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface CoverageOfferer {

	/**
	 * Context key under which coverage grouped by zone is stored.
	 */
	String COVERAGE_CONTEXT_KEY_BYZONE = "com.evratia.tos.mover.coverage.CoverageOfferer_YARD";

	/**
	 * 모든 Mover를 조회함
	 */
	List<WorkingCoverage> getAllCoverages();

	/**
	 * 하나의 블록에 대한 모든 Mover를 조회함
	 * 
	 * @param zoneId
	 */
	List<WorkingCoverage> getCoveragesByZone(String zoneId);

	/**
	 * 여러 Yard(Block)에 위임되어 있는 Mover를 조회함
	 * 
	 * @param zoneIds
	 */
	List<WorkingCoverage> getCoveragesByZones(Collection<String> zoneIds);

	/**
	 * @param moverId
	 */
	List<WorkingCoverage> getCoveragesByMover(String moverId);

	List<WorkingCoverage> getCoveragesByMovers(Collection<String> moverIds);

	List<WorkingCoverage> getCoveragesByZoneMover(String zoneId, String moverId);

	/**
	 * 해당 포지션의 커버리지를 조회함
	 * 
	 * @param position
	 */
	List<WorkingCoverage> getCoveragesByPosition(Position position);

	/**
	 * 해당 포지션, 해당 무버로 커버리지를 조회함
	 * 
	 * @param position
	 * @param moverName
	 */
	WorkingCoverage getCoveragesByPositionMover(Position position, String moverName);

	/**
	 * Zone 별 커버리지 맵을 얻음
	 */
	Map<String, List<WorkingCoverage>> getWorkingCoverageMapByZone();

	/**
	 * Turns stored Coverage records into the WorkingCoverage form served by the lookups above.
	 */
	List<WorkingCoverage> makeWorkingCoverages(Collection<Coverage> coverages);

	/**
	 * Keeps only the coverages from the given list that contain the position.
	 */
	List<WorkingCoverage> filterWorkingCoveragesByPosition(List<WorkingCoverage> coverages, Position position);

}
