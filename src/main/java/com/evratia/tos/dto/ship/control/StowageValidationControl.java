/*
 * Declares nine stowage plan checks, such as duplicated containers or sequences, reversed
 * sequences or port rotation, void space, and stacking weight or HighCubic limits by bay and row.
 * Each takes a StowageDomain and returns an ArrayList of StowageDomain rows.
 */
package com.evratia.tos.dto.ship.control;

import com.evratia.tos.dto.ship.model.StowageDomain;

import java.util.ArrayList;

public interface StowageValidationControl {

    public ArrayList<StowageDomain> getDuplicatedPlanContainer(StowageDomain param);

    public ArrayList<StowageDomain> getDuplicatedPlanSequence(StowageDomain param);

    public ArrayList<StowageDomain> getHighCubicLimitByBayRow(StowageDomain param);

    public ArrayList<StowageDomain> getInconsistentMovinsProperty(StowageDomain param);

    public ArrayList<StowageDomain> getInconsistentTwinTandem(StowageDomain param);

    public ArrayList<StowageDomain> getReversedPlanSequence(StowageDomain param);

    public ArrayList<StowageDomain> getReversedPortRotation(StowageDomain param);

    public ArrayList<StowageDomain> getStackingWeightByBayRow(StowageDomain param);

    public ArrayList<StowageDomain> getVoidSpace(StowageDomain param);

}
