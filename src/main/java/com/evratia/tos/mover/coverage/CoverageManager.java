/*
 * Declares create, read, update and remove of Coverage entries by their long id. It also declares
 * list lookups filtered by one zone or mover, a collection of either, or a zone and mover pair.
 */
package com.evratia.tos.mover.coverage;

import java.util.Collection;
import java.util.List;

public interface CoverageManager {

	Coverage getCoverage(long coverageId);
	void createCoverage(Coverage coverage);
	void updateCoverage(Coverage coverage);
	void removeCoverage(long coverageId);
	
	List<Coverage> getAllCoverages();

	List<Coverage> getCoveragesByZone(String zoneId);
	
	List<Coverage> getCoveragesByZones(Collection<String> zoneIds);

	List<Coverage> getCoveragesByMover(String moverId);
	
	List<Coverage> getCoveragesByMovers(Collection<String> moverIds);
	
	List<Coverage> getCoveragesByZoneMover(String zoneId, String moverId);

}
