package com.evratia.tos.dto.yard.control;

/**
 * Client view of the yard route YT distance service; the client calls it through a Hessian proxy.
 */
public interface YardRouteYtDistanceControl {
}
