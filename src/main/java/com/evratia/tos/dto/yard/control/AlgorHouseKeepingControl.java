/*
 * Offers three housekeeping pair lookups: one scoped by outVvds, loadingBa and a time factor, one
 * by block index, and one that takes no input.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.service.AlgorHouseKeepingSearch;

import java.util.List;

/**
 * Client view of the housekeeping algorithm service; the client calls it through a Hessian proxy.
 */
public interface AlgorHouseKeepingControl {

    public List<AlgorHouseKeepingSearch> getHouseKeepingPlanPairList(String[] outVvds, String loadingBa, int timeFactor);

    public List<AlgorHouseKeepingSearch> getHouseKeepingBlockPairList(String blockIdx);

    public List<AlgorHouseKeepingSearch> getHouseKeepingDeliveryPairList();

}
