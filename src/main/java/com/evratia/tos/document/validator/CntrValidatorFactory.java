/*
 * Produces container validators and their errors for one service id.
 */
package com.evratia.tos.document.validator;

public interface CntrValidatorFactory<T extends Target> {
	
	public String getServiceId();
	public CntrValidator<T> createCntrValidator();
	public CntrValidatorError createValidatorError(T target, String resultType);

}
