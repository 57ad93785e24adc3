package com.evratia.tos.control.operation.model.location;

/**
 * 장소의 유형
 */


public enum LocationType {
	/**
	 * Listed first so it takes ordinal 0; adding constants before it shifts every ordinal.
	 */
	UNDEFINED,
	VESSEL,	//선박
	YARD, //CY
	RAIL, // 철도
	TPW, //Truck Pool 입구
	TPL, //Truck Pool 출구
	IP, //장치장 입구
	AP, //장치장 출구
	LANE, // 게이트 레인
	GATE,
	XRAY, // XRAy
	TRANSPORT // 차량
}
