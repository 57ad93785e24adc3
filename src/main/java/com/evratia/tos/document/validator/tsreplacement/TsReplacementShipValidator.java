/*
 * Narrows ShipValidator to TsReplacementTarget without adding any methods.
 */
package com.evratia.tos.document.validator.tsreplacement;

import com.evratia.tos.document.validator.ShipValidator;

public interface TsReplacementShipValidator extends ShipValidator<TsReplacementTarget> {
	
}
