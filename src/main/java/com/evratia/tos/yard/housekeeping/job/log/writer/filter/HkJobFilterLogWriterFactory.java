/*
 * Builds a filter log writer from work type, job type and a loggable flag.
 */
package com.evratia.tos.yard.housekeeping.job.log.writer.filter;

public interface HkJobFilterLogWriterFactory {
	HkJobFilterLogWriter createFilterLogWriter(String workType, String hkJobType, boolean jobLoggable);
}
