/*
 * Checks the lane data behind yard monitoring and forecasting: the bays and current work of a
 * lane, the bounds each drawn bay number leaves in a shared monitoring map, an unknown lane and
 * the forecast scheduler's items. The data manager and the monitoring domain are shared singletons
 * read through getInstance, so one test's drawing fills the map the next assertion reads.
 */
package com.evratia.tos.pno.yard.monitoring.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.dto.yard.model.RealTimeMonitoringDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.pno.yard.model.YardMonitoringDomain;
import com.evratia.tos.pno.yard.monitoring.areas.YardBayNumberArea;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.forecasting.scheduler.YFScheduleItem;
import com.evratia.tos.yard.forecasting.scheduler.YFSchedulerManager;

/** Monitoring and forecasting yard work (RealtimeMonitoringAfterPlanView, YardForecastingSchedulerView). */
class YardRealTimeMonitoringDataManagerTest {

	/**
	 * Runs once for the whole class, before any test.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	@Test
	void aLaneShowsTheBaysOfItsBlocksAndItsCurrentWork() {
		YardRealTimeMonitoringDataManager manager = YardRealTimeMonitoringDataManager.getInstance();

		List<YardBayDomain> bays = manager.getData_yardBayList("LANE1");
		assertEquals(12, bays.size(), "6 bays of 1A, then 6 of 1B");
		assertEquals("1A", bays.get(0).getBlockName());
		assertEquals("1B", bays.get(6).getBlockName());

		List<RealTimeMonitoringDomain> work = manager.getData_currentWorkingList("LANE1");
		assertEquals(1, work.size());
		assertEquals("DEMU1234567", work.get(0).getContNo());
	}

	/** The lane's bay numbers drawn (YardBayNumberArea): each bay keeps its bounds under its block and bay indexes. */
	@Test
	void eachBayNumberDrawnKeepsItsOwnBounds() throws Exception {
		YardBayNumberArea area = new YardBayNumberArea("bottom", "south", 0, 0);
		// Reflection sets the private lane and then runs the private addRects, so the area holds
		// LANE1's bays before draw is called.
		java.lang.reflect.Field lane = YardBayNumberArea.class.getDeclaredField("laneCode");
		lane.setAccessible(true);
		lane.set(area, "LANE1");
		java.lang.reflect.Method addRects = YardBayNumberArea.class.getDeclaredMethod("addRects");
		addRects.setAccessible(true);
		addRects.invoke(area);
		// An off-screen 200 by 100 image gives draw a GC with no window; both are disposed in
		// finally, as SWT resources are not freed by garbage collection.
		Image image = new Image(Display.getDefault(), 200, 100);
		GC gc = new GC(image);
		try {
			java.lang.reflect.Method draw = YardBayNumberArea.class.getDeclaredMethod("draw", GC.class);
			draw.setAccessible(true);
			draw.invoke(area, gc);
		} finally {
			gc.dispose();
			image.dispose();
		}
		// Each bay becomes its map key "blockIndex-bayIndex", for example "1-3".
		List<String> bays = YardRealTimeMonitoringDataManager.getInstance().getData_yardBayList("LANE1").stream().map(b -> b.getBlockIndex() + "-" + b.getBayIndex()).collect(Collectors.toList());
		// Filtering keeps the bays the map holds, so equality means every bay has its key; one
		// missing key shortens the list and fails.
		assertEquals(bays, bays.stream().filter(YardMonitoringDomain.getInstance().getMap()::containsKey).collect(Collectors.toList()));
	}

	@Test
	void anUnknownLaneHasNoBays() {
		// The unknown lane must give an empty list, not null, or isEmpty would throw.
		assertTrue(YardRealTimeMonitoringDataManager.getInstance().getData_yardBayList("LANE9").isEmpty());
	}

	@Test
	void theForecastingSchedulerListsItsItems() {
		YFSchedulerManager scheduler = (YFSchedulerManager) OpusServiceFinder.getService(YFSchedulerManager.class, "YFSchedulerManager");
		List<YFScheduleItem> items = scheduler.getAllYFScheduleItem();

		assertTrue(items.stream().anyMatch(i -> "YF-DAILY".equals(i.getName())));
	}
}
