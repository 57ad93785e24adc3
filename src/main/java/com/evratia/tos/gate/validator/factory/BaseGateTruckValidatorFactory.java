/*
 * Abstract base for truck validator factories that holds one ValidatorCommonDao, set and read
 * through accessors, and leaves the service id and building a Preadvice-typed GateTruckValidator
 * to subclasses.
 */
package com.evratia.tos.gate.validator.factory;

import com.evratia.tos.gate.validator.GateTruckValidator;
import com.evratia.tos.gate.validator.GateTruckValidatorFactory;
import com.evratia.tos.gate.validator.Preadvice;
import com.evratia.tos.gate.validator.dao.ValidatorCommonDao;

public abstract class BaseGateTruckValidatorFactory implements GateTruckValidatorFactory {

	private ValidatorCommonDao validatorCommonDao;
	
	public void setValidatorCommonDao(ValidatorCommonDao validatorCommonDao) {
		this.validatorCommonDao = validatorCommonDao;
	}	
	
	/**
	 * Returns null until setValidatorCommonDao has been called; later calls replace the stored
	 * instance.
	 */
	public ValidatorCommonDao getValidatorCommonDao() {
		return validatorCommonDao;
	}
	
	public abstract String getServiceId();

	public abstract GateTruckValidator<Preadvice> createGateTruckValidator();
}
