/*
 * Ties the generic ship validator contract to MOVINS targets.
 */
package com.evratia.tos.document.validator.movins;

import com.evratia.tos.document.validator.ShipValidator;

public interface MovinsShipValidator extends ShipValidator<MovinsTarget> {}
