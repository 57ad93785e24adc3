package com.evratia.tos.pno.berthingWindow.graphic.gef.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;

/** Assigning a QC on the berthing window: the crane's coverage must reach the vessel, its time no other assignment of the crane. */
class BerthValidationUtilTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** The QC assignment AssignGCDetailDialog checks: the crane, the voyage, the period. */
	private static CraneScheduleDomain assignment(String crane, String voyage, String start, String end) {
		CraneScheduleDomain csd = new CraneScheduleDomain();
		csd.setCraneno(crane);
		csd.setVessel("DEMO");
		csd.setVoyage(voyage);
		csd.setStartdate(start.substring(0, 8));
		csd.setStarttime(start.substring(8));
		csd.setEnddate(end.substring(0, 8));
		csd.setEndtime(end.substring(8));
		return csd;
	}

	private static BerthVoyageDomain vessel(String side, String startpos, String length) {
		BerthVoyageDomain vessel = new BerthVoyageDomain();
		vessel.setBerthside(side);
		vessel.setStartpos(startpos);
		vessel.setVslLength(length);
		return vessel;
	}

	/** Refuses with its error message (closed here) when the vessel lies wholly outside the coverage. */
	private static boolean refusedWithMessage(MachineModel qc, BerthVoyageDomain vessel) {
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
		assertTrue(BerthValidationUtil.checkGCCoverage(qc, vessel("P", "500", "200"), null));
		assertTrue(refusedWithMessage(qc, vessel("P", "140", "100")));
		assertTrue(refusedWithMessage(qc, vessel("S", "460", "100")));
	}

	/** QC02 of DEMO 001/2026 (10:00 12/12 to 12:00 12/13) may end later; QC02 cannot work DEMO 002/2026 in that time. */
	@Test
	void aQcAssignmentOverlapsOnlyAnotherOfTheSameQc() {
		List<String> message = Dialogs.answerMessage();
		assertTrue(BerthValidationUtil.checkAssignTimeOverlap(assignment("QC02", "001/2026", "20261212100001", "20261213140000"), false));
		assertFalse(BerthValidationUtil.checkAssignTimeOverlap(assignment("QC02", "002/2026", "20261213080001", "20261213200000"), false));
		assertTrue(message.stream().anyMatch(m -> m.contains("DEMO-001/2026")));
	}
}
