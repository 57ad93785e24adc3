/*
 * Checks the stevedorage productivity report in two steps. First, the vessel combo, got through
 * OpusServiceFinder, must offer the sample vessel. Then the statistics manager, got by bean id,
 * must return the vessel's figures for one month. The first statistics row is wrapped in the
 * report's StevedorageProductivityUo, so the test compares the values as that class returns them
 * rather than the raw row.
 */
package com.evratia.tos.pno.report.vessel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.dto.report.control.StevedorageProductivityControl;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

/** Stevedorage Productivity: the vessel combo and the statistics of a vessel in a month, on document.data. */
class StevedorageProductivityJobsTest {

	@BeforeAll
	static void server() throws Exception {
		// Runs once before the test; JUnit requires it to be static.
		StandIn.start();
	}

	@Test
	void statisticsOfTheVesselInTheMonth() {
		CommonComboCodeManager combo = OpusServiceFinder.getService(CommonComboCodeManager.class);
		// anyMatch passes whatever else the combo holds, as long as one code name matches the
		// whole text exactly.
		assertTrue(combo.getListCommonComboCode("VESSEL").stream().anyMatch(c -> "DEMO : DEMO EXPRESS".equals(c.getCodeName())));
		StevedorageProductivityControl manager = (StevedorageProductivityControl) ContextFactory.getInstance().ctx.getBean("stevedorageProductivityManager");
		// findStatistics takes four strings, the vessel code last. Only its first row is checked,
		// and an empty result fails with an index error.
		StevedorageProductivityUo row = new StevedorageProductivityUo(manager.findStatistics("2026", "12", "12", "DEMO").get(0));
		// The expected string is voyage, worked vans, worked TEU, then the gbp and nbp figures as
		// the Uo formats them.
		assertEquals("001/2026 204 300 6.8 7.3", row.getVoyage() + " " + row.getWorkVan() + " " + row.getWorkTeu() + " " + row.getGbp() + " " + row.getNbp());
	}
}
