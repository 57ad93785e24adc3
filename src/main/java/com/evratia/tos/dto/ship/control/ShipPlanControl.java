/*
 * Declares the write and read operations on a vessel's stowage plan: saving, deleting, cancelling,
 * locking and resequencing plan rows, updating twin and tandem, cone and class data, and reading
 * sequences, stacking weights, job quantities and summaries. Inputs are ShipPlanDomain rows, lists
 * of them, or loose String maps; results are ShipPlanDomain lists or maps keyed by String. Several
 * update methods take a userId and a queue map alongside the rows.
 */
package com.evratia.tos.dto.ship.control;

import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.StackingWeightDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ShipPlanControl {

    /**
     * Raw HashMap parameters, here and below, fix no key types, so which keys are read is decided
     * only by the implementation.
     */
    public void cancelPlanData(HashMap map);

    public void deleteStowageInstruction(List<ShipPlanDomain> planAry);

    public ArrayList<DisLoadQuantityDomain> getBaysWithoutOT(DisLoadQuantityDomain param);

    public ArrayList<ShipPlanDomain> getGCWorkCombo(ShipPlanDomain param);

    public ArrayList<ShipPlanDomain> getGCWorkDisplay(ShipPlanDomain param);

    public ArrayList<ShipPlanDomain> getInboundPlanList(HashMap<String, Object> arg);

    public HashMap<String, ShipJobQuantityDomain> getJobQuantity(HashMap<String, String> sqlMap);

    public HashMap<String, ShipPlanDomain> getListMovinsMap(ShipPlanDomain domain);

    /**
     * getMaxSequence comes in a map form and a four-string form of vessel, voyage, disload and
     * stowage; getMinSequence has only the four-string form.
     */
    public int getMaxSequence(HashMap<String, String> map);

    public int getMaxSequence(String vessel, String voyage, String disload, String stowage);

    public int getMinSequence(String vessel, String voyage, String disload, String stowage);

    public List<ShipPlanDomain> getShift2List(ShipPlanDomain param);

    public HashMap<String, ShipPlanDomain> getShipPlanMap(ShipPlanDomain domain);

    public HashMap<String, StackingWeightDomain> getStackingWeight(HashMap<String, String> map);

    public List<ShipPlanDomain> getStowageInstructionSummary(Map param);

    public ArrayList<DisLoadQuantityDomain> getSummayShipPlan(DisLoadQuantityDomain param);

    /**
     * Same signature as getStackingWeight apart from the name, so a call to the wrong one still
     * compiles.
     */
    public HashMap<String, StackingWeightDomain> getSyncStackingWeight(HashMap<String, String> map);

    public ArrayList<ShipPlanDomain> getTwinTandemList(ShipPlanDomain param);

    public boolean isExistStowage(HashMap<String, String> map);

    public void saveStowageInstruction(List<ShipPlanDomain> planAry);

    public List<ShipPlanDomain> selectBayRowStackingWeight(HashMap param);

    /**
     * Returns a String, unlike isExistStowage which returns boolean, so its result must be
     * compared as text.
     */
    public String selectIsPlanned(HashMap<String, String> map);

    public void semiAutoPlanAtDischarging(HashMap<String, String> exeMap);

    public void updateClassChange(ArrayList<ShipPlanDomain> planAry, HashMap<String, String> quemap);

    public void updateConeInfo(ShipPlanDomain param);

    public void updateConePlanInfo(ArrayList<ShipPlanDomain> planAry);

    public void updateInboundPlan(List<ShipPlanDomain> planAry, String flag);

    /**
     * Single-row overload of the list form above; each takes a flag string with the rows.
     */
    public void updateInboundPlan(ShipPlanDomain planDomain, String flag);

    public void updateJobQueueByShifting(HashMap quemap);

    /**
     * The two man-cage map updates return an int, while the manual-plan form takes a list and
     * returns nothing.
     */
    public int updateManCageAutoCancellation(HashMap param);

    public int updateManCageAutoPlan(HashMap param);

    public void updateManCageManualPlan(List<ShipPlanDomain> disChargeList);

    public void updateTwinTandem(List<ShipPlanDomain> list);

    public boolean validateOogPlan(HashMap param);

    public void updateLockPlan(List<ShipPlanDomain> planList);

    public void updateUnlockPlan(List<ShipPlanDomain> planList);

    public void updatePlanInfo(ArrayList<ShipPlanDomain> planAry, HashMap quemap, String mode, String userId);

    public void updateResequence(List<ShipPlanDomain> planAry, HashMap quemap, String userId);

    public void updateShiftingData(String job, ShipPlanDomain loadDomain, ShipPlanDomain disDomain, HashMap quemap, String userId);

}
