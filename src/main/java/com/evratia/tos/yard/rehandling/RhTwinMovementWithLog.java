package com.evratia.tos.yard.rehandling;

import com.evratia.tos.yard.log.YardPermitterLog;
import com.evratia.tos.yard.log.YardRestricterLog;
import com.evratia.tos.yard.score.log.YardScoreLog;

import java.util.List;

/**
 * Containing yard slot selector log and the result of
 * {@link RhSlotSelector#makeRhTwinMovement4Estimate(String, java.math.BigInteger, java.math.BigInteger, String)}.
 * 
 */
public class RhTwinMovementWithLog {
    /**
     * Pairs one twin movement with the logs gathered while choosing both slots.
     */
    private RhTwinMovement rhTwinMovement;
    
    private List<YardRestricterLog> yardRestricterLogs;

    private List<YardPermitterLog> yardPermitterLogs;

    private List<YardScoreLog> yardScoreLogs;

    /**
     * The lists are kept as given, so later changes by the caller show through the getters.
     */
    public RhTwinMovementWithLog(
            RhTwinMovement rhTwinMovement,
            List<YardRestricterLog> yardRestricterLogs,
            List<YardPermitterLog> yardPermitterLogs,
            List<YardScoreLog> yardScoreLogs) {
        this.rhTwinMovement = rhTwinMovement;
        this.yardRestricterLogs = yardRestricterLogs;
        this.yardPermitterLogs = yardPermitterLogs;
        this.yardScoreLogs = yardScoreLogs;
    }

    /**
     * Returns RhTwinMovement
     * 
     * @return rhTwinMovement
     */
    public RhTwinMovement getRhTwinMovement() {
        return rhTwinMovement;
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
}
