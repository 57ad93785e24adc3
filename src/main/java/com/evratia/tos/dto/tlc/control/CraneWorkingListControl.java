/*
 * Declares four remote reads for the crane working list, with two parameter styles: two take raw
 * HashMap arguments, and two take a domain bean of the same type they return.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneWorkingListDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client view of the crane working list service; the client calls it through a Hessian proxy.
 */
public interface CraneWorkingListControl {

    /**
     * Raw HashMap: the compiler checks neither key nor value types, so callers must supply exactly
     * the keys the implementation expects.
     */
    public ArrayList<MachineCodeDomain> getGCScheduleList(HashMap param);

    public ArrayList<ShipJobQueueDomain> getJobQueueForList(HashMap param);

    public List<CraneWorkingListDomain> getCraneWorkingListList(CraneWorkingListDomain param);

    public ArrayList<DisLoadQuantityDomain> getgcWorkSequence(DisLoadQuantityDomain param);

}
