/*
 * Contract for a holder of validators for one type, which runs them against an object and a
 * Context.
 */
package com.evratia.tos.plan.validator;

import com.evratia.tos.sys.util.Context;

import java.util.List;

public interface IValidatorFactory<T> {

	public List<String> getExcludeValidationIds();
	
	public void setValidators(List<IValidator<T>> validators);
	
	public void execute(T t, Context context);
	
}
