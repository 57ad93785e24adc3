package com.evratia.tos.yard.housekeeping;

/**
 * Selects where the job's input comes from: distributed information or a live request.
 */
public enum HkJobType {
	AUTO,		// 배포된 정보로
	MANUAL		// 실시간 요청정보로
}
