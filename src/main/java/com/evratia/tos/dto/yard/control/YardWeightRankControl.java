/*
 * Declares remote calls to insert, read and delete weight ranks. getCypWeightRankFilter takes no
 * argument, while getCypWeightRank, getListCdgLanePort and deleteCypWeightRank each take a
 * YardWeightRankDomain.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.YardWeightRankDomain;

import java.util.ArrayList;

/**
 * Client view of the weight rank service; the client calls it through a Hessian proxy.
 */
public interface YardWeightRankControl {

    public void insertWeightRank(YardWeightRankDomain yardWeightRankDomain);

    public ArrayList<YardWeightRankDomain> getCypWeightRankFilter();

    public ArrayList<YardWeightRankDomain> getCypWeightRank(YardWeightRankDomain yardWeightRankDomain);

    public ArrayList<YardWeightRankDomain> getListCdgLanePort(YardWeightRankDomain yardWeightRankDomain);

    public void deleteCypWeightRank(YardWeightRankDomain yardWeightRankDomain);

}
