/*
 * Declares the steps for picking housekeeping containers: select candidates from search criteria,
 * group them into Dim zones keyed by string, filter them by a target logic with optional work-time
 * calculation and logging, and evaluate priority factors on the result.
 */
package com.evratia.tos.yard.housekeeping.job.twotime;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.sys.util.Context;
import com.evratia.tos.yard.housekeeping.HkSearchItem;
import com.evratia.tos.yard.housekeeping.job.log.writer.filter.HkJobFilterLogWriter;

import java.util.List;
import java.util.Map;

public interface HkTwotimeCntrSelector {

	List<HkCntrInv> selectHkCntrList(HkSearchItem hkSearchItem);

	Map<String, Dim<Cntr>> makeEqInvZones(List<HkCntrInv> cntrInvList, String dpp);

	List<HkCntrInv> filterHkCntrs(String targetLogic, List<HkCntrInv> cntrinvList, Context context, boolean calculateWorkTime,
			HkJobFilterLogWriter logWriter);
	
	/**
	 * Per-container counterpart of filterHkCntrs, which also takes the container's Dim and returns
	 * a boolean.
	 */
	boolean filterHkCntr(String targetLogic, HkCntrInv cntrInv, Dim<Cntr> dim, HkJobFilterLogWriter logWriter,
			boolean calculateWorkTime, Context context);

	List<HkCntrInv> evaluatePriorityFactors(String targetLogic, List<HkCntrInv> hkCntrInvs);

}
