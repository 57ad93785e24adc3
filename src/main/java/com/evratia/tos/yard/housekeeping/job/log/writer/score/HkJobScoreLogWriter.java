/*
 * Adds housekeeping hooks to EquationLogWriter: flushing per process type and sequence number,
 * clearing the log id, and reading or replacing buffered equation result logs.
 */
package com.evratia.tos.yard.housekeeping.job.log.writer.score;

import com.evratia.tos.score.log.EquationLogWriter;
import com.evratia.tos.score.log.EquationResultLog;
import com.evratia.tos.yard.housekeeping.HkProcessType;

import java.util.List;

public interface HkJobScoreLogWriter extends EquationLogWriter {
	void flush(HkProcessType processType, int seq);
	void clearLogId();
	List<EquationResultLog> getEquationResultLogs();
	void resetEquationResultLogs(List<EquationResultLog> logs);
}
