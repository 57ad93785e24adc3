package com.evratia.tos.yard.rehandling;

import com.evratia.tos.yard.log.YardPermitterLog;
import com.evratia.tos.yard.log.YardRestricterLog;
import com.evratia.tos.yard.score.log.YardScoreLog;

import java.util.List;

/**
 * Containing yard slot selector log and the result of
 * {@link RhSlotSelector#makeRhMovement4Estimate(String, java.math.BigInteger, String)}.
 * 
 */
public class RhMovementWithLog {
    /**
     * Pairs one movement with the logs produced while choosing its slot, for a dry run.
     */
    private RhMovement rhMovement;

    private List<YardRestricterLog> yardRestricterLogs;

    private List<YardPermitterLog> yardPermitterLogs;

    private List<YardScoreLog> yardScoreLogs;

    /**
     * The lists are kept as given, so later changes by the caller show through the getters.
     */
    public RhMovementWithLog(RhMovement rhMovement, List<YardRestricterLog> yardRestricterLogs,
            List<YardPermitterLog> yardPermitterLogs, List<YardScoreLog> yardScoreLogs) {
        this.rhMovement = rhMovement;
        this.yardRestricterLogs = yardRestricterLogs;
        this.yardPermitterLogs = yardPermitterLogs;
        this.yardScoreLogs = yardScoreLogs;
    }

    /**
     * Returns RhMovement
     * 
     * @return rhMovement
     */
    public RhMovement getRhMovement() {
        return rhMovement;
    }

    /**
     * Returns list of yard restricter log
     * 
     * @return yard restricter logs
     */
    public List<YardRestricterLog> getYardRestricterLogs() {
        return yardRestricterLogs;
    }

    /**
     * Returns list of yard permitter log
     * 
     * @return yard permitter logs
     */
    public List<YardPermitterLog> getYardPermitterLogs() {
        return yardPermitterLogs;
    }

    /**
     * Returns list of yard score log
     * 
     * @return yard score logs
     */
    public List<YardScoreLog> getYardScoreLogs() {
        return yardScoreLogs;
    }

    @Override
    public String toString() {
        // Prints under the RhMovement label and omits the logs; a null rhMovement makes this
        // throw.
        return "RhMovement [rhCntr=" + rhMovement.getRhCntr() + ", rhSlotChoice="
                + rhMovement.getRhSlotChoice() + "]";
    }

}
