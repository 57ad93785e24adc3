/*
 * Declares the remote quay operations: quay order lists for managers, discharging, loading and
 * job-bay loading; quay order completion; order reallocation; GC connection maintenance; and
 * machine work stops. GC connection calls come in pool and list pairs for insert, update, delete
 * and read, each taking a GCConnectionDomain.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.GCConnectionDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.svr.onestop.model.MachineWorkstopDomain;

import java.util.ArrayList;
import java.util.List;

/**
 * Client view of the quay order service: quay job lists, GC connections and machine work stops;
 * the client calls it through a Hessian proxy.
 */
public interface QuayOrderControl {

    public ArrayList<QuayOrderDomain> getListQuayOrderForManager(QuayOrderDomain qOrder);

    /**
     * Over the proxy, the returned JobOrderListDomain is a new deserialized object, so the bean
     * the caller passed in is not updated in place.
     */
    public JobOrderListDomain reallocateOrder(JobOrderListDomain jobOrder);

    public void updateGCConnectionList(GCConnectionDomain param);

    public String completeQuayOrderForLoading(QuayOrderDomain quayOrder);

    public String completeQuayOrderForDischarging(QuayOrderDomain quayOrder);

    public void changeGCConnectionPoolSts(GCConnectionDomain param);

    public void deleteGCConnectionList(GCConnectionDomain param);

    public List<GCConnectionDomain> getGCConnectionPool(GCConnectionDomain gcConnectionDomain);

    public List<GCConnectionDomain> getGCConnectionList(GCConnectionDomain param);

    public ArrayList<MachineWorkstopDomain> getMachineWorkstop(MachineWorkstopDomain mchnWrkStp);

    /**
     * Save and delete take whole lists, so several work stops travel in one call.
     */
    public void saveMachineWorkstop(List<MachineWorkstopDomain> mchnWrkStpList);

    public void deleteMachineWorkstop(List<MachineWorkstopDomain> list);

    public ArrayList<QuayOrderDomain> getListQuayOrderForDischarging(QuayOrderDomain quayOrder);

    public ArrayList<QuayOrderDomain> getListQuayOrderForJobBayLoading(QuayOrderDomain quayOrder);

    public ArrayList<QuayOrderDomain> getListQuayOrderForLoading(QuayOrderDomain quayOrder);

    public void deleteGCConnectionPool(GCConnectionDomain param);

    public void updateGCConnectionPool(GCConnectionDomain param);

    public void insertGCConnectionPool(GCConnectionDomain param);

    public void insertGCConnectionList(GCConnectionDomain param);

}
