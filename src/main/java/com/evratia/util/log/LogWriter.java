/*
 * Static helpers that fetch the log4j logger of the given class on every call and write one
 * message at error, warn or info level; logTracking puts the tracking name in square brackets
 * before the message and logs at info. Nothing is kept between calls, so they may come in any
 * order.
 */
package com.evratia.util.log;

import org.apache.log4j.Logger;

/**
 * Writes tracking messages to the log4j logger of the calling class.
 */
public class LogWriter {

	public static void errorTracking(Class<?> clazz, String message) {
		Logger.getLogger(clazz).error(message);
	}

	public static void errorTracking(Class<?> clazz, String message, Throwable t) {
		Logger.getLogger(clazz).error(message, t);
	}

	public static void warnTracking(Class<?> clazz, String message) {
		Logger.getLogger(clazz).warn(message);
	}

	public static void infoTracking(Class<?> clazz, String message) {
		Logger.getLogger(clazz).info(message);
	}

	/**
	 * Logs a message under a tracking name, e.g. "[Time_Yard_Layout_View] [Response Time] : 0.5(sec)".
	 */
	public static void logTracking(Class<?> clazz, String trackingName, String message) {
		Logger.getLogger(clazz).info("[" + trackingName + "] " + message);
	}
}
