/*
 * Declares remote list, get, insert, update and delete calls on no-work rows, each taking a
 * YardNWRowDomain, and cdyYardNwrowEvent, which takes a NoWorkInfoDomain bay, row and tier range
 * instead.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.NoWorkInfoDomain;
import com.evratia.tos.dto.yard.model.YardNWRowDomain;

import java.util.ArrayList;

/**
 * Client view of the no-work row service; the client calls it through a Hessian proxy.
 */
public interface YardNWRowControl {

    public ArrayList<YardNWRowDomain> getListCdyYardNwrow();

    public YardNWRowDomain getCdyYardNwrow(YardNWRowDomain yardNWRowDomain);

    public void insertCdyYardNwrow(YardNWRowDomain yardNWRowDomain);

    public void updateCdyYardNwrow(YardNWRowDomain yardNWRowDomain);

    public void cdyYardNwrowEvent(NoWorkInfoDomain noWorkInfoDomain);

    public void deleteCdyYardNwrow(YardNWRowDomain yardNWRowDomain);

}
