/*
 * Declares lookups keyed by vessel and voyage that return the etw data in several shapes: a single
 * String, ShipPlanDomain rows for a given container list, ShipJobQueueDomain lists with or without
 * container detail, or a String-keyed map of ShipJobQueueDomain entries.
 */
package com.evratia.tos.dto.etw.control;

import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.HashMap;
import java.util.List;

public interface EtwControl {

    public String getEtw(String vessel, String voyage);

    public List<ShipPlanDomain> getEtw(String vessel, String voyage, List<String> cntrs);

    public List<ShipJobQueueDomain> getEtwList(String vessel, String voyage);

    public List<ShipJobQueueDomain> getEtwList(String vessel, String voyage, boolean includingCntr);

    public HashMap<String, ShipJobQueueDomain> getEtwMap(String strVessel, String strVoyage);

}
