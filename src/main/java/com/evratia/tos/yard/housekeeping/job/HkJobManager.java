/*
 * Declares calls that create manual and automatic housekeeping jobs and read their HkJob or
 * HkJobResult outcomes.
 */
package com.evratia.tos.yard.housekeeping.job;

public interface HkJobManager {
	
	Long createManualJob4Background(HkJob hkjob);
	HkJob getJobResults(Long jobid);

	void createAutoJob4IdleMover();
	void createAutoJobs4VvdBase();
	HkJobResult getEqnoJobResult4AutoRealtime(String eqno, int eqseq);
	
}
