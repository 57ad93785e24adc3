/*
 * Generic validator contract: validate checks one object within a Context and may throw
 * TException, and the level constants are 1, 2 and 3.
 */
package com.evratia.tos.plan.validator;

import com.evratia.tos.sys.util.Context;
import com.evratia.util.exception.TException;

public interface IValidator<T> {	
	public static final int LEVEL_WARNING = 1;
	public static final int LEVEL_CONFIRM = 2;
	public static final int LEVEL_ERROR = 3;
	
	public boolean validate(T t, Context context) throws TException;

	public void setLevel(int level);
	
}
