/*
 * Binds the generic ShipValidator contract to OutboundTarget, adding no members.
 */
package com.evratia.tos.document.validator.outbound;

import com.evratia.tos.document.validator.ShipValidator;

public interface OutboundShipValidator extends ShipValidator<OutboundTarget> {
	
}
