package com.evratia.tos.dto.tlc.control;

/**
 * Client view of the GC job order service; the client calls it through a Hessian proxy.
 */
public interface GCJobOrderControl {
}
