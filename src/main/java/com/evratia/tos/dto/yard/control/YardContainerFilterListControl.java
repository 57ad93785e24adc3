/*
 * Produces container filter summaries for yard, discharging, loading and not-in-yard containers,
 * and reads and updates the containers of virtual blocks.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.general.model.ContainerFilterItemDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;

import java.util.ArrayList;

/**
 * Client view of the container filter summary service; the client calls it through a Hessian
 * proxy.
 */
public interface YardContainerFilterListControl {

    /**
     * getYardAllContainerFilterSummary is overloaded on its parameter type, so the compile-time
     * type of the argument decides which variant is called.
     */
    public ArrayList<YardContainerFilterListDomain> getYardAllContainerFilterSummary(ContainerFilterItemDomain fitItmDom);

    public void updateVirtualBlockContainer(YardContainerFilterListDomain yardContainerFilterListDomain);

    public ArrayList<YardContainerFilterListDomain> getYardVirtualBlockContainerList(YardContainerFilterListDomain yardContainerFilterListDomain);

    /**
     * The discharging, loading and not-in-yard summaries all take the same
     * YardContainerFilterListDomain filter type.
     */
    public ArrayList<YardContainerFilterListDomain> getDischargingAllContainerFilterSummary(YardContainerFilterListDomain filterDom);

    public ArrayList<YardContainerFilterListDomain> getLoadingAllContainerFilterSummary(YardContainerFilterListDomain filterDom);

    public ArrayList<YardContainerFilterListDomain> getNotInYardContainerFilterSummary(YardContainerFilterListDomain filterDom);

    public ArrayList<YardContainerFilterListDomain> getYardAllContainerFilterSummary(YardContainerFilterListDomain filterDom);

}
