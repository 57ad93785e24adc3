/*
 * Binds the generic CntrValidator contract to OutboundTarget, adding no members.
 */
package com.evratia.tos.document.validator.outbound;

import com.evratia.tos.document.validator.CntrValidator;

public interface OutboundCntrValidator extends CntrValidator<OutboundTarget> {

}
