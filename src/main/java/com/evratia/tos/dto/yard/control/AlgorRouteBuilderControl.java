/*
 * Exposes one call that takes no input and returns no value.
 */
package com.evratia.tos.dto.yard.control;

/**
 * Client view of the route builder algorithm service; the client calls it through a Hessian proxy.
 */
public interface AlgorRouteBuilderControl {

    public void generateBuildFullPath();

}
