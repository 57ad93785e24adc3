/*
 * Ties the generic container validator contract to MOVINS targets.
 */
package com.evratia.tos.document.validator.movins;

import com.evratia.tos.document.validator.CntrValidator;

public interface MovinsCntrValidator extends CntrValidator<MovinsTarget> {}
