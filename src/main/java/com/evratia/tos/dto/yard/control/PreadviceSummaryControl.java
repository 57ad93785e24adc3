/*
 * Returns the pre-advice summary rows in one call, with no filter.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.PreadviceSummaryDomain;

import java.util.ArrayList;

/**
 * Client view of the pre-advice summary service; the client calls it through a Hessian proxy.
 */
public interface PreadviceSummaryControl {

    public ArrayList<PreadviceSummaryDomain> getListPreadviceSummary();

}
