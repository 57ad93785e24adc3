/*
 * Shared constants: a language preference key string and two signed month offsets.
 */
package com.evratia.tos.app.preferences;


public class PreferenceConstants {

	public static final String LANGUAGE_KEY = "LANGUAGE_KEY";
	
	public static final int USER_VOYAGE_PAST_MONTH = -24;
	public static final int USER_VOYAGE_FUTURE_MONTH = 3;

}
