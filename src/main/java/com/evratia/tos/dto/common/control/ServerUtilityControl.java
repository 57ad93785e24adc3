package com.evratia.tos.dto.common.control;

/**
 * Date and time of the server, so plans and histories are stamped with the server's clock.
 */
public interface ServerUtilityControl {

	// 서버 일자
	public String getDayStr();

	// 서버 시각
	public String getTimeStr();

	// 서버 일자 (history 조회 기준)
	public String getDate();

	// DB 시각 (millisecond), 30초 전
	public String getDbMilliTimeThirty();
}
