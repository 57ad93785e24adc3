/*
 * Immutable value built from a region name, a job type and a location category. Its only output is
 * a string key used as the Y value by VesselSideRegionLabelPoint.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.plan.job.JobType;

public class VesselSideRegionLabelAdvice {
	
	final public static String REGION_VESSEL_SIDE_MACHINE = "REGION_VESSEL_SIDE_MACHINE";
	final public static String REGION_VESSEL_SIDE_BODY = "REGION_VESSEL_SIDE_BODY";

	private final String region;
	private final JobType jobType;
	private final LocationCategory locationCategory;
	
	public VesselSideRegionLabelAdvice(final String region, final JobType jobType, final LocationCategory locationCategory) {
		super();
		this.region = region;
		this.jobType = jobType;
		this.locationCategory = locationCategory;
	}

	public String getKey() {
    	// Joins the three parts with no separator through their toString, so a null part appears
    	// as "null" and differently split parts could give the same key.
    	return region+jobType+locationCategory;
    }
}
