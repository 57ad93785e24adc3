/*
 * A no-op score log writer: writes, flushes and switches are discarded, and every query returns
 * null or false, so nothing is kept.
 */
package com.evratia.tos.yard.housekeeping.job.log.writer.score;

import com.evratia.tos.score.log.EquationResultLog;
import com.evratia.tos.yard.housekeeping.HkProcessType;

import java.util.List;

public class HkJobScoreLogDumyWriter implements HkJobScoreLogWriter {
	@Override
	public String getLogId() {
		return null;
	}

	@Override
	public void write(EquationResultLog log) {
	}

	@Override
	public void write(List<EquationResultLog> logs) {
	}

	@Override
	public void flush() {
	}

	@Override
	public void setFactorLogActive(boolean isFactorLogActive) {
	}

	@Override
	public void setEquationLogActive(boolean isEquationLogActive) {
	}

	@Override
	public void setEquationLogProgramName(String evl_input) {
	}

	@Override
	public void flush(HkProcessType processType, int seq) {
		
	}

	@Override
	public void clearLogId() {
	}

	/**
	 * Returns null rather than an empty list, so callers must check for null before iterating.
	 */
	@Override
	public List<EquationResultLog> getEquationResultLogs() {
		return null;
	}

	@Override
	public void resetEquationResultLogs(List<EquationResultLog> resultLogs) {
		
	}

	/**
	 * Reports false so callers can tell that no score logging takes place.
	 */
	@Override
	public boolean isLogging() {
		return false;
	}

}
