package com.evratia.tos.dto.yard.control;

/**
 * Client view of the equipment allocation algorithm service; the client calls it through a Hessian
 * proxy.
 */
public interface AlgorEqAllocationControl {
}
