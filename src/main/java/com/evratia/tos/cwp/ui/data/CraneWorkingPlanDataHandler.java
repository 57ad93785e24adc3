/*
 * Singleton that fetches crane working plans, crane working history and QC schedule periods from
 * services looked up when the instance is built. Every call reads the active voyage ID from the
 * vessel cache at that moment, so results follow whichever voyage is active. Nothing is cached
 * here; each getter queries its service again.
 */
package com.evratia.tos.cwp.ui.data;

import com.evratia.tos.cwp.service.CraneWorkingPlan;
import com.evratia.tos.cwp.service.ICraneWorkingPlanManager;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.IVesselCache;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import java.util.List;

/**
 * Provides crane working plan and QC schedule data for the active voyage.
 */
public class CraneWorkingPlanDataHandler {
    protected final ICraneWorkingPlanManager craneWorkingPlanManager = OpusServiceFinder.getService(ICraneWorkingPlanManager.class);
    protected final IQCScheduleManager qcScheduleManager = OpusServiceFinder.getService(IQCScheduleManager.class);
    protected final IVesselCache vesselCache = OpusUIServiceFinder.getService(IVesselCache.class);

    public static final String CRANE_WORKING_LIST = "CRANE_WORKING_LIST";
    public static final String CRANE_HISTORY_LIST = "CRANE_HISTORY_LIST";
    public static final String CRANE_SCHEDULE_LIST = "CRANE_SCHEDULE_LIST";

    // singleton
    private static CraneWorkingPlanDataHandler instance = new CraneWorkingPlanDataHandler();

    protected CraneWorkingPlanDataHandler() {

    }

    public static CraneWorkingPlanDataHandler getInstance() {
        return instance;
    }

    /**
     * Find a list of crane working plans for the active voyage.
     */
    public List<CraneWorkingPlan> getCraneWorkingPlans() {
        return craneWorkingPlanManager.getCraneWorkingPlans(vesselCache.getActiveVoyageID());
    }

    /**
     * Same voyage lookup as getCraneWorkingPlans but returns the manager's history records.
     */
    public List<CraneWorkingPlan> getCraneHistoryPlans() {
        return craneWorkingPlanManager.getCraneWorkingHistory(vesselCache.getActiveVoyageID());
    }

    /**
     * QC schedule periods come from a separate schedule manager, not the crane working plan
     * manager.
     */
    public List<QCSchedulePeriod> getQcSchedules() {
        return qcScheduleManager.getQcSchedules(vesselCache.getActiveVoyageID());
    }
}
