package com.evratia.tos.yard.score.log;

import java.util.List;

/**
 * Reads the yard score logs written during allocation.
 */
public interface YardScoreLogManager {

    /**
     * Every score log line written under the given log id.
     */
    List<YardScoreLog> getYardScoreLogsByLogId(String logId);
}
