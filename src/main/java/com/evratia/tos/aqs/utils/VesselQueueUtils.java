package com.evratia.tos.aqs.utils;

/**
 * Queue ids are read as "<bay><H or D>-<rest>"; an id without a dash, or with an empty part,
 * throws.
 */
public class VesselQueueUtils {

	
	/**
	 *   queueId에서 추출정보
	 * @param queueId
	 * @return
	 */
	public static String extractBay(String queueId) {
		String[] qInfos = queueId.split("-");
		// Drops the last character of the first part, so "12D-A1" gives "12".
		return qInfos[0].substring(0, qInfos[0].length() - 1);
	}

	/**
	 * queueId에서 추출정보
	 * @param queueId
	 * @return
	 */
	public static boolean isDeck(String queueId) {
		String[] qInfos = queueId.split("-");
		String holdDeck = qInfos[0].substring(qInfos[0].length() - 1);
		// Only "D" counts as deck; any other final letter is hold.
		if ("D".equals(holdDeck))
			return true;
		return false;
	}

	
	/**
	 * 지정된 queue id에서 원queue id 추출
	 * @param queueId
	 * @return
	 */
	public static String getOriginalQueue(String queueId) {
		// Needs a second part of at least one character, or it throws.
		String[] qInfos = queueId.split("-");
		return qInfos[0] + "-" + qInfos[1].substring(0, 1);
	}

}
