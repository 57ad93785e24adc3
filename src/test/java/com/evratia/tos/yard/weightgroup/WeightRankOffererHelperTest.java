/*
 * Checks WeightRankOffererHelper, which picks a container's weight rank from a list of WeightRanks
 * by category, vessel, service lane, pod, rank size and weight. getWeightRanks filters the
 * candidates, getWeightRankHavingMaxPriority returns the most specific of them, and
 * getWeightRanksByGroup matches without a weight. Only the first test needs StandIn.start() and
 * the weightGroupManager bean. The others build their ranks in memory with the rank helper.
 */
package com.evratia.tos.yard.weightgroup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.test.StandIn;

/** Picking the weight rank of a container: the rule the weight group colours of the plan views rest on. */
class WeightRankOffererHelperTest {

	/**
	 * Every rank gets category W and size 40; a null vessel, lane or pod leaves that field open,
	 * and a null maximum leaves the weight range open above.
	 */
	private static WeightRank rank(String group, String vessel, String lane, String pod, Double min, Double max) {
		WeightRank r = new WeightRank();
		r.setCategory("W");
		r.setGroupName(group);
		r.setVessel(vessel);
		r.setServiceLane(lane);
		r.setPod(pod);
		r.setRankSize("40");
		r.setMinWeight(min);
		r.setMaxWeight(max);
		return r;
	}

	/** WeightRankView / WeightGroupDialog: the ranks defined on the server, and the one a 25 t box gets. */
	@Test
	void theDefinedRanksGiveAHeavyBoxItsRank() throws Exception {
		// Started here rather than in a BeforeAll method, as the other tests need no lookups.
		StandIn.start();
		WeightGroupManager manager = (WeightGroupManager) ContextFactory.getInstance().ctx.getBean("weightGroupManager");
		List<WeightRank> ranks = manager.getAllWeightRanks();

		assertEquals(2, ranks.size());
		// Of the two stored ranks, category 1, vessel DEMO, lane AEX, pod KRPUS, size 40 and
		// weight 25000 select the HEAVY40 group.
		assertEquals("HEAVY40", WeightRankOffererHelper.getWeightRankHavingMaxPriority(ranks, "1", "DEMO", "AEX", "KRPUS", "40", 25000d).getGroupName());
	}

	@Test
	void theWeightRangeIncludesItsMinimumAndExcludesItsMaximum() {
		List<WeightRank> ranks = Arrays.asList(rank("LIGHT", null, null, null, 0d, 20000d), rank("HEAVY", null, null, null, 20000d, null));

		// 20000 is LIGHT's maximum and HEAVY's minimum: the minimum is included and the maximum
		// excluded, so 20000 goes to HEAVY and 19999 to LIGHT.
		assertEquals("HEAVY", WeightRankOffererHelper.getWeightRankHavingMaxPriority(ranks, "W", "V", "L", "P", "40", 20000d).getGroupName());
		assertEquals("LIGHT", WeightRankOffererHelper.getWeightRankHavingMaxPriority(ranks, "W", "V", "L", "P", "40", 19999d).getGroupName());
		assertEquals("HEAVY", WeightRankOffererHelper.getWeightRankHavingMaxPriority(ranks, "W", "V", "L", "P", "40", 90000d).getGroupName(), "no maximum: open above");
	}

	@Test
	void theMostSpecificMatchingRankWins() {
		WeightRank anyVessel = rank("A_POD_ONLY", null, null, "KRPUS", 0d, 40000d);
		WeightRank vesselLanePod = rank("B_FULL", "DEMO", "AEX", "KRPUS", 0d, 40000d);
		WeightRank vesselPod = rank("C_VESSEL_POD", "DEMO", null, "KRPUS", 0d, 40000d);
		List<WeightRank> ranks = Arrays.asList(anyVessel, vesselLanePod, vesselPod);

		// All three ranks match here, and the one fixing vessel, lane and pod wins over those
		// fixing fewer fields, whatever the list order.
		assertEquals("B_FULL", WeightRankOffererHelper.getWeightRankHavingMaxPriority(ranks, "W", "DEMO", "AEX", "KRPUS", "40", 10000d).getGroupName());
		// With lane XXX, B_FULL no longer matches, and the vessel-and-pod rank beats the pod-only
		// one.
		assertEquals("C_VESSEL_POD", WeightRankOffererHelper.getWeightRankHavingMaxPriority(ranks, "W", "DEMO", "XXX", "KRPUS", "40", 10000d).getGroupName());
		// Vessel OTHER leaves only the rank with an open vessel.
		assertEquals("A_POD_ONLY", WeightRankOffererHelper.getWeightRankHavingMaxPriority(ranks, "W", "OTHER", "AEX", "KRPUS", "40", 10000d).getGroupName());
	}

	@Test
	void ranksOfAnotherCategorySizeOrPodDoNotMatch() {
		List<WeightRank> ranks = Arrays.asList(rank("R", "DEMO", null, "KRPUS", 0d, 40000d));

		// With no rank of the category the result is null, while ranks of the category that fail
		// on size or pod give an empty list; the priority pick then gives null.
		assertNull(WeightRankOffererHelper.getWeightRanks(ranks, "X", "DEMO", "AEX", "KRPUS", "40", 10000d), "no rank of the category");
		assertTrue(WeightRankOffererHelper.getWeightRanks(ranks, "W", "DEMO", "AEX", "KRPUS", "20", 10000d).isEmpty(), "another size");
		assertTrue(WeightRankOffererHelper.getWeightRanks(ranks, "W", "DEMO", "AEX", "JPTYO", "40", 10000d).isEmpty(), "another pod");
		assertNull(WeightRankOffererHelper.getWeightRankHavingMaxPriority(ranks, "W", "DEMO", "AEX", "JPTYO", "40", 10000d));
	}

	@Test
	void theRanksOfAGroupIgnoreWeightAndAnEmptySize() {
		List<WeightRank> ranks = Arrays.asList(rank("R40", "DEMO", null, null, 0d, 10d), rank("R40B", null, null, "JPTYO", 0d, 10d));

		// No weight is passed, and the empty size still matches ranks of size 40; R40B drops out
		// because its pod JPTYO differs from KRPUS.
		List<WeightRank> found = WeightRankOffererHelper.getWeightRanksByGroup(ranks, "W", "DEMO", "AEX", "KRPUS", "");
		assertEquals(1, found.size());
		assertEquals("R40", found.get(0).getGroupName());
	}
}
