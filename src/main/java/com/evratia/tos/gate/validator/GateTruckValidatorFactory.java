/*
 * Supplies truck validators, each factory labelled with a service identifier string.
 */
package com.evratia.tos.gate.validator;

public interface GateTruckValidatorFactory {
	
	public String getServiceId();
	public GateTruckValidator createGateTruckValidator();

}
