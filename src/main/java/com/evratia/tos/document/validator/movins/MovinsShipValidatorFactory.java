/*
 * Fixes the generic ship validator factory type to MovinsTarget.
 */
package com.evratia.tos.document.validator.movins;

import com.evratia.tos.document.validator.ShipValidatorFactory;

public interface MovinsShipValidatorFactory extends ShipValidatorFactory<MovinsTarget> {}
