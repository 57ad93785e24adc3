/*
 * Declares no fields of its own and relies entirely on the OpusDomain base class for its content.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Vessel part of the interface domains.
 */
public class VesselDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;
}
