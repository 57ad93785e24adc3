/*
 * Checks YardScorePosNode.COMPARATOR_BY_POS, the order of candidate slots in the yard score log's
 * position tree. The helper wraps each Position in a YardScorePosLeaf, sorts the list with the
 * comparator, and joins zone, bay, row and tier as text. Each test therefore compares a single
 * string.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.evratia.tos.loc.Position;

/** The order of the candidate slots in the position tree of the yard score log. */
class YardScorePositionComparatorTest {

	/**
	 * Each position is given as zone text followed by bay, row and tier, the order the output
	 * string follows.
	 */
	private static String sorted(Position... positions) {
		List<YardScorePosNode> nodes = new ArrayList<YardScorePosNode>();
		for (Position p : positions) {
			nodes.add(new YardScorePosLeaf(p));
		}
		nodes.sort(YardScorePosNode.COMPARATOR_BY_POS);
		return nodes.stream().map(n -> n.getPos().getZone() + "-" + n.getPos().getBay() + "-" + n.getPos().getRow() + "-" + n.getPos().getTier())
				.collect(Collectors.joining(" "));
	}

	@Test
	void numericZonesSortAsNumbersThenBayRowTier() {
		// Zone 9 comes before 10, so numeric zones compare by value rather than as text, where
		// "10" would sort first; within zone 10, bay, then row, then tier decide.
		assertEquals("9-1-0-0 10-1-0-0 10-2-0-0 10-2-1-0 10-2-1-1",
				sorted(new Position("10", 2, 1, 1), new Position("10", 2, 0, 0), new Position("9", 1, 0, 0), new Position("10", 2, 1, 0), new Position("10", 1, 0, 0)));
	}

	@Test
	void namedZonesSortAsText() {
		// 1A precedes 1B even though 1A has the higher bay: the zone decides first, and named
		// zones compare as text.
		assertEquals("1A-3-0-0 1B-1-0-0", sorted(new Position("1B", 1, 0, 0), new Position("1A", 3, 0, 0)));
	}
}
