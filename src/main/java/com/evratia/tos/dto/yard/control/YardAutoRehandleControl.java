package com.evratia.tos.dto.yard.control;

/**
 * Client view of the yard auto rehandle service; the client calls it through a Hessian proxy.
 */
public interface YardAutoRehandleControl {
}
