/*
 * Resolves grouping factors for a list of inputs and returns them either as a list or as a map
 * keyed by string.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.GroupingFactorDomain;

import java.util.List;
import java.util.Map;

/**
 * Client view of the grouping factor service; the client calls it through a Hessian proxy.
 */
public interface GroupingFactorControl {

    public Map<String, GroupingFactorDomain> getGroupingFactorMap(List<GroupingFactorDomain> subList);

    public List<GroupingFactorDomain> getGroupingFactorList(List<GroupingFactorDomain> paramArray);

}
