/*
 * Declares remote calls to list every no-work bay and to delete the one described by the
 * YardNWBayDomain passed in.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.YardNWBayDomain;

import java.util.ArrayList;

/**
 * Client view of the no-work bay service; the client calls it through a Hessian proxy.
 */
public interface YardNWBayControl {

    public ArrayList<YardNWBayDomain> getListCdyYardNwbay();

    public void deleteCdyYardNwbay(YardNWBayDomain yardNWBayDomain);

}
