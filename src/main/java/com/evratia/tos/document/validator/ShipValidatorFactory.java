/*
 * Produces ship validators and their errors for one service id.
 */
package com.evratia.tos.document.validator;

public interface ShipValidatorFactory<T extends Target> {
	
	public String getServiceId();
	public ShipValidator<T> createShipValidator();
	public ShipValidatorError createValidatorError(T target, String resultType);

}
