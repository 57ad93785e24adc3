/*
 * Checks one container Target against the context and returns a CntrValidatorError.
 */
package com.evratia.tos.document.validator;

public interface CntrValidator<T extends Target> {
	
	public CntrValidatorError validate(T target, DocumentValidatorContext context, ValidatorType validatorType, TransactionType transactionType);

}
