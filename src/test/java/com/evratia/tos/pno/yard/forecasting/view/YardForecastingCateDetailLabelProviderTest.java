/*
 * Checks the text the label provider gives the position column of a forecasting log row. Each call
 * builds a new provider and a log row that holds only a job type and the from and to positions,
 * then asks for the Position column by its index. StandIn.start() runs once before the tests, and
 * the block-name lookups behind the labels read the yard data it brings up.
 */
package com.evratia.tos.pno.yard.forecasting.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.loc.Position;
import com.evratia.tos.test.StandIn;

/** The position column of the yard forecasting detail: yard names of the slot a job brings a box to, or takes it from. */
class YardForecastingCateDetailLabelProviderTest {

	/**
	 * Columns are addressed by the enum's declaration order, so reordering COLUMNS moves this
	 * index with it rather than breaking a fixed number.
	 */
	private static final int POSITION = YardForecastingCateDetailColumnProvider.COLUMNS.Position.ordinal();

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	private static String position(String jobType, Position from, Position to) {
		return new YardForecastingCateDetailLabelProvider().getColumnText(new YardForecastingLogUo(0L, null, jobType, null, from, to), POSITION);
	}

	@Test
	void aBlockInJobShowsWhereTheBoxGoesAndOthersWhereItComesFrom() {
		Position from = new Position("2", 1, 0, 2);
		Position to = new Position("1", 2, 1, 0);

		// Worked example: Position("1",2,1,0) reads 1A-03-2-1. Block index 1 is named 1A, bay
		// index 2 is named 03, and row 1 and tier 0 both print one higher. GI and MI take the to
		// position; LD takes the from position, which is 1B-01-1-3.
		assertEquals("1A-03-2-1", position("GI", from, to), "tiers shown from 1");
		assertEquals("1A-03-2-1", position("MI", from, to));
		assertEquals("1B-01-1-3", position("LD", from, to));
	}

	@Test
	void thePositionStopsAtTheFirstUnsetIndex() {
		// Row -1 ends the text after the bay, and bay -1 ends it after the block, even when the
		// later indexes are set.
		assertEquals("1B-01", position("LD", new Position("2", 1, -1, 0), null));
		assertEquals("1B", position("LD", new Position("2", -1, 1, 0), null));
	}
}
