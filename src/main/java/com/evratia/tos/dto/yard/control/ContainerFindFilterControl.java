/*
 * Manages saved container find filters: lists, looks up, inserts, updates and deletes them, checks
 * a system filter by name, and fetches vessels and situation items for filter screens.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.yard.model.ContainerFindFilterDomain;

import java.util.ArrayList;

/**
 * Client view of the container find filter service; the client calls it through a Hessian proxy.
 */
public interface ContainerFindFilterControl {

    public ArrayList<ContainerFindFilterDomain> getContFindVessel(ContainerFindFilterDomain param);

    public ArrayList<ContainerFindFilterDomain> getListCdyContFilter(String filterName, String filterType);

    public ArrayList<ContainerFindFilterDomain> getSituationItem();

    public void updateCdyContFilter(ContainerFindFilterDomain containerFindFilterDomain);

    /**
     * Insert is the only write that returns a ResultDataDomain; update and delete return nothing.
     */
    public ResultDataDomain insertCdyContFilter(ContainerFindFilterDomain containerFindFilterDomain);

    public ArrayList<ContainerFindFilterDomain> getListCdyContFilterBy(ContainerFindFilterDomain containerFindFilterDomain);

    public String checkSystemFilter(String filterName);

    /**
     * Deletion takes an array of filter names, so several filters can be removed in one call.
     */
    public void deleteCdyContFilter(String[] selectionFilterName);

}
