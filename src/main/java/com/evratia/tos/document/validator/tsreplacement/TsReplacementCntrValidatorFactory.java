/*
 * Narrows CntrValidatorFactory to TsReplacementTarget without adding any methods.
 */
package com.evratia.tos.document.validator.tsreplacement;

import com.evratia.tos.document.validator.CntrValidatorFactory;

public interface TsReplacementCntrValidatorFactory extends CntrValidatorFactory<TsReplacementTarget> {

}
