/*
 * Declares no fields of its own; its only member is the serialVersionUID fixed at 1L.
 */
package com.evratia.tos.external.model;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Identity part of a vessel of the external interface; Vessel adds the schedule and position data.
 */
public class VesselId extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
