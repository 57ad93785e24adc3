package com.evratia.tos.app.preferences;

/**
 * Month offsets are signed: the past window is negative, so adding it to a date moves back 24
 * months; the two string values are keys for the active vessel and voyage.
 */
public class PreferenceConstants {

	public static final String LANGUAGE_KEY = "LANGUAGE_KEY";

    /**
     * [사용자 화면기준] 항차 조회 과거 월
     */
	public static final int USER_VOYAGE_PAST_MONTH = -24;
	
	/**
	 * [사용자 화면기준] 항차 조회 미래 월
	 */
	public static final int USER_VOYAGE_FUTURE_MONTH = 3;
	
	/**
	 * 화면기준 ACTIVE 선박코드
	 */
	public static final String ACTIVE_VESSEL = "ACTIVE_VESSEL";
	
	
	/**
	 * 화면기준 ACTIVE 항차
	 */
	public static final String ACTIVE_VOYAGE = "ACTIVE_VOYAGE";
}
