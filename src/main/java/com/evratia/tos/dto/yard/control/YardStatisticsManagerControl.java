/*
 * Declares one remote call that returns yard statistics as a map from String keys to
 * YardStatisticsDomain values.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.YardStatisticsDomain;

import java.util.Map;

/**
 * Client view of the yard statistics service; the client calls it through a Hessian proxy.
 */
public interface YardStatisticsManagerControl {

    public Map<String, YardStatisticsDomain> getYardStatistics();

}
