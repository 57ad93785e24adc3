package com.evratia.tos.yard.housekeeping.job.log;

/**
 * HK Scheduling Job 수행 결과의 결과값을 설정한다.
 */
public enum HkJobResultType {
	/**
	 * 정상 종료를 위해 사용한다.
	 */
	SUCCESS,
	/**
	 * 정상은 아니지만 로직에 의도 한 패턴의 비정상 종료를 위해 사용한다.
	 * 예) HK 장표 접수시 상차 Full 2개 까지만 처리하겠다.
	 */
	FAIL,
	/**
	 * NullPointException, SQL EXECEPTION과 같은 비정상 종료를 위해 사용한다. 
	 */
	EXCEPTION
}
