/*
 * Binds the generic ShipValidatorFactory contract to OutboundTarget, adding no members.
 */
package com.evratia.tos.document.validator.outbound;

import com.evratia.tos.document.validator.ShipValidatorFactory;

public interface OutboundShipValidatorFactory extends ShipValidatorFactory<OutboundTarget> {
	
}
