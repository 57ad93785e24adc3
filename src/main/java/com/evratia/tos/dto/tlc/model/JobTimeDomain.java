/*
 * Holds one duration in seconds per job type and maps a job type code to its duration, so callers
 * can look a time up by code instead of choosing a getter.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Job times (seconds) per job type of an ARMGC.
 */
public class JobTimeDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private long gi;
	private long go;
	private long ds;
	private long ld;
	private long mi;
	private long mo;
	private long rh;

	public long getGi() {
		return gi;
	}

	public long getGo() {
		return go;
	}

	public long getDs() {
		return ds;
	}

	public long getLd() {
		return ld;
	}

	public long getMi() {
		return mi;
	}

	public long getMo() {
		return mo;
	}

	public long getRh() {
		return rh;
	}

	/**
	 * Job time of a job type; GC counts as GO and LC as LD, other types give 0.
	 */
	public long getJobType(String jobType) {
		// The string literal comes first in each equals call, so a null jobType matches nothing
		// and falls through to 0 without a NullPointerException; matching is case-sensitive, so
		// "gi" also gives 0.
		if ("GI".equals(jobType)) return gi;
		if ("GO".equals(jobType) || "GC".equals(jobType)) return go;
		if ("DS".equals(jobType)) return ds;
		if ("LD".equals(jobType) || "LC".equals(jobType)) return ld;
		if ("MI".equals(jobType)) return mi;
		if ("MO".equals(jobType)) return mo;
		if ("RH".equals(jobType)) return rh;
		return 0;
	}
}
