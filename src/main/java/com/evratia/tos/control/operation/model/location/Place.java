package com.evratia.tos.control.operation.model.location;

/**
 * 장비의 위치 유형
 */

public enum Place {
	/**
	 * Reordering changes ordinal and compareTo results for any code that depends on them.
	 */
	FORE, // 선수
	AFTER, // 선미
	CENTER // 중앙
}
