package com.evratia.tos.dto.tlc.control;

/**
 * Client view of the ABB interface service; the client calls it through a Hessian proxy.
 */
public interface ABBInterfaceControl {
}
