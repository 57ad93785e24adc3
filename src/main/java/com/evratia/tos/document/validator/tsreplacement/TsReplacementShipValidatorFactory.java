/*
 * Narrows ShipValidatorFactory to TsReplacementTarget without adding any methods.
 */
package com.evratia.tos.document.validator.tsreplacement;

import com.evratia.tos.document.validator.ShipValidatorFactory;

public interface TsReplacementShipValidatorFactory extends ShipValidatorFactory<TsReplacementTarget> {

}
