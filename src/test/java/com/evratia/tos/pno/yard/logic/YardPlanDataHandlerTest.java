/*
 * Exercises YardPlanDataHandler against the cached yard map and the no-work data.
 * getNoWorkYardInformation loads the no-work bays into the shared YardPlanContInfoInstanceDomain,
 * and YardUtil.isNoWorkArea answers from that domain. For that reason every insert or delete made
 * through a service is followed by a fresh load before it is checked. Transfer cancellation is
 * checked two ways: through the server's sync list, and through the shared cell selection that the
 * same call clears. All tests share the singleton domain and the server state started once by
 * StandIn.start().
 */
package com.evratia.tos.pno.yard.logic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.yard.control.YardNWBayControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.NoWorkInfoDomain;
import com.evratia.tos.dto.yard.model.YardNWBayDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.test.StandIn;

/** Allocating yard space: the block and bay plans draw the yard map and grey out its no-work areas. */
class YardPlanDataHandlerTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	@Test
	void thePlanViewsReadTheYardMapAndItsNoWorkAreas() {
		assertEquals("1B", YardUtil.getBlockName("2"));
		assertEquals(6, YardCache.getYardMap().getBayList("2").size());

		new YardPlanDataHandler().getNoWorkYardInformation();

		// The first load leaves two no-work bay entries in the shared domain, and the checks below
		// start from that state.
		assertEquals(2, YardPlanContInfoInstanceDomain.getInstance().getNwBayAry().size());
		// The string form is block, bay, row and tier indexes joined by dashes. 2-5-1-1 lies in
		// block 2's range of bays 5 to 6, while bay 4 next to it (2-4-1-1) is outside it.
		assertTrue(YardUtil.isNoWorkArea("2-5-1-1"), "bays 5 to 6 of 1B are no-work at every tier");
		assertFalse(YardUtil.isNoWorkArea("2-4-1-1"));

		// the No Work Area dialog's saves: bay 1 of 1A, rows 1 to 2, and bay 3, rows 0 to 1, tiers 3 to 4
		YardPlanContInfoControl service = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
		// Bay 1 gets rows 1 to 2 and bay 3 gets rows 0 to 1, each a single-bay area on tiers 3 to
		// 4. This lets the checks tell a covered cell from its neighbours: 1-1-2-3 is bay 1, row
		// 2, tier 3, inside the first area, while 1-1-0-3 is row 0, which the first area does not
		// reach.
		for (int bay : new int[] { 1, 3 }) {
			NoWorkInfoDomain area = new NoWorkInfoDomain();
			area.setBlockCode("1");
			area.setFromBay(bay);
			area.setToBay(bay);
			area.setFromRow(bay == 1 ? 1 : 0);
			area.setToRow(bay == 1 ? 2 : 1);
			area.setFromTier("3");
			area.setToTier("4");
			service.insertNoWorkAreaByBlock(area);
		}
		// Loaded again so the two inserts are in what isNoWorkArea reads.
		new YardPlanDataHandler().getNoWorkYardInformation();
		assertTrue(YardUtil.isNoWorkArea("1-1-2-3"));
		assertTrue(YardUtil.isNoWorkArea("1-3-0-3"), "the second area stands beside the first");
		assertFalse(YardUtil.isNoWorkArea("1-1-0-3"));
		// the Yard Block Plan draws the same areas, the sample's of 1B too
		assertEquals("[1 2-5-6, 2 2-1-1, 3 1-1-1, 4 1-3-3]", service.selectNoWorkAreaByBlock().stream().map(a -> a.getSeq() + " " + a.getBlockCode() + "-" + a.getFromBay() + "-" + a.getToBay())
				.collect(Collectors.toList()).toString());

		// the Yard Block Plan's Delete of the second (its no-work bay): gone from both
		YardNWBayDomain second = new YardNWBayDomain();
		// The delete is keyed by block and sequence. Sequence 4 is the bay-3 area, the fourth row
		// of the listing above, so the first area, with sequence 3, must stay.
		second.setCdyYbayBlock("1");
		second.setCdyYbaySeq(4);
		((YardNWBayControl) ContextFactory.getInstance().ctx.getBean("yardNWBayService")).deleteCdyYardNwbay(second);
		new YardPlanDataHandler().getNoWorkYardInformation();
		// After the delete and a new load, 1-3-0-3 is no longer covered and the listing keeps
		// sequences 1 to 3, so only the row of that sequence went.
		assertFalse(YardUtil.isNoWorkArea("1-3-0-3"));
		assertEquals("[1, 2, 3]", service.selectNoWorkAreaByBlock().stream().map(a -> String.valueOf(a.getSeq())).collect(Collectors.toList()).toString());
	}

	/**
	 * Builds a selection row with only an order number and a plan situation, the two fields the
	 * cancel test needs.
	 */
	private static YardPlanContInfoDomain planned(String orderNo, String situation) {
		YardPlanContInfoDomain d = new YardPlanContInfoDomain();
		d.setOrderNo(orderNo);
		d.setPlanSituation(situation);
		return d;
	}

	/** Cancelling transfers: only an order whose job has not started (no YT on an inactive job) is cancelled. */
	@Test
	void onlyTransfersWhoseJobHasNotStartedAreCancelled() {
		ArrayList<YardPlanContInfoDomain> selected = new ArrayList<YardPlanContInfoDomain>();
		// The three rows differ only in order number. Which order is cancelled therefore depends
		// on the server's job data for each order, not on anything in the selection.
		selected.add(planned("MIYT01", "QYY"));
		selected.add(planned("MIYT02", "QYY"));
		selected.add(planned("MIYT03", "QYY"));

		new YardPlanDataHandler().updateTransferCancel(selected);

		// Cancels are read back from the sync list. Only order numbers with the MIYT prefix are
		// kept, so rows written for other orders cannot change the result.
		List<String> cancelled = ((YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService"))
				.getYardCyyHistSyncDataList().stream().map(YardPlanContInfoDomain::getOrderNo)
				.filter(o -> o != null && o.startsWith("MIYT")).collect(Collectors.toList());
		assertEquals(List.of("MIYT01"), cancelled);
	}

	/** Transfer Cancel of a bay view's selection: the cell picked (EventActionHandler's click) is deselected, the selection emptied. */
	@Test
	void theSelectedCellIsDeselectedByATransferCancel() {
		YardCellFigure cell = new YardCellFigure();
		cell.setCellId("1-4-2-0");
		cell.setIsSelected(true);
		YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().add(cell);

		// An empty list still runs the deselection. The cell added above must come back unselected
		// and the shared list must be emptied even though no order is cancelled.
		new YardPlanDataHandler().updateTransferCancel(new ArrayList<YardPlanContInfoDomain>());

		assertFalse(cell.getIsSelected());
		assertTrue(YardPlanContInfoInstanceDomain.getInstance().getSelectedCellList().isEmpty());
	}
}
