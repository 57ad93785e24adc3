/*
 * Adds no fields or methods, so each next-container entry carries only the state it inherits from
 * OpusDomain.
 */
package com.evratia.tos.svr.onestop.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One container of the next-container list of a tally (TallyDomain.getNextContainerList).
 */
public class TallyContDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;
}
