/*
 * Declares a remote call that returns the whole yard structure as one YardMapDomain, and a
 * no-argument refresh.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.YardMapDomain;

/**
 * Client view of the yard map service: the whole yard structure in one YardMapDomain; the client
 * calls it through a Hessian proxy.
 */
public interface YardMapControl {

    public YardMapDomain getYardMap();

    public void refresh();

}
