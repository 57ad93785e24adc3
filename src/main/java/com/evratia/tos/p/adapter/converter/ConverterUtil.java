/*
 * Derives the short string codes of a ship plan row (plan status, spreader code, stowage name)
 * from a container particular and its job, and picks a JobType from a discharge/load flag and a
 * class code. Every method is static and keeps no state. The flag comes from
 * VesselUtil.getDisLoad, and only "D" and "L" are acted on; any other flag gives null or
 * JobType.Undefined.
 */
package com.evratia.tos.p.adapter.converter;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.plan.SpreaderType;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.vessel.utils.VesselUtil;

public class ConverterUtil {

	/**
	 * Plan Status 획득
	 * 
	 * @param cntrParticular
	 * @return
	 */
	public static String getPlanStatus(ContainerParticular cntrParticular) {
		
		String disLoad = VesselUtil.getDisLoad(cntrParticular);
		Job job = cntrParticular.getJob();
		
		// The S1O check runs before the status checks, so an S1O job yields "O" even when its
		// status is Planned or Active.
		if( JobType.S1O == job.getJobType() ) {
			return "O";
		}
		
		if( JobStatus.Undefined.equals(job.getJobStatus()) ) {
			if( "D".equals(disLoad) ) {
				return "B";
			} else if( "L".equals(disLoad) ) {
				return "S";
			}
		} else if( JobStatus.Planned.equals(job.getJobStatus()) 
				|| JobStatus.Active.equals(job.getJobStatus()) ) {
			return "P";
		}
		
		// Reached for an Undefined status whose flag is neither "D" nor "L", and for any status
		// other than Undefined, Planned or Active.
		return null;
	}

	/**
	 * Spreader Type 획득
	 * 
	 * @param cntrParticular
	 * @return
	 */
	public static String getSpreaderType(ContainerParticular cntrParticular) {
		
		Job job = cntrParticular.getJob();

        if( SpreaderType.SINGLE.equals(job.getSpreaderType()) ) {
            return "";
        } else if( SpreaderType.TWIN.equals(job.getSpreaderType()) ) {
            return "W";
        } else if( SpreaderType.TANDEM.equals(job.getSpreaderType()) ) {
            return "M";
        }

		// A null or unlisted spreader type gives null, while SINGLE gives an empty string.
		return null;
	}

	/**
	 * Stowage 획득
	 * 
	 * @param cntrParticular
	 * @return
	 */
	public static String getStowage(ContainerParticular cntrParticular) {
		
		String disLoad = VesselUtil.getDisLoad(cntrParticular);
		
		if( "D".equals(disLoad) ) {
			return cntrParticular.getInventory().getOrgLoc().getName();
		} else if( "L".equals(disLoad) ) {
			return cntrParticular.getJob().getToLoc().getName();
		}
		
		return null;
	}
	
	
	/**
	 * Job Type 획득
	 * 
	 * @param disload
	 * @param classCode
	 * @return
	 */
	public static JobType getJobType(String disload, String classCode) {

		// Through - Undefined
		if( "OT".equals(classCode) ) {
			return JobType.Undefined;
		}
		
		// Example: ("D","S2") gives S2I and ("L","XX") gives LD. "OT" has already returned
		// Undefined whatever the flag is.
		if ( "D".equals(disload) ) {
			if( "S1".equals(classCode) ) {
				return JobType.S1I;
			} else if( "S2".equals(classCode) ) {
				return JobType.S2I;
			} else {
				return JobType.DS;
			}
		} else if( "L".equals(disload) ) {
			if( "S1".equals(classCode) ) {
				return JobType.S1O;
			} else if( "S2".equals(classCode) ) {
				return JobType.S2O;
			} else {
				return JobType.LD;
			}
		}
		
		return JobType.Undefined;
	}
	
}
