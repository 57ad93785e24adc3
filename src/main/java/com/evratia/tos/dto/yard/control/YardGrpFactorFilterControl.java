/*
 * Declares the remote operations on plan groups and the plans inside them. Group-level calls such
 * as getListCypPlanGroup, insertCypPlanGroup and getUserGroup pass a YardGrpFactorFilterDomain,
 * while updateCypPlan and updateCypPlanRenameFilter pass a single YardGrpFactorDomain plan row.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorFilterDomain;

import java.util.ArrayList;

/**
 * Client view of the grouping factor filter (plan group) service; the client calls it through a
 * Hessian proxy.
 */
public interface YardGrpFactorFilterControl {

    public ArrayList<YardGrpFactorFilterDomain> getListCypPlanGroup(YardGrpFactorFilterDomain yardGrpFactorFilterDomain);

    public void updateCypPlanRenameFilter(YardGrpFactorDomain yardGrpFactorDomain);

    public void updateCypPlanGroup(YardGrpFactorFilterDomain yardGrpFactorFilterDomain);

    public ArrayList<YardGrpFactorDomain> getListCypPlan(YardGrpFactorFilterDomain yardGrpFactorFilterDomain);

    public void updateCypPlan(YardGrpFactorDomain yardGrpFactorDomain);

    public void updateCypPlanAll(YardGrpFactorFilterDomain yardGrpFactorFilterDomain);

    public void insertCypPlanGroup(YardGrpFactorFilterDomain yardGrpFactorFilterDomain);

    public void deleteCypPlanGroup(YardGrpFactorFilterDomain yardGrpFactorFilterDomain);

    /**
     * Takes the group-level YardGrpFactorFilterDomain, not a YardGrpFactorDomain plan row as
     * updateCypPlan does.
     */
    public void deleteCypPlan(YardGrpFactorFilterDomain yardGrpFactorFilterDomain);

    public ArrayList<YardGrpFactorFilterDomain> getUserGroup(YardGrpFactorFilterDomain yardGrpFactorFilterDomain);

}
