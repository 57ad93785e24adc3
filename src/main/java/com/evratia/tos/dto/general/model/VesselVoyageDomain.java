/*
 * Adds only a serialVersionUID to VesselVoyageOpen, giving the voyage schedule calls their own
 * result type.
 */
package com.evratia.tos.dto.general.model;

import com.evratia.tos.cwp.service.VesselVoyageOpen;

/**
 * A vessel voyage of the vessel voyage schedule; the voyage row itself is VesselVoyageOpen.
 */
public class VesselVoyageDomain extends VesselVoyageOpen {

	private static final long serialVersionUID = 1L;
}
