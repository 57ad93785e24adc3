/*
 * Adds no fields to External, so instances differ from other External types only by their class.
 */
package com.evratia.tos.external.model.equipment;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Hold of a container on the external interface; the client only carries it.
 */
public class Hold extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
