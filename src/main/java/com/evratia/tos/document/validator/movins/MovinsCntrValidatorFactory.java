/*
 * Fixes the generic container validator factory type to MovinsTarget.
 */
package com.evratia.tos.document.validator.movins;

import com.evratia.tos.document.validator.CntrValidatorFactory;

public interface MovinsCntrValidatorFactory extends CntrValidatorFactory<MovinsTarget> {}
