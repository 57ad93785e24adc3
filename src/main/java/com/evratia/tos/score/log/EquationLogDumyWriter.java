/*
 * Implements EquationLogWriter as a no-op: writes, flush and setters do nothing, and getLogId
 * returns null. Callers can hold a writer without producing output.
 */
package com.evratia.tos.score.log;

import java.util.List;

public class EquationLogDumyWriter implements EquationLogWriter {

	@Override
	public String getLogId() {
		return null;
	}
	
	@Override
	public void write(EquationResultLog equationResultLog) {
	}

	@Override
	public void write(List<EquationResultLog> equationResultLogs) {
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
	public void setEquationLogProgramName(String programName) {
	}

	@Override
	public boolean isLogging() {
		// Always false, since nothing is ever recorded.
		return false;
	}
}
