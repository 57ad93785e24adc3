/*
 * Exposes pre-planning checks that return chosen slots or scored user plans for containers, looked
 * up by id, by lists of container numbers, or by a Cntr object with slots that were pre-processed
 * earlier.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.AlgorSlotChosen;
import com.evratia.tos.dto.yard.model.AlgorYardPlanUserDomain;
import com.evratia.tos.eq.cntr.Cntr;

import java.math.BigInteger;
import java.util.List;

/**
 * Client view of the pre-planning (slot estimation) service; the client calls it through a Hessian
 * proxy.
 */
public interface AlgorPrePlanLocationControl {

    /**
     * Looks a container up by a BigInteger id plus a yard crane id, unlike the list variants,
     * which take container numbers.
     */
    public AlgorSlotChosen getPreRhPositionCheckFuture4Logging(BigInteger cntrId, String yardCraneId);

    public List<AlgorSlotChosen> getUserPlanCheckFuture4Logging(List<String> cntrNos);

    public AlgorSlotChosen getUserPlanCheckFuture4LoggingWithPreProcessing(List<AlgorSlotChosen> preProcessingCntrs, Cntr cntr);

    public List<AlgorYardPlanUserDomain> getContainerGroupFactor(String preplanKey, String prevvdName, List<AlgorYardPlanUserDomain> userList);

    public List<AlgorYardPlanUserDomain> getUserPlanCheckScoreMode(String checkMode, String vvdMiyParam, String containerNo);

    public List<AlgorSlotChosen> getUserPlanCheckFutureNew(List<String> cntrNos);

    /**
     * Returns a single int for a vessel and voyage pair rather than a list of slots.
     */
    public int getPrePlanDischargeFuture(String vessel, String voyage);

}
