/*
 * Binds the generic CntrValidatorFactory contract to OutboundTarget, adding no members.
 */
package com.evratia.tos.document.validator.outbound;

import com.evratia.tos.document.validator.CntrValidatorFactory;

public interface OutboundCntrValidatorFactory extends CntrValidatorFactory<OutboundTarget> {
	
}
