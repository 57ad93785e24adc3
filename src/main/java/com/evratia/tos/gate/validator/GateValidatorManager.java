package com.evratia.tos.gate.validator;

import java.util.List;

/**
 * Runs the registered validators; stopFirstError decides whether to return after the first error
 * or collect all.
 */
public interface GateValidatorManager {
	
	public List<TruckError> validateTruck(List<Preadvice> preadvices, boolean stopFirstError, String serviceName);
	
	
	/**
	 * GateValidatorManager class validateCntr.
	 *
	 * @param preadvice the preadvice
	 * @param stopFirstError the stop first error
	 * @param serviceName the service name
	 * @param preadviceService the preadvice service
	 * @return the list
	 */
	public List<CntrError> validateCntr(Preadvice preadvice, boolean stopFirstError, String serviceName, String preadviceService);
}
