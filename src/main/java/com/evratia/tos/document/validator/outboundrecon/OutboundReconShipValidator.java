package com.evratia.tos.document.validator.outboundrecon;

import com.evratia.tos.document.validator.ShipValidator;

/**
 * 선사 정보 유효성 검증 인터페이스
 */
public interface OutboundReconShipValidator extends ShipValidator<OutboundReconTarget> {
}
