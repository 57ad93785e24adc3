/*
 * Collects string constants for VRH housekeeping, mostly context keys under a shared CTX.VRH.
 * prefix, plus a code prefix and a description prefix; three keys end in an underscore while the
 * rest are complete names.
 */
package com.evratia.tos.yard.housekeeping.job.vrh;

public class HkVRHConstants {
	public static final String CTX_KEY_DIM_ZONE = "CTX.VRH.DIM_ZONE_";
	public static final String CTX_KEY_REVERSALS = "CTX.VRH.REVERSALS";
	public static final String CTX_KEY_SEARCHITEM = "CTX.VRH.SEARCHITEM";
	public static final String CTX_KEY_ERROR_RHNDS = "CTX.VRH.ERROR_RHNDS";
	public static final String CTX_KEY_SKIP_GATHER_STACKS = "CTX.VRH.SKIP_GATHER_STACKS";
	public static final String CTX_KEY_JOB_RHND = "CTX.VRH.JOB_RHND_";
	public static final String CTX_KEY_CANDIDATE_OCCUPANCIES = "CTX.VRH.CANDIDATE_OCCUPANCIES_";
	public static final String VRH_MIY_CODE_PREFIX = "YY";
	public static final String VRH_MIY_DESC_PREFIX = "[VRH]-";
}
