/*
 * Declares remote calls that list, insert, update and delete route nodes and list route paths.
 * getRoutePathCount returns the count as a String, so callers must parse it before doing
 * arithmetic.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.YardRouteNodeDomain;

import java.util.ArrayList;

/**
 * Client view of the yard route node service; the client calls it through a Hessian proxy.
 */
public interface YardRouteNodeControl {

    public String getRoutePathCount();

    public ArrayList<YardRouteNodeDomain> getListRouteNode(YardRouteNodeDomain yardRouteNodeDomainParameter);

    public void insertRouteNode(YardRouteNodeDomain yardRouteNodeDomain);

    public void updateRouteNode(YardRouteNodeDomain yardRouteNodeDomain);

    public void deleteRouteNode(YardRouteNodeDomain yardRouteNodeDomain);

    public ArrayList<YardRouteNodeDomain> getListRoutePath(YardRouteNodeDomain yardRouteNodeDomainParam);

}
