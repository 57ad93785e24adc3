/*
 * Checks VesselUtil's discharge or load direction, taken from a class code or a JobType, and its
 * formatting of a stowage code as bay, row and tier joined by dashes.
 */
package com.evratia.tos.vessel.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.evratia.tos.plan.job.JobType;

/** Discharge/load direction and stowage formatting of the stowage editor. */
class VesselUtilTest {

	@Test
	void directionByClassCode() {
		assertEquals("D", VesselUtil.getDisLoad("II"));
		assertEquals("D", VesselUtil.getDisLoad("S1"));
		assertEquals("L", VesselUtil.getDisLoad("XX"));
		// A class code in neither the discharge nor the load group gives an empty string.
		assertEquals("", VesselUtil.getDisLoad("ZZ"));
	}

	@Test
	void directionByJobType() {
		assertEquals("D", VesselUtil.getDisLoad(JobType.DS));
		assertEquals("L", VesselUtil.getDisLoad(JobType.S2O));
		assertEquals("D", VesselUtil.getDisLoad(JobType.Undefined));
		// A null job type gives null, unlike an unknown class code, which gives an empty string.
		assertNull(VesselUtil.getDisLoad((JobType) null));
	}

	@Test
	void stowageAsBayRowTier() {
		// The last four digits are row and tier, two each, and the rest is the bay of two or three
		// digits; a code with no bay digits gives an empty string.
		assertEquals("12-03-04", VesselUtil.getStowageFormatted("120304"));
		assertEquals("102-03-04", VesselUtil.getStowageFormatted("1020304"));
		assertEquals("", VesselUtil.getStowageFormatted("0304"));
	}
}
