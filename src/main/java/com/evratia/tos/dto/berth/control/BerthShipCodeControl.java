/*
 * Declares berth-side ship code operations: whole code lists for berths, terminals, consortiums,
 * lanes, operators and vessel types, filtered lists for machines, PODs and productivity, and reads
 * and writes of long-term lane and vessel entries and lane productivity. Checks and a few lookups
 * return a String, list queries return ArrayList, and writes return nothing.
 */
package com.evratia.tos.dto.berth.control;

import com.evratia.tos.dto.berth.model.BerthCodeDomain;
import com.evratia.tos.dto.berth.model.ConsortiumCodeDomain;
import com.evratia.tos.dto.berth.model.LaneCodeDomain;
import com.evratia.tos.dto.berth.model.LongTermDomain;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.berth.model.OperatorCodeDomain;
import com.evratia.tos.dto.berth.model.PodCodeDomain;
import com.evratia.tos.dto.berth.model.ProductivityDomain;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VesselTypeDomain;
import com.evratia.tos.dto.code.model.TerminalCodeDomain;

import java.util.ArrayList;
import java.util.List;

public interface BerthShipCodeControl {

    /**
     * Returns a String answer rather than a boolean, like checkVesselCount and getVesselMta; the
     * meaning of its values lies in the implementation.
     */
    public String checkSaveLane(ProductivityDomain productivityDomainParameter);

    public String checkVesselCount(LongTermDomain longTermDomain);

    public void deleteLongTerm(LongTermDomain longTermDomain);

    public void deleteProductivityLane(ProductivityDomain productivityDomainParameter);

    /**
     * The no-argument getters take no filter and return whole code lists.
     */
    public ArrayList<BerthCodeDomain> getListBerthCode();

    public ArrayList<TerminalCodeDomain> getListCdsTerminal();

    public ArrayList<ConsortiumCodeDomain> getListConsortiumCode();

    public ArrayList<LaneCodeDomain> getListLaneCode();

    public ArrayList<LongTermDomain> getListLongTermLane(LongTermDomain longTermDomain);

    /**
     * Unlike getListLongTermLane, returns a single LongTermDomain for the given parameter.
     */
    public LongTermDomain getListLongTermVessel(LongTermDomain longTermDomainParameter);

    public ArrayList<MachineCodeDomain> getListMachineCode(MachineCodeDomain machineCodeDomain);

    public ArrayList<OperatorCodeDomain> getListOperatorCode();

    public ArrayList<PodCodeDomain> getListPodCode(PodCodeDomain podCodeDomain);

    public ArrayList<ProductivityDomain> getListProductivity(ProductivityDomain productivityDomain);

    public ArrayList<ProductivityDomain> getListProductivityLane(ProductivityDomain productivityDomainParameter);

    public ArrayList<VesselTypeDomain> getListVesselType();

    /**
     * This and the next lookup take only the vessel string and differ only by suffix;
     * getVesselInfo takes a whole VesselCodeDomain instead.
     */
    public VesselCodeDomain getVesselCode_prover(String vessel);

    public VesselCodeDomain getVesselCode_vesselVoyageDetail(String vessel);

    public VesselCodeDomain getVesselInfo(VesselCodeDomain param);

    public String getVesselMta(LongTermDomain paramDomain);

    public void insertLongTerm(LongTermDomain longTermDomain);

    public void saveProductivityLane(ProductivityDomain productivityDomainParameter);

    /**
     * List form of saveProductivityLane; whether the list is saved as one unit is left to the
     * implementation.
     */
    public void saveProductivityLaneList(List<ProductivityDomain> pDomainList);

    public void updateLongTermFirstStart(LongTermDomain longTermDomainFirstStart);

    public void updateLongTermLane(LongTermDomain longTermDomain);

    public void updateLongTermVessel(LongTermDomain longTermDomain);

}
