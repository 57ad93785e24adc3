/*
 * Declares summary reads by block, by bay and for a pivot, an allocation list per blockIndex, and
 * one reallocation update.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.YardJobOrderSummaryDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Client view of the yard job order summary service; the client calls it through a Hessian proxy.
 */
public interface YardJobOrderSummaryControl {

    public void updateJobOrderListForReAllocation(YardJobOrderSummaryDomain yardJobOrderSummaryDomain);

    /**
     * The block, bay and pivot reads take raw HashMap parameters, which are unchecked at compile
     * time.
     */
    public ArrayList<YardJobOrderSummaryDomain> getListYardJobOrderSummaryBlockForPivot(HashMap param);

    public List<YardJobOrderSummaryDomain> getAllocationList(String blockIndex);

    public ArrayList<YardJobOrderSummaryDomain> getListYardJobOrderSummaryBlock(HashMap param);

    public ArrayList<YardJobOrderSummaryDomain> getListYardJobOrderSummaryBay(HashMap param);

}
