/*
 * Declares no fields of its own, so everything it carries comes from the OpusDomain base class.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Working state of an STS crane.
 */
public class StsWorkingDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;
}
