package com.evratia.tos.dto.tlc.control;

/**
 * Client view of the ARMGC supervisor service; the client calls it through a Hessian proxy.
 */
public interface TT_ArmgcSupervisorControl {
}
