/*
 * Holds one weight value as an unparsed String, readable through getWeightStr and carried between
 * layers as a Serializable object.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class StackingWeightDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String weightStr;

	public String getWeightStr() {
		return weightStr;
	}
}
