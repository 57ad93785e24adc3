/*
 * Declares yard-in container calls. Reads take either a YardInContainerDomain or a raw map as the
 * condition and return YardInContainerDomain lists. The write calls insert, update or delete
 * plans.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface YardInContainerControl {

    public void deleteNonAllocationPlan(HashMap<Object, Object> arg);

    public ArrayList<YardInContainerDomain> getCyyContainer(YardInContainerDomain yardInContainerDomain);

    public void getInYardLoadingPlan(HashMap<Object, Object> arg);

    public ArrayList<YardInContainerDomain> getInYardLoadingPlanIncludingS2(HashMap<Object, Object> arg);

    public List<YardInContainerDomain> getOutboundYardSummaryHistory(Map<String, Object> param);

    /**
     * Returns a plain int count for one plocation value.
     */
    public int getPLocationCnt(String plocation);

    public ArrayList<YardInContainerDomain> getSimilarContainerList(YardInContainerDomain vo);

    public ArrayList<YardInContainerDomain> getYardInLoadGC(YardInContainerDomain param);

    public ArrayList<YardInContainerDomain> getYardInLoadPlanEstTime(YardInContainerDomain param);

    public ArrayList<YardInContainerDomain> getYardInLocationChk(YardInContainerDomain param);

    /**
     * Insert and update take a YardPlanContInfoDomain, while deleteNonAllocationPlan takes a raw
     * map.
     */
    public void insertCypNonarrPlan(YardPlanContInfoDomain domain);

    public void updateNonAllocationPlan(YardPlanContInfoDomain domain);

}
