/*
 * Maintains grouping-factor plans and their plan bays: it reads plans, bays, containers, filter
 * groups and size codes, saves plans one at a time or as a batch, and updates bay quantities,
 * border numbers and classes. Most calls pass a YardGrpFactorDomain as both filter and payload,
 * and the pair lookups return YardGrpFactorPairDomain lists.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;

import java.util.ArrayList;
import java.util.List;

/**
 * Client view of the grouping-factor (CYP plan) service: plan bays, plan containers and
 * boundaries; the client calls it through a Hessian proxy.
 */
public interface YardGrpFactorControl {

    public void deleteCypBay(YardGrpFactorDomain yardGrpFactorDomain);

    public List<YardGrpFactorDomain> getListCypPlanPnc(YardGrpFactorDomain yardGrpFactorDomain);

    public ArrayList<YardGrpFactorDomain> getContainerList(String[] block);

    public ArrayList<YardGrpFactorDomain> getContainerFilterList();

    public YardGrpFactorDomain getCypBay(YardGrpFactorDomain yardGrpFactorDomain);

    public void updateCypBay(YardGrpFactorDomain yardGrpFactorDomain);

    /**
     * saveCypPlans takes a whole list in one call, while insertCypPlan and updateCypPlan below
     * write one plan each.
     */
    public void saveCypPlans(List<YardGrpFactorDomain> submitLs);

    public List<YardGrpFactorPairDomain> getAllGroupingFactors4Sync();

    public ArrayList<YardGrpFactorDomain> getGrpVessel(YardGrpFactorDomain yardGrpFactorDomain);

    public ArrayList<YardGrpFactorDomain> getUserGroup();

    /**
     * Takes the usable blocks as YardBlockDomain rows and returns grouping-factor rows for the
     * boundaries inside them.
     */
    public List<YardGrpFactorDomain> selectBoundaryInBlockList(List<YardBlockDomain> useableBlockList);

    public ArrayList<YardGrpFactorDomain> selectForCypUpdate(YardGrpFactorDomain domain);

    public void updateCypPlanQty(YardGrpFactorDomain updateDomain);

    public void deleteCypBayAll(YardGrpFactorDomain yardGrpFactorDomain);

    public void updateCypBayBorderno(YardGrpFactorDomain yardGrpFactorDomain);

    /**
     * Bay info is looked up by factor class, pSeq and block direction, all passed as strings.
     */
    public List<YardGrpFactorPairDomain> getListBayInfo(String factorClass, String pSeq, String blockDirection);

    public ArrayList<YardGrpFactorDomain> selectInvalidContainerList(YardGrpFactorDomain searchDomain);

    public YardGrpFactorDomain selectClassSeq(String cateId);

    public ArrayList<YardGrpFactorDomain> getListFilterGroup(String cateType);

    public ArrayList<YardGrpFactorDomain> getFilterGroup(YardGrpFactorDomain yardGrpFactorDomain);

    public ArrayList<YardGrpFactorDomain> getListSizeCode();

    public List<YardGrpFactorPairDomain> getGroupingFactors(YardGrpFactorDomain yardGrpFactorDomain);

    /**
     * getCypPlan takes the plan sequence as a string, whereas selectClassSeq looks up by category
     * id.
     */
    public YardGrpFactorDomain getCypPlan(String planSeq);

    public String selectGroupingFactorExistDiv(YardGrpFactorDomain yardGrpFactorDomain);

    public void insertCypPlan(YardGrpFactorDomain yardGrpFactorDomain);

    public void updateCypPlan(YardGrpFactorDomain yardGrpFactorDomain);

    public void updateCypBayForClassChange(YardGrpFactorDomain yardGrpFactorDomain);

    public void deleteCypPlan(YardGrpFactorDomain yardGrpFactorDomain);
}
