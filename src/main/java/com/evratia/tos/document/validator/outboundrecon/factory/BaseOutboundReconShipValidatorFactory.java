/*
 * Base for ship-level outbound reconciliation validator factories. It holds the injected DAO for
 * subclasses and fixes how ship errors are built, each one tagged with the factory's
 * getServiceId().
 */
package com.evratia.tos.document.validator.outboundrecon.factory;

import com.evratia.tos.document.validator.ShipValidatorError;
import com.evratia.tos.document.validator.outboundrecon.OutboundReconShipValidatorFactory;
import com.evratia.tos.document.validator.outboundrecon.OutboundReconTarget;
import com.evratia.tos.document.validator.outboundrecon.dao.OutboundReconValidateDao;

public abstract class BaseOutboundReconShipValidatorFactory implements OutboundReconShipValidatorFactory {

    private OutboundReconValidateDao outboundReconValidateDao;

    /**
     * @param outboundReconValidateDao the outboundReconValidateDao to set
     */
    public final void setOutboundReconValidateDao(OutboundReconValidateDao outboundReconValidateDao) {
        this.outboundReconValidateDao = outboundReconValidateDao;
    }

    /**
     * @return the outboundReconValidateDao
     */
    public final OutboundReconValidateDao getOutboundReconValidateDao() {
        return outboundReconValidateDao;
    }

    /**
     * Final, so subclasses cannot change how errors are built; unlike the container base, no
     * message text or marker is set here.
     */
    @Override
    public final ShipValidatorError createValidatorError(OutboundReconTarget target, String errorCode) {

        return new ShipValidatorError(target, errorCode, getServiceId());
    }
}
