/*
 * Supplies container validators, each factory labelled with a service identifier string.
 */
package com.evratia.tos.gate.validator;

public interface GateCntrValidatorFactory {
	
	public String getServiceId();
	public GateCntrValidator createGateCntrValidator();
	
}
