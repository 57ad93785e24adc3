/*
 * Declares the monitoring queries for a vessel's discharge and load quantities, GC productivity,
 * stowage by bay, plan status and work queues; every method returns data and none is void. Most
 * take a domain object whose setters (vessel, voyage, summary type, inquiry date-times) carry the
 * query values. They return lists, maps or text built from the same domain types.
 */
package com.evratia.tos.dto.ship.control;

import com.evratia.tos.dto.ship.model.CllMovinsDomain;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.GCProductivityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.StowageDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ShipMonitoringControl {

    /**
     * Two overloads: this one takes the whole parameter object, the next only a vessel and voyage
     * pair, the same two values DisLoadQuantityDomain accepts through setVessel and setVoyage.
     */
    public DisLoadQuantityDomain getDisLoadQuantity(DisLoadQuantityDomain param);

    public DisLoadQuantityDomain getDisLoadQuantity(String vessel, String voyage);

    public ArrayList<GCProductivityDomain> getGCProductivityList(GCProductivityDomain param);

    public List<StowageDomain> getHatchCoverQuantityByBay(StowageDomain stowageDomain);

    /**
     * Both productivity queries return a String rather than a number, so any arithmetic on the
     * result needs parsing first.
     */
    public String getLastHourVoyageProductivity(GCProductivityDomain param);

    public HashMap<String, ArrayList<CllMovinsDomain>> getProfileStackingDifferenceSummary(HashMap<Object, Object> arg);

    /**
     * The raw HashMap carries no key or value types, so callers must cast whatever they read from
     * it.
     */
    public HashMap getQuantityByBay(StowageDomain stowageDomain);

    public ArrayList<ShipPlanDomain> getVesselSideActuGcno(ShipPlanDomain planDomain);

    public ArrayList<ShipPlanDomain> getVesselSidePlanGcno(ShipPlanDomain planDomain);

    public ArrayList<StowageDomain> getVesselSidePort(StowageDomain stowageDomain);

    public String getVoyageProductivity(GCProductivityDomain param);

    public ArrayList<DisLoadQuantityDomain> getgcItemGet(DisLoadQuantityDomain param);

    public ArrayList<DisLoadQuantityDomain> getgcWorkSchedule(DisLoadQuantityDomain param);

    public ArrayList<DisLoadQuantityDomain> getgcWorkSequence(DisLoadQuantityDomain param);

    public ArrayList<DisLoadQuantityDomain> getgcWorkSummary(DisLoadQuantityDomain param);

    public HashMap<String, DisLoadQuantityDomain> getgcWorkingStatusInfoMap(DisLoadQuantityDomain disLoadQuantityDomain);

    public ArrayList<DisLoadQuantityDomain> getplanStatusSummary(DisLoadQuantityDomain param);

    public ArrayList<DisLoadQuantityDomain> getplanStatusSummaryDH(DisLoadQuantityDomain disLoadQuantityDomain);

    public HashMap<String, DisLoadQuantityDomain> getplanStatusSummaryMap(DisLoadQuantityDomain disLoadQuantityDomain);

    public ArrayList<DisLoadQuantityDomain> getshiftListSummary(DisLoadQuantityDomain param);

}
