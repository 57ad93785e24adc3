/*
 * These tests check how a vessel dragged on the berthing window is placed: the bitts around its
 * ends, the metres and time a drag in pixels stands for, and the berth of a bridge position. Most
 * tests call the static helpers with literal bitt lists and numbers. The sample-voyage test
 * instead reads a voyage and a vessel length through the application context's services. It then
 * builds the quay drawing to get its scale and bitt list.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.event;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth.BerthingWindowDrawHandler;
import com.evratia.tos.test.StandIn;

/** Where a vessel dragged on the berthing window lands: its bitts, position, time and berth. */
class BerthingWindowScheduleHelperTest {

	/**
	 * Started once for the whole class, because the sample-voyage test fetches its voyage and
	 * vessel code through ContextFactory's beans.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** The nearest bitt at or before the vessel's start, at or beyond its end; a moved vessel keeps the spare metres. */
	@Test
	void theNearestBittsAroundAVessel() {
		ArrayList<Integer> bitts = new ArrayList<Integer>(Arrays.asList(20, 120, 220));
		// With bitts 20, 120, 220 and a point at 130, the bitt at or before is 120 (gap 10), and
		// the bitt at or beyond is 220 (gap 90); index 1 holds the bitt, index 0 the gap.
		assertArrayEquals(new int[] { 10, 120 }, BerthingWindowScheduleHelper.getAroundBitt(bitts, true, 130, false, 1.0));
		assertArrayEquals(new int[] { 90, 220 }, BerthingWindowScheduleHelper.getAroundBitt(bitts, false, 130, false, 1.0));
		// moved: 30 spare metres at 2 px a metre, 130 - 60 = 70 lies after bitt 20
		assertArrayEquals(new int[] { 50, 20 }, BerthingWindowScheduleHelper.getAroundBitt(bitts, true, 130, true, 2.0));
	}

	/** A vessel whose end lies just past a bitt: the bitt beyond its end is the next one. */
	@Test
	void theBittBeyondAnEndJustPastABitt() {
		ArrayList<Integer> bitts = new ArrayList<Integer>(Arrays.asList(20, 120, 220));
		// A point at 30 has bitt 120 at or beyond it, 90 pixels away, rather than bitt 20 just
		// behind it.
		assertArrayEquals(new int[] { 90, 120 }, BerthingWindowScheduleHelper.getAroundBitt(bitts, false, 30, false, 1.0));
	}

	/**
	 * The bitts Vessel Voyage Detail's save finds for DEMO 001/2026 (starboard side, quay drawn from
	 * its end): one beyond each end of the vessel, so it saves them without the missing-bitt warning.
	 */
	@Test
	void theSampleVoyageLiesBetweenTwoBitts() {
		VoyageDomain param = new VoyageDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		// The start position and vessel length come back as strings and are parsed to whole
		// metres.
		int start = Integer.parseInt(((BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService")).getVsbVoyage(param).getStartpos());
		int vessel = Integer.parseInt(((BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService")).getVesselCode_vesselVoyageDetail("DEMO").getCdvVslLength());
		BerthingWindowDrawHandler quay = new BerthingWindowDrawHandler(null, null, "ALL", true, null, false, false, 0.75, false);
		double scale = quay.getScaleMeterUnit();
		// The quay is drawn from its end, so the start in metres becomes a pixel counted back from
		// the berth's full scaled length, after the fixed offset of 20.
		int end = 20 + (int) Math.ceil(quay.getLengthOfBerth() * scale) - (int) Math.ceil(start * scale);
		// The aft bitt is the first one at or beyond that end.
		int aft = BerthingWindowScheduleHelper.getAroundBitt(quay.getBittList(), false, end, true, scale)[1];
		// The front bitt is the nearest one at or before the vessel's other end, its scaled length
		// back from the end.
		int front = BerthingWindowScheduleHelper.getAroundBitt(quay.getBittList(), true, end - (int) Math.ceil(vessel * scale), true, scale)[1];
		// Both bitt pixels are turned into bitt labels and joined, so one assertion checks the
		// pair.
		assertEquals("01 07", BerthingWindowScheduleHelper.getIntervalBitt(quay.getIntervalBitt(), aft) + " " + BerthingWindowScheduleHelper.getIntervalBitt(quay.getIntervalBitt(), front));
	}

	/** A drag of pixels becomes metres (rounded up) and ten minutes a pixel. */
	@Test
	void aDragBecomesMetresAndTime() {
		// 25 pixels at 2 pixels a metre is 12.5, rounded up to 13, added to 100 metres.
		assertEquals(113, BerthingWindowScheduleHelper.returnXmeter(100, 25, 2.0));
		// 3 pixels at ten minutes a pixel moves 09:00:00 to 09:30:00 in yyyyMMddHHmmss form.
		assertEquals("20261212093000", BerthingWindowScheduleHelper.returnYtime("20261212090000", 3));
	}

	/** The berth of a bridge position: the start of a berth is exclusive, its end inclusive, beyond the quay none. */
	@Test
	void theBerthOfABridgePosition() {
		// 200 is the last position of B1, and 201 already falls in B2.
		assertEquals("B1", BerthingWindowScheduleHelper.getBerthNo(200));
		assertEquals("B2", BerthingWindowScheduleHelper.getBerthNo(201));
		// A position past the quay's last berth gives an empty string rather than a berth.
		assertEquals("", BerthingWindowScheduleHelper.getBerthNo(700));
	}
}
