package com.evratia.tos.reefer;

/**
 * Each Rel. status mirrors a plug status in the same order.
 */
public enum PlugStatus {
    /**
     * Plug In Master 
     */
    PIM,
    /**
     * Plug In Work
     */
    PIW,
    /**
     * Plug Out
     */
    POC,
    /**
     * Plug Out Work
     */
    POW,
    /**
     * Rel. Plug In Master
     */
    RIM,
    /**
     * Rel. Plug In Working
     */
    RIW,
    /**
     * Rel. Plug Out
     */
    ROC,
    /**
     * Rel. Plug Out Working
     */
    ROW,
    /**
     * Used when no plug status applies.
     */
    UNDEFINED;
}
