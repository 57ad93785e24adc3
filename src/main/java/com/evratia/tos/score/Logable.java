package com.evratia.tos.score;

/**
 * 특정 기준에 따라 Rawscore를 로깅할지 판단하기 위한 인터페이스 
 *
 */
public interface Logable {

	/**
	 * 점수에 따라 로깅할지 여부
	 * 
	 * @param rawScore
	 * @return true : 로그로 남김, false : 로그로 남기지 않음
	 */
	boolean isLogable(final RawScore rawScore);
}
