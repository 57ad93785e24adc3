package com.evratia.tos.document.validator.outboundrecon;

import com.evratia.tos.document.validator.CntrValidatorFactory;

/**
 * 전송 컨테이너 정보 유효성 검증 인터페이스
 */
public interface OutboundReconCntrValidatorFactory extends CntrValidatorFactory<OutboundReconTarget> {
}
