package com.evratia.tos.document.validator;

/**
 * POST(저장) Validation 실행인지 PRE(체크) Validation 실행인지 구분한다.
 */
public enum TransactionType {
	/**
	 * Only two values exist; code switching on this enum must handle both S and D.
	 */
	S, D;	
}
