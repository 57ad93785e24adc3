/*
 * Declares voyage maintenance for berth planning: lookups of voyages, berthing schedules, ports of
 * discharge, operators, stops and bitts; inserts, updates and deletes of voyage ports, operators
 * and stops; and copies, confirmations and updates of whole voyages. Most methods take a
 * VoyageDomain as the query or change and return one as the result, and lists come back as
 * ArrayList.
 */
package com.evratia.tos.dto.berth.control;

import com.evratia.tos.dto.berth.model.BerthBittCodeDomain;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.berth.model.ContainerOperatorDomain;
import com.evratia.tos.dto.berth.model.PortOfDischargeDomain;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.berth.model.VoyageOperatorDomain;
import com.evratia.tos.dto.berth.model.VoyagePortDomain;
import com.evratia.tos.dto.berth.model.VoyageStopDomain;

import java.util.ArrayList;
import java.util.HashMap;

public interface BerthVesselVoyageControl {

    /**
     * The only method taking a raw HashMap of string pairs; the keys it reads are defined by the
     * implementation.
     */
    public boolean checkBerthGroup(HashMap<String, String> map);

    public void deleteVoyageOperator(VoyageOperatorDomain voyageOperatorDomain);

    public void deleteVoyagePort(VoyagePortDomain voyagePortDomain);

    public void deleteVoyageStop(VoyageStopDomain param);

    /**
     * Returns a String answer, like getNextMonthSeq and getMaxYearVoyage, rather than a domain
     * object.
     */
    public String getGenerationCheck(VoyageDomain voyageDomainParameter);

    public ArrayList<VoyageDomain> getListBerthingSchedule(VoyageDomain param);

    public ArrayList<ContainerOperatorDomain> getListContainerOperator(ContainerOperatorDomain containerOperatorParameterDomain);

    public ArrayList<PortOfDischargeDomain> getListPortOfDischarge(PortOfDischargeDomain portOfDischargeDomain);

    public ArrayList<VesselCodeDomain> getListVesselCode();

    public ArrayList<VesselCodeDomain> getListVesselCodeName();

    public ArrayList<VoyageDomain> getListVoyage(VoyageDomain param);

    public ArrayList<VoyagePortDomain> getListVoyagePortCode(VoyagePortDomain voyagePortDomain);

    public ArrayList<VoyageStopDomain> getListVoyageStop(VoyageStopDomain param);

    public VoyageDomain getMaxVoyageDepTime(VoyageDomain voyageDomainDepDate);

    /**
     * Returns the matching rows, while getNextMonthSeq returns a single value as a String for the
     * same kind of parameter.
     */
    public ArrayList<VoyageDomain> getMonthSeqCheck(VoyageDomain voyageDomainMonthSeq);

    public String getNextMonthSeq(VoyageDomain voyageDomainMonthSeq);

    public VoyageDomain getVoyageBerthingInfo(VoyageDomain voyageDomain);

    public VoyageDomain getVsbVoyage(VoyageDomain voyageDomainParameter);

    /**
     * Paired with the _prover variant, which takes the same parameter type.
     */
    public void insertVoyageLaneOperator(VoyageOperatorDomain voyageOperatorDomain);

    public void insertVoyageLaneOperator_prover(VoyageOperatorDomain voyageOperatorDomain);

    public void insertVoyageLanePort(VoyagePortDomain voyagePortDomain);

    public void insertVoyageOperator(VoyageOperatorDomain voyageOperatorDomain);

    public void insertVoyagePort(VoyagePortDomain voyagePortDomain);

    public void longtermCopyVsbVoyage(VoyageDomain voyageDomainParameter);

    public void removeVsbVoyageFromLongTermProfoma(String vessel);

    /**
     * Takes a whole list of stops at once, while deleteVoyageStop takes one.
     */
    public void saveVoyageStop(ArrayList<VoyageStopDomain> list);

    public ArrayList<BerthBittCodeDomain> selectBerthBittCodeList(BerthBittCodeDomain berthBittCodeDomain);

    public VoyageDomain selectETC(VoyageDomain param);

    public void updateActualVsbVoyage(VoyageDomain voyageDomainParameter);

    public void updateVoyageOperator(VoyageOperatorDomain voyageOperatorDomain);

    public void updateVoyagePort(VoyagePortDomain voyagePortDomain);

    public void updateVsbExternalVoyage(VoyageDomain voyageDomainParameter);

    public void updateVsbVoyageConfirm(VoyageDomain voyageDomain);

    public void updateVsbVoyageCraneQty(VoyageDomain voyageDomain);

    public void updateVvdSchedule(BerthVoyageDomain berthVoyageDomain);

    public VoyageDomain getNextVoyage(VoyageDomain voyageDomain);

    /**
     * Returns a VoyageDomain rather than a boolean, so the caller reads the status from its
     * fields.
     */
    public VoyageDomain getDeleteStatus(VoyageDomain voyageDomain);

    public String getMaxYearVoyage(VoyageDomain voyageDomain);

    /**
     * Returns the plan status as an int, unlike the String answers of the other checks.
     */
    public int getVesselPlanStatus(VoyageDomain voyageDomain);

    public void updateVsbVoyage(VoyageDomain voyageDomain);

    public void updateVsbVoyageOutservice(VoyageDomain voyageDomain);

    public void updateNisVoyage(VoyageDomain voyageDomain);

    public void copyVsbVoyage(VoyageDomain voyageDomain);

    public void deleteVsbVoyage(VoyageDomain voyageDomain);

    /**
     * This and the next view take no parameters and return every row.
     */
    public ArrayList<BerthVoyageDomain> getListBerthBittView();

    public ArrayList<BerthVoyageDomain> getListBerthCoverageView();

    /**
     * Unlike the two views above, filters by the BerthVoyageDomain it is given.
     */
    public ArrayList<BerthVoyageDomain> getListBerthingScheduleChart(BerthVoyageDomain berthVoyageDomain);

}
