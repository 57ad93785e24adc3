package com.evratia.tos.document.validator.inbound;

import com.evratia.tos.document.validator.CntrValidatorFactory;

/**
 * 수입 CNTR 문서 유효성 점검 팩토리 
 *
 */
public interface InboundCntrValidatorFactory extends CntrValidatorFactory<InboundTarget> {

}
