/*
 * Declares yard twin switches and lookups of a partner container, returned as a TwinPair, for
 * discharging or block-in jobs.
 */
package com.evratia.tos.yard.twin;

import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.sys.util.Context;

public interface YardTwinManager {

	boolean useYardTwin();
	boolean useYardSingleBoundaryIfFailedTwinStacking();
	TwinPair findPairCntr4Discharging(Cntr mainCntr);
	TwinPair findPairCntr4BlockInJobs(Cntr mainCntr, Context ctx);
	
}
