/*
 * Base for container-level outbound reconciliation validator factories. It holds the DAO injected
 * through its setter and builds container errors tagged with the factory's getServiceId(). It also
 * offers checkMisMatch, which compares two values and returns a filled-in ED022 error when both
 * are present and differ.
 */
package com.evratia.tos.document.validator.outboundrecon.factory;

import com.evratia.tos.common.message.Message;
import com.evratia.tos.document.validator.CntrValidatorError;
import com.evratia.tos.document.validator.outboundrecon.OutboundReconCntrValidatorFactory;
import com.evratia.tos.document.validator.outboundrecon.OutboundReconTarget;
import com.evratia.tos.document.validator.outboundrecon.dao.OutboundReconValidateDao;

public abstract class BaseOutboundReconCntrValidatorFactory implements OutboundReconCntrValidatorFactory {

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
     * Final, so every error from a subclass carries this factory's getServiceId(); the error code
     * is passed through unchanged.
     */
    @Override
    public final CntrValidatorError createValidatorError(OutboundReconTarget target, String errorCode) {

        return new CntrValidatorError(target, errorCode, getServiceId());
    }

    /**
     * 두 값이 모두 있고 서로 다를 때 불일치 에러객체 생성, 그 외에는 null
     */
    public CntrValidatorError checkMisMatch(OutboundReconTarget target, String str1, String str2, String errString){
        // If either side is missing there is nothing to compare, so no error is returned:
        // checkMisMatch(t, null, "ABC", x) returns null.
        if(str1 == null || str2 == null){
            return null;
        }else if(!str1.equals(str2)){
            // The comparison is exact and case-sensitive, so "abc" vs "ABC" or "" vs "ABC" reach
            // here. The DAO must be set before this point, or the message lookup below throws
            // NullPointerException.
            CntrValidatorError cntrValidatorError = createValidatorError(target, "ED022");
            Message message = this.getOutboundReconValidateDao().getMessage(cntrValidatorError.getErrorCode());
            // errString is passed to getChgMsgContent with the "#val#" placeholder, to build the
            // text of the ED022 message.
            String errorMsg = message.getChgMsgContent("#val#", errString);
            cntrValidatorError.setErrorMsg(errorMsg);
            cntrValidatorError.addMarkerId("MK_ERROR_DIALOG");
            return cntrValidatorError;
        }else{
            return null;
        }
    }
}
