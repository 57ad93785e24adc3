package com.evratia.tos.document.validator.inbound;

import com.evratia.tos.document.validator.ShipValidatorFactory;

/**
 * 수입 SHIP 문서 유효성 점검 팩토리
 * 
 */
public interface InboundShipValidatorFactory extends ShipValidatorFactory<InboundTarget> {

}
