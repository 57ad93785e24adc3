/*
 * Shared base for MOVINS container validator factories: it holds an injected DAO and builds errors
 * tagged with the factory's service id. It also builds the compulsory-item error from message
 * EE014, with the missing item name put into the text.
 */
package com.evratia.tos.document.validator.movins.factory;

import com.evratia.tos.common.message.Message;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.movins.MovinsCntrValidatorFactory;
import com.evratia.tos.document.validator.movins.MovinsTarget;
import com.evratia.tos.document.validator.movins.dao.MovinsValidateDao;

public abstract class BaseMovinsCntrValidatorFactory implements MovinsCntrValidatorFactory {
    private MovinsValidateDao movinsValidateDao;

    /**
     * This setter must run before getCumpulsoryError, which uses the DAO without a null check.
     */
    public final void setMovinsValidateDao(MovinsValidateDao movinsValidateDao) {
        this.movinsValidateDao = movinsValidateDao;
    }

    public final MovinsValidateDao getMovinsValidateDao() {
        return movinsValidateDao;
    }

    @Override
    public final CntrValidatorError createValidatorError(MovinsTarget target, String errorCode) {
        return new CntrValidatorError(target, errorCode, getServiceId());
    }

    /**
     * MOVINS 필수항목에 대한 Error를 반환한다.
     * @param target
     * @param item - 누락된 항목의 이름
     * @return CntrValidatorError
     */
    protected final CntrValidatorError getCumpulsoryError(MovinsTarget target, String item) {
        Message message = movinsValidateDao.getMessage("EE014");
        // Builds the text by handing the #val# token and the missing item name to the fetched
        // message.
        String errorMsg = message.getChgMsgContent("#val#", item);
        // The code comes from the fetched message, and the substituted text then replaces the
        // error's message.
        CntrValidatorError cntrValidatorError = createValidatorError(target, message.getMessageCode());
        cntrValidatorError.setErrorMsg(errorMsg);
        return cntrValidatorError;
    }
}
