package com.evratia.tos.vessel;

/**
 * Vessel 작업 Service Interface
 *
 */
public interface IVesselOperator {
}
