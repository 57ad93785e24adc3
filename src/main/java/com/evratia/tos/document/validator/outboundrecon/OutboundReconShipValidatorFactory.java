package com.evratia.tos.document.validator.outboundrecon;

import com.evratia.tos.document.validator.ShipValidatorFactory;

/**
 * 선사정보 유효성 검증 인터페이스
 */
public interface OutboundReconShipValidatorFactory extends ShipValidatorFactory<OutboundReconTarget> {
}
