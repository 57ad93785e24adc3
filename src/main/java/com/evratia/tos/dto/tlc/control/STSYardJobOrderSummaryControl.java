/*
 * Declares four summary reads, by block or by bay and for all jobs or YT-fetching ones. All four
 * share the same String map parameter and the same result bean type.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.STSYardJobOrderSummaryDomain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client view of the STS yard job order summary service; the client calls it through a Hessian
 * proxy.
 */
public interface STSYardJobOrderSummaryControl {

    /**
     * The map is typed String to String, so every parameter value travels as text.
     */
    public ArrayList<STSYardJobOrderSummaryDomain> getListSTSYardJobOrderSummaryBlockAll(HashMap<String, String> param);

    public ArrayList<STSYardJobOrderSummaryDomain> getListSTSYardJobOrderSummaryBlockYTFetching(HashMap<String, String> param);

    public ArrayList<STSYardJobOrderSummaryDomain> getListSTSYardJobOrderSummaryBayAll(HashMap<String, String> param);

    public ArrayList<STSYardJobOrderSummaryDomain> getListSTSYardJobOrderSummaryBayYTFetching(HashMap<String, String> param);

}
