/*
 * Declares the reads behind the log screens: one list of unplaced containers, then the
 * categorizer, restrict and permit rows of a single log id.
 */
package com.evratia.tos.yard.log.view;

import com.evratia.tos.eq.cntr.categorizer.log.CategorizerLog;

import java.util.List;

/**
 * Reads the allocation logs for the log screens.
 */
public interface YardLogViewManager {

    /**
     * The containers that allocation could not place.
     */
    List<NonAllocatedCntrInfoLog> getNonAllocatedCntrInfoLogs();

    /**
     * These three reads are keyed by the log id alone.
     */
    List<CategorizerLog> getCategorizerLogs(String logId);

    List<RestrictViewLog> getRestrictLogs(String logId);

    List<PermitViewLog> getPermitLogs(String logId);
}
