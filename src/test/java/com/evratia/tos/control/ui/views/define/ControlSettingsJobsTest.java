/*
 * Uses two control-settings managers from OpusServiceFinder against the server StandIn starts: a
 * workload coverage zone is saved and all zones read back, and ITV supervisor filters are listed
 * by type.
 */
package com.evratia.tos.control.ui.views.define;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.control.define.IAutoCoverageConfigManager;
import com.evratia.tos.control.define.IITVSupervisorFilterManager;
import com.evratia.tos.control.model.define.ITVSupervisorFilterStructure;
import com.evratia.tos.control.model.define.WorkloadCoverageZoneDefDomain;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

/** Control settings: workload coverage zones and the ITV supervisor filter. */
class ControlSettingsJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** Workload Coverage Zone: a new zone saved and listed with the sample zone. */
	@Test
	void coverageZoneSavedAndListed() {
		IAutoCoverageConfigManager manager = OpusServiceFinder.getService(IAutoCoverageConfigManager.class);
		WorkloadCoverageZoneDefDomain zone = new WorkloadCoverageZoneDefDomain();
		zone.setSeqNo(91);
		zone.setZoneName("ZONE-T91");
		zone.setWorkCntThreshold(7);
		// Sequence 91 and the name ZONE-T91 keep the new zone apart from the sample ZONE-1A;
		// nothing here deletes it, so it stays in the server's data after the test.
		manager.saveAutoCoverageConfig(zone);

		List<WorkloadCoverageZoneDefDomain> zones = manager.retrieveAutoCoverageConfigList();
		// anyMatch rather than an exact list, so other zones in the data do not matter; each zone
		// must carry its own threshold, 5 for the sample and 7 for the new one.
		assertTrue(zones.stream().anyMatch(z -> "ZONE-1A".equals(z.getZoneName()) && z.getWorkCntThreshold() == 5));
		assertTrue(zones.stream().anyMatch(z -> "ZONE-T91".equals(z.getZoneName()) && z.getWorkCntThreshold() == 7));
	}

	/** ITV Supervisor Filter: the filters of the type FILTER_YT. */
	@Test
	void itvSupervisorFilters() {
		IITVSupervisorFilterManager manager = OpusServiceFinder.getService(IITVSupervisorFilterManager.class);
		List<ITVSupervisorFilterStructure> filters = manager.retrieveITVSupervisorList("FILTER_YT");
		assertEquals(1, filters.size());
		assertEquals("YT_FILTER_WAIT", filters.get(0).getCfgId());
	}
}
