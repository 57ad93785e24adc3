/*
 * These tests check the two QC checks of the berthing window: a crane's coverage range must meet
 * the vessel's extent, and a crane's assignments must not overlap in time. Refusals show a
 * message, which Dialogs.answerMessage collects and closes so the tests can inspect it. The
 * overlap test starts the server so that QC02's existing schedule can be read.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;

/** Assigning a QC on the berthing window: the crane's coverage must reach the vessel. */
class BerthValidationUtilTest {

	/**
	 * Positions and lengths are set as strings, the form the domain carries them in.
	 */
	private static BerthVoyageDomain vessel(String side, String startpos, String length) {
		BerthVoyageDomain vessel = new BerthVoyageDomain();
		vessel.setBerthside(side);
		vessel.setStartpos(startpos);
		vessel.setVslLength(length);
		return vessel;
	}

	/** Refuses with its error message (closed here) when the vessel lies wholly outside the coverage. */
	private static boolean refusedWithMessage(MachineModel qc, BerthVoyageDomain vessel) {
		// The list is taken before the check, so it gathers the message the refusal shows.
		List<String> message = Dialogs.answerMessage();
		return !BerthValidationUtil.checkGCCoverage(qc, vessel, null) && !message.isEmpty();
	}

	@Test
	void aQcMustCoverPartOfTheVessel() {
		MachineModel qc = new MachineModel();
		BerthVoyageDomain crane = new BerthVoyageDomain();
		crane.setMchnFromcvrg("150");
		crane.setMchnTocvrg("450");
		qc.setDomain(crane);

		// starboard: the vessel runs from its start position up, port side: down
		assertTrue(BerthValidationUtil.checkGCCoverage(qc, vessel("S", "100", "200"), null));
		// A port vessel at 500 spans 300 to 500, so it also meets the coverage.
		assertTrue(BerthValidationUtil.checkGCCoverage(qc, vessel("P", "500", "200"), null));
		// A port vessel at 140 spans 40 to 140 and ends just short of 150.
		assertTrue(refusedWithMessage(qc, vessel("P", "140", "100")));
		// A starboard vessel at 460 spans 460 to 560, past 450.
		assertTrue(refusedWithMessage(qc, vessel("S", "460", "100")));
	}

	private static CraneScheduleDomain assignment(String vessel, String voyage, String enddate, String endtime) {
		CraneScheduleDomain csd = new CraneScheduleDomain();
		csd.setCraneno("QC02");
		csd.setVessel(vessel);
		csd.setVoyage(voyage);
		// Every assignment starts at 10:00:01 on the same day, so only the end and the voyage
		// differ between cases.
		csd.setStartdate("20261212");
		csd.setStarttime("100001");
		csd.setEnddate(enddate);
		csd.setEndtime(endtime);
		return csd;
	}

	/** Editing QC02's assignment of DEMO 001/2026 (qc.data; the edit names the start it had) overlaps nothing but itself; another voyage's assignment in its period is refused. */
	@Test
	void aQcAssignmentMayNotOverlapAnotherOfItsCrane() throws Exception {
		StandIn.start();
		CraneScheduleDomain edit = assignment("DEMO", "001/2026", "20261213", "150000");
		// The key date and time give the start the assignment had before the edit, 10:00:00, so
		// the check can recognise its own row.
		edit.setKeydate("20261212");
		edit.setKeytime("100000");
		assertTrue(BerthValidationUtil.checkAssignTimeOverlap(edit, false));
		List<String> message = Dialogs.answerMessage();
		// Voyage 002/2026 from 10:00:01 to 11:00:00 falls in QC02's period for 001/2026 and is
		// refused.
		assertFalse(BerthValidationUtil.checkAssignTimeOverlap(assignment("DEMO", "002/2026", "20261212", "110000"), false));
		// The message names the conflicting assignment as vessel-voyage.
		assertTrue(message.toString().contains("DEMO-001/2026"), message.toString());
		// isAssignTimeOverlap answers the opposite question to checkAssignTimeOverlap, true when
		// an overlap exists, here for a five-minute assignment.
		assertTrue(BerthValidationUtil.isAssignTimeOverlap(assignment("DEMO", "002/2026", "20261212", "100500")));
	}
}
