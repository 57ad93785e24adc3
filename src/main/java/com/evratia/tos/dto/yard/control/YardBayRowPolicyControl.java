package com.evratia.tos.dto.yard.control;

/**
 * Client view of the yard bay/row policy service; the client calls it through a Hessian proxy.
 */
public interface YardBayRowPolicyControl {
}
