/*
 * Declares one read that takes a long bound, yardJobMaxScn, and returns YardOrderDomain records as
 * an ArrayList.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.YardOrderDomain;

import java.util.ArrayList;

/**
 * Client view of the job order history service; the client calls it through a Hessian proxy.
 */
public interface JobOrderHistoryControl {

    public ArrayList<YardOrderDomain> getChachedJobOrderHistory(long yardJobMaxScn);

}
