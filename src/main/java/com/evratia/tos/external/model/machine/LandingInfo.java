/*
 * Declares no fields of its own and inherits none from External.
 */
package com.evratia.tos.external.model.machine;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Landing information of a machine on the external interface; the client only carries it.
 */
public class LandingInfo extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
