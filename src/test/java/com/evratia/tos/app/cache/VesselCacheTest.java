package com.evratia.tos.app.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.test.StandIn;

/** Picking the working vessel voyage in the vessel voyage schedule of the main window. */
class VesselCacheTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	@Test
	void pickingAVoyageMakesItActiveWithItsProfile() {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		assertEquals("DEMO", VesselCache.getActiveVessel());
		assertNotNull(VesselCache.getActiveProfile(), "the vessel profile read from the server");
		assertEquals("DEMO-001/2026(DEMO EXPRESS) AEX", VesselCache.getVvdStatusBarCaption());
	}

	/** The profile's bays of the first hatch know that hatch's place in the hatch list. */
	@Test
	void theFirstHatchOfTheProfileHasItsIndex() {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		VesselProfileVo profile = VesselCache.getActiveProfile();
		assertEquals(0, profile.getBayTypeArray().get(0).getHatchNoInfoDomain().getHatchIndex());
	}

	/** NOCV has no profile on the server: picked after DEMO, its voyage is active with no profile, not with DEMO's. */
	@Test
	void pickingAVoyageOfAVesselWithNoProfileKeepsNoneOfThePreviousOne() {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		try {
			VesselCache.changeActiveVvd("NOCV", "001/2026");
			assertEquals("NOCV", VesselCache.getActiveVessel());
			assertNull(VesselCache.getActiveCvp(), "the vessel of DEMO's profile");
		} finally {
			VesselCache.changeActiveVvd("DEMO", "001/2026");
		}
	}
}
