/*
 * Gives ship validator factories a settable DAO and one shared way to build errors, where each
 * error is tagged with the service id of the concrete subclass.
 */
package com.evratia.tos.document.validator.movins.factory;

import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.movins.MovinsShipValidatorFactory;
import com.evratia.tos.document.validator.movins.MovinsTarget;
import com.evratia.tos.document.validator.movins.dao.MovinsValidateDao;

/**
 * Shared base for ship validator factories; holds the injected DAO.
 */
public abstract class BaseMovinsShipValidatorFactory implements MovinsShipValidatorFactory {
    /**
     * Stays null until setMovinsValidateDao is called, and no code here checks it.
     */
    private MovinsValidateDao movinsValidateDao;

    public final void setMovinsValidateDao(MovinsValidateDao movinsValidateDao) {
        this.movinsValidateDao = movinsValidateDao;
    }

    public final MovinsValidateDao getMovinsValidateDao() {
        return movinsValidateDao;
    }

    @Override
    public final CntrValidatorError createValidatorError(MovinsTarget target, String errorCode) {
        // Because this method is final, subclasses can only change the service id, through their
        // own getServiceId.
        return new CntrValidatorError(target, errorCode, getServiceId());
    }
}
