/*
 * Has no fields of its own; it adds only a fixed serialVersionUID to External.
 */
package com.evratia.tos.external.model.machine;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Spreader of a machine on the external interface; the client only carries it.
 */
public class Spreader extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
