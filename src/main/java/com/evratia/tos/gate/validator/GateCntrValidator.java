/*
 * Contract for checking one preadvice and reporting a container-level error.
 */
package com.evratia.tos.gate.validator;

public interface GateCntrValidator<P extends Preadvice> {

	
	public CntrError validate(P preadvice, GateValidatorContext context, String serviceName);

}
