/*
 * Tests the weight simulation rules against the DEMO vessel profile, made active once before all
 * tests. The first test reads the profile figures through UtilForWS. The others feed slot lists to
 * WeightSimulator.run and compare the matched slots and the containers left over, which run
 * renders as one string. Every slot is a full general container on deck for the same port. Only
 * size, stowage, bridge side and weight vary between cases.
 */
package com.evratia.tos.pno.ship.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.model.WeightSimulationDomain;
import com.evratia.tos.test.StandIn;

/** The rules of the weight simulation on the profile of DEMO (cvp/DEMO.cvp: bridge at bay 07, hold tiers up to 08, deck rows 90 t, hold rows 120 t). */
class WeightSimulatorTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
		// The active voyage is set before any test, because UtilForWS and the simulator read the
		// active vessel's profile.
		VesselCache.changeActiveVvd("DEMO", "001/2026");
	}

	/** The figures the simulator reads from the active profile. */
	@Test
	void profileFiguresForTheSimulation() {
		UtilForWS util = new UtilForWS();
		assertEquals("07", util.getBridgePosition());
		// Bay "10" maps to index 7 in the profile's bay order.
		assertEquals(7, util.getBayIndex("10"));
		assertEquals("08", util.getMaxHoldTierNo("02"));
		assertEquals(90000f, util.getWeightLimitByBayRow("0204D"));
		assertEquals(120000f, util.getWeightLimitByBayRow("0204H"));
		// Bay 99 is not in the profile, so the limit falls back to the default of 1000000.
		assertEquals(1000000f, util.getWeightLimitByBayRow("9904D"), "no limit known: the default");
	}

	/**
	 * Builds one slot from the five varying values. Everything else is fixed: port JPTYO, full,
	 * type GP, commodity GEN, empty overslot and deck.
	 */
	private static WeightSimulationDomain slot(String size, String stowage, String bridgeTag, String container, String weight) {
		WeightSimulationDomain w = new WeightSimulationDomain();
		w.setPod("JPTYO");
		w.setSize(size);
		w.setFullEmpty("F");
		w.setType("GP");
		w.setCommodity("GEN");
		w.setOverslot("");
		w.setStowage(stowage);
		w.setBridgeTag(bridgeTag);
		w.setDeckHold("D");
		w.setContainer(container);
		w.setWeight(weight);
		return w;
	}

	/**
	 * Calls run with a null second argument and the given deck limit behind the bridge. It lists
	 * matched slots as "stowage container size", sorted so the simulator's own order does not
	 * matter. It then appends " left " and the containers of getExceptionalCll in the simulator's
	 * order.
	 */
	private static String run(int deckLimitBehindBridge, WeightSimulationDomain... slots) {
		ArrayList<WeightSimulationDomain> input = new ArrayList<WeightSimulationDomain>();
		for (WeightSimulationDomain s : slots) {
			input.add(s);
		}
		WeightSimulator simulator = new WeightSimulator();
		simulator.run(input, null, deckLimitBehindBridge);
		return simulator.getMatchedData().stream().map(w -> w.getStowage() + " " + w.getContainer() + " " + w.getSize())
				.sorted().collect(Collectors.toList()) + " left " + simulator.getExceptionalCll().stream()
				.map(w -> w.getContainer()).collect(Collectors.toList());
	}

	/** Weight limits: behind the bridge only containers up to the deck limit; a row takes no more than its limit. */
	@Test
	void weightLimitsRefuseContainers() {
		// A 20000 container behind the bridge exceeds the 12000 deck limit given, so nothing is
		// matched and DEMU1 is left.
		assertEquals("[] left [DEMU1]", run(12000, slot("40", "100182", "BACK", "DEMU1", "20000")));
		// Both 50000 containers are in front of the bridge in the same stack. Together they make
		// 100000, above the 90000 deck row limit the profile gives, so only the first is matched.
		assertEquals("[020182 DEMU1 40] left [DEMU2]",
				run(50000, slot("40", "020182", "FRONT", "DEMU1", "50000"), slot("40", "020184", "FRONT", "DEMU2", "50000")));
	}

	/** A heavier 40' high cube under a lighter 40' of the same bay/row and deck/hold changes places with it; not across the hatch. */
	@Test
	void heavyHighCubeChangesPlacesWithTheLighter40Above() {
		// The 20000 high cube sits below the 10000 40'. They swap, so the high cube ends on the
		// upper stowage and the 40' on the lower.
		assertEquals("[020182 DEMU40 40, 020184 DEMUHC 40H] left []",
				run(50000, slot("40", "020184", "FRONT", "DEMU40", "10000"), slot("40H", "020182", "FRONT", "DEMUHC", "20000")));
		// Tier 08 lies within the profile's hold tiers and 82 does not, so the two are across the
		// hatch and keep their places.
		assertEquals("[020108 DEMUHC 40H, 020182 DEMU40 40] left []",
				run(50000, slot("40", "020182", "FRONT", "DEMU40", "10000"), slot("40H", "020108", "FRONT", "DEMUHC", "20000")));
	}

	/** Under two lighter 40's the 40H goes on top and each 40 one tier down; none is lost or doubled. */
	@Test
	void heavyHighCubeUnderTwoLighter40sMovesToTheTop() {
		// From high cube at 82 under 40's at 84 and 86, the result is DEMU84 at 82, DEMU86 at 84
		// and the high cube at 86. All three are matched and none is left.
		assertEquals("[020182 DEMU84 40, 020184 DEMU86 40, 020186 DEMUHC 40H] left []",
				run(50000, slot("40", "020184", "FRONT", "DEMU84", "10000"), slot("40", "020186", "FRONT", "DEMU86", "10000"),
						slot("40H", "020182", "FRONT", "DEMUHC", "20000")));
	}
}
