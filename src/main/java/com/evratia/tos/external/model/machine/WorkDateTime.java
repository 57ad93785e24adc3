/*
 * Declares no date or time fields itself; it is an empty External subclass with serialVersionUID
 * 1L.
 */
package com.evratia.tos.external.model.machine;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Work date and time of a machine on the external interface; the client only carries it.
 */
public class WorkDateTime extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
