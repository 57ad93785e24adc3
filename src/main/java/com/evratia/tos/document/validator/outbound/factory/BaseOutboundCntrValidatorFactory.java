/*
 * Gives outbound CntrValidatorFactory implementations a settable OutboundValidateDao and a fixed
 * way to build CntrValidatorError, tagged with the subclass's getServiceId value.
 */
package com.evratia.tos.document.validator.outbound.factory;

import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.outbound.OutboundCntrValidatorFactory;
import com.evratia.tos.document.validator.outbound.OutboundTarget;
import com.evratia.tos.document.validator.outbound.dao.OutboundValidateDao;

public abstract class BaseOutboundCntrValidatorFactory implements OutboundCntrValidatorFactory {
	/**
	 * Null until setOutboundValidateDao runs, so subclasses must not read it before injection.
	 */
	private OutboundValidateDao outboundValidateDao;
	
	public final void setOutboundValidateDao(OutboundValidateDao outboundValidateDao) {
		this.outboundValidateDao = outboundValidateDao;
	}
	
	public final OutboundValidateDao getOutboundValidateDao() {
		return this.outboundValidateDao; 
	}
	
	/**
	 * Declared final, so subclasses supply only getServiceId and cannot change how errors are
	 * built.
	 */
	@Override
	public final CntrValidatorError createValidatorError(OutboundTarget target, String errorCode) {
		return new CntrValidatorError(target, errorCode, getServiceId());
	}
}
