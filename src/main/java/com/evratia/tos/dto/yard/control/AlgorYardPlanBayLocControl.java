package com.evratia.tos.dto.yard.control;

/**
 * Client view of the yard plan bay location algorithm service; the client calls it through a
 * Hessian proxy.
 */
public interface AlgorYardPlanBayLocControl {
}
