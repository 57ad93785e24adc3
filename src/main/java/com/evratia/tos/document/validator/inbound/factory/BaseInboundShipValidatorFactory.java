/*
 * Shared base for inbound ship validator factories: it keeps the InboundValidateDao for subclasses
 * and builds every ShipValidatorError from the target, the error code and the subclass's service
 * id.
 */
package com.evratia.tos.document.validator.inbound.factory;

import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.inbound.InboundShipValidatorFactory;
import com.evratia.tos.document.validator.inbound.InboundTarget;
import com.evratia.tos.document.validator.inbound.dao.InboundValidateDao;

public abstract class BaseInboundShipValidatorFactory implements InboundShipValidatorFactory {
	
	private InboundValidateDao inboundValidateDao;
	
	/**
	 * @param inboundValidateDao the inboundValidateDao to set
	 */
	public final void setInboundValidateDao(final InboundValidateDao inboundValidateDao) {
		this.inboundValidateDao = inboundValidateDao;
	}
	
	/**
	 * @return the inboundValidateDao
	 */
	public final InboundValidateDao getInboundValidateDao() {
		return inboundValidateDao;
	}
	
	@Override
	public final ShipValidatorError createValidatorError(final InboundTarget target, final String errorCode) {
		// The method is final, so subclasses cannot change the error type; getServiceId is called
		// anew on each error rather than stored.
		return new ShipValidatorError(target, errorCode, this.getServiceId());
	}
}
