/*
 * Checks that GCJobDataControl.validateGCJob refuses an INSERT of a crane schedule, each time on a
 * new control built from a single schedule. The DEMO voyage is made active first, since the
 * outcome depends on which voyage's cranes are in coverage. The three checks run in order inside
 * one test. The third relies on the first two having run before it, as its comment notes.
 */
package com.evratia.tos.pno.ship.qwp.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rgf.dialog.DialogMessage;
import com.evratia.tos.test.StandIn;

/** The refusals of a crane schedule save (Crane Schedule Allocation), before any overlap is asked for. */
class GCJobDataControlTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
		// Set once for the class. The schedules built below use this vessel and voyage unless
		// changed.
		VesselCache.changeActiveVvd("DEMO", "001/2026");
	}

	/**
	 * Start and end share the same time of day, so only the two dates decide their order.
	 */
	private static CraneScheduleDomain schedule(String crane, String startDate, String endDate) {
		CraneScheduleDomain schedule = new CraneScheduleDomain();
		schedule.setCraneno(crane);
		schedule.setVessel("DEMO");
		schedule.setVoyage("001/2026");
		schedule.setStartdate(startDate);
		schedule.setStarttime("080000");
		schedule.setEnddate(endDate);
		schedule.setEndtime("080000");
		return schedule;
	}

	@Test
	void scheduleRefused() {
		// another voyage's QCs in coverage: none of DEMO's
		CraneScheduleDomain otherVoyage = schedule("QC01", "20261214", "20261215");
		otherVoyage.setVessel("SAMP");
		// The vessel is switched to SAMP, and the refusal carries the same message as a crane
		// outside coverage.
		assertEquals("There is no gc in coverage!", new GCJobDataControl(otherVoyage).validateGCJob("INSERT").getMessage());

		DialogMessage notInCoverage = new GCJobDataControl(schedule("QC99", "20261214", "20261215")).validateGCJob("INSERT");
		// isTF false marks the schedule as refused.
		assertFalse(notInCoverage.isTF);
		assertEquals("There is no gc in coverage!", notInCoverage.getMessage());

		// the active voyage's own QC, with QC Working Plan never opened and after another voyage's check
		DialogMessage endBeforeStart = new GCJobDataControl(schedule("QC02", "20261215", "20261214")).validateGCJob("INSERT");
		assertFalse(endBeforeStart.isTF);
		assertEquals("Overlapped", endBeforeStart.getMessage());
	}
}
