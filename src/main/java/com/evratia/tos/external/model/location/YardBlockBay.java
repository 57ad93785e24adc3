/*
 * An External subclass with no fields; it carries nothing beyond its type and serialVersionUID.
 */
package com.evratia.tos.external.model.location;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Bay of a yard block on the external interface; the client only carries it.
 */
public class YardBlockBay extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
