/*
 * Declares shared housekeeping operations. These build working-coverage maps keyed by string from
 * movers, zones, VVDs, a vessel service or a search item, and find a stack's top tier or stackable
 * slot. They also turn coverages into dims, give a chosen slot's position, and read configuration
 * counts, thresholds and logging flags.
 */
package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;
import com.evratia.tos.mover.coverage.WorkingCoverage;

import java.util.List;
import java.util.Map;

/**
 * Housekeeping Helper
 * This class provides many logics and information used commonly.  
 */
public interface HkHelper {
	Map<String, List<WorkingCoverage>> makeCoverages4Movers(List<String> movers, List<String> outvvds);

    Map<String, List<WorkingCoverage>> makeCoverages4Zones(List<String> zones);

    Map<String, List<WorkingCoverage>> makeCoverages4Outvvds(List<String> outvvds);

    Map<String, List<WorkingCoverage>> makeCoverages4Vslservice(String vslservice);

    Map<String, List<WorkingCoverage>> makeCoverages(HkSearchItem searchItem);

    Dim<Cntr> getTopTier4Stack(Dim<Cntr> stack);

    Dim<Cntr> getStackableSlot(Dim<Cntr> stack);

    List<Dim<Cntr>> makeCoverageDim(List<WorkingCoverage> coverages, String vslService);

    Position getChoiceSlotPosition(HkChoiceSlot slot);

    /**
     * Returns an int count chosen from the job type, the vessel service and the isCrntRobot flag
     * together.
     */
    int getConfigChooseCnt(HkJobType target, String vslservice, boolean isCrntRobot);

    /**
     * Get configuration of threshold.
     */
    int getConfigThreshold();

    /**
     * Get configuration of Auto Job Trycount.
     * @param target
     * @return
     */
    int getConfigTryCnt(HkJobType target);

    int getConfigBayCntBetweenBlock();

    boolean getConfigLogFlagManual();

    boolean getConfigLogFlagAuto();

    boolean getConfigLogFlagFactor();

    boolean getConfigLogFlagEquation();

    boolean getConfigLogFlagFail();

    boolean getConfigLogFalgFilter();

    int getConfigHkScoreLogCnt();

    /**
     * Returns a boxed Long rather than a primitive, so callers that unbox the result must allow
     * for null.
     */
    Long getGroupIdbyEquationid(String equationid);
}
