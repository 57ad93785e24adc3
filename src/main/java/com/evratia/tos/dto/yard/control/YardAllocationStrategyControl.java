package com.evratia.tos.dto.yard.control;

/**
 * Client view of the yard allocation strategy service; the client calls it through a Hessian
 * proxy.
 */
public interface YardAllocationStrategyControl {
}
