/*
 * Adds job-level hooks to the Cntr DimLogger: a rank setter and a flush keyed by job type, kind
 * and process type.
 */
package com.evratia.tos.yard.housekeeping.job.log.writer.filter;

import com.evratia.tos.dim.helper.DimLogger;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.yard.housekeeping.HkJobKind;
import com.evratia.tos.yard.housekeeping.HkJobType;
import com.evratia.tos.yard.housekeeping.HkProcessType;

public interface HkJobFilterLogWriter extends DimLogger<Cntr>{
	void flush(HkJobType type, HkJobKind kind, HkProcessType processType);
	void setRank(int rank);

}
