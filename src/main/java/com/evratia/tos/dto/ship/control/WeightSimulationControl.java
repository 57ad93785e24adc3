/*
 * Declares the weight simulation steps: execute, clear, update and read results, and read
 * exceptional or matched rows. It also keeps HC limits by insert, read and delete, all through
 * WeightSimulationDomain.
 */
package com.evratia.tos.dto.ship.control;

import com.evratia.tos.dto.ship.model.WeightSimulationDomain;

import java.util.ArrayList;

public interface WeightSimulationControl {

    public void clearWeightSimulation(WeightSimulationDomain param);

    public void deleteHCLimit(WeightSimulationDomain param);

    public void executeWeightSimulation(WeightSimulationDomain weightSimulationDomain);

    /**
     * These three getters take no parameter, unlike getResultOfWeightSimulation and getHCLimit, so
     * the call passes no selection values.
     */
    public ArrayList<WeightSimulationDomain> getExceptionalCll_weightSimulation();

    public ArrayList<WeightSimulationDomain> getExceptionalMovins_weightSimulation();

    public ArrayList<WeightSimulationDomain> getHCLimit(WeightSimulationDomain param);

    public ArrayList<WeightSimulationDomain> getMatchedData_weightSimulation();

    public ArrayList<WeightSimulationDomain> getResultOfWeightSimulation(WeightSimulationDomain param);

    public void insertHCLimit(WeightSimulationDomain param);

    public void updateWeightSimulation(ArrayList<WeightSimulationDomain> arrayList);

}
