/*
 * Shared base for inbound container validator factories: it holds the InboundValidateDao that
 * subclasses reach through the getter, and fixes how errors are built, tagging each one with the
 * subclass's service id.
 */
package com.evratia.tos.document.validator.inbound.factory;

import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.inbound.InboundCntrValidatorFactory;
import com.evratia.tos.document.validator.inbound.InboundTarget;
import com.evratia.tos.document.validator.inbound.dao.InboundValidateDao;

public abstract class BaseInboundCntrValidatorFactory implements InboundCntrValidatorFactory {
	
	private InboundValidateDao inboundValidateDao;
	
	/**
	 * @param inboundValidateDao the inboundValidateDao to set
	 */
	public final void setInboundValidateDao(InboundValidateDao inboundValidateDao) {
		// This must be called before a subclass queries the DAO; until then the getter returns
		// null.
		this.inboundValidateDao = inboundValidateDao;
	}
	
	/**
	 * @return the inboundValidateDao
	 */
	public final InboundValidateDao getInboundValidateDao() {
		return inboundValidateDao;
	}
	
	@Override
	public final CntrValidatorError createValidatorError(InboundTarget target, String errorCode) {
		return new CntrValidatorError(target, errorCode, this.getServiceId());
	}
}
