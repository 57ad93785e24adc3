package com.evratia.tos.gate.validator;

import java.util.List;

/**
 * Validates all preadvices of one truck together, so checks can span several containers.
 */
public interface GateTruckValidator<P extends Preadvice> {
	
	/**
	 * GateTruckValidator validate.
	 *
	 * @param preadvices the preadvices
	 * @param context the context
	 * @param serviceName the service name
	 * @return the truck error
	 */
	public TruckError validate(List<P> preadvices, GateValidatorContext context, String serviceName);

}
