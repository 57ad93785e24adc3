/*
 * Pairs a GC number with a work lane as two read-only Strings; JobPlanControl.getListGCQuayLane
 * returns lists of this bean.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Quay lane of a GC.
 */
public class CraneGCLaneDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String jobCraneGcNo;
	private String jobCraneWorkLane;

	public String getJobCraneGcNo() {
		return jobCraneGcNo;
	}

	public String getJobCraneWorkLane() {
		return jobCraneWorkLane;
	}
}
