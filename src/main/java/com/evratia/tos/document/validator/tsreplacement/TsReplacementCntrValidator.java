/*
 * Narrows CntrValidator to TsReplacementTarget without adding any methods.
 */
package com.evratia.tos.document.validator.tsreplacement;

import com.evratia.tos.document.validator.CntrValidator;

public interface TsReplacementCntrValidator extends CntrValidator<TsReplacementTarget> {
	
}
