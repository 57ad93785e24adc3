package com.evratia.tos.dto.yard.control;

/**
 * Client view of the yard allocation rule service; the client calls it through a Hessian proxy.
 */
public interface YardAllocationRuleControl {
}
