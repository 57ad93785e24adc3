/*
 * Contract for recording equation results: single or batch writes, an explicit flush, and switches
 * for factor and equation logging plus a program name.
 */
package com.evratia.tos.score.log;

import java.util.List;

public interface EquationLogWriter {
	public String getLogId();
	
	public void write(EquationResultLog equationResultLog);
	
	public void write(List<EquationResultLog> equationResultLogs);
	
	public void flush();
	
	public void setFactorLogActive(boolean isFactorLogActive);

	public void setEquationLogActive(boolean isEquationLogActive);

	public void setEquationLogProgramName(String programName) ;
	
	public boolean isLogging();
}
