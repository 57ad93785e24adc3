/*
 * Checks a ship-level Target against the context and returns a ShipValidatorError.
 */
package com.evratia.tos.document.validator;

public interface ShipValidator<T extends Target> {
	public ShipValidatorError validate(T target, DocumentValidatorContext context, ValidatorType validatorType, TransactionType transactionType);
}
