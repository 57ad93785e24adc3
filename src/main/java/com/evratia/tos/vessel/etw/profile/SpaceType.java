/*
 * Tags each Space as hatch, bridge or funnel for the vessel's index lookups.
 */
package com.evratia.tos.vessel.etw.profile;

/**
 * @hide
 * 
 */
public enum SpaceType {

    HATCH,
    BRIDGE,
    FUNNEL

}
