/*
 * Declares a serializable type that adds no state or behavior of its own to what it inherits from
 * External.
 */
package com.evratia.tos.external.model.plan;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Key of the work pool of a machine on the external interface; the client only carries it.
 */
public class PoolKey extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
