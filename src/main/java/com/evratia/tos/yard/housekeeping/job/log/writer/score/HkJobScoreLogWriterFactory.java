/*
 * Builds a score writer per job kind and type; the declared return type is EquationLogWriter, not
 * HkJobScoreLogWriter.
 */
package com.evratia.tos.yard.housekeeping.job.log.writer.score;

import com.evratia.tos.score.log.EquationLogWriter;
import com.evratia.tos.yard.housekeeping.HkJobKind;
import com.evratia.tos.yard.housekeeping.HkJobType;

public interface HkJobScoreLogWriterFactory {
	public EquationLogWriter createScoreLogWriter(HkJobKind jobKind, HkJobType jobType, boolean active);
}
