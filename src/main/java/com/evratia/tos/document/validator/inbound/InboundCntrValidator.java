package com.evratia.tos.document.validator.inbound;

import com.evratia.tos.document.validator.CntrValidator;

/**
 * 수입 CNTR 문서의 업무 유효성 점검을 위한 SPI(Service Provider Interface)
 * 
 */
public interface InboundCntrValidator extends CntrValidator<InboundTarget> {

}
