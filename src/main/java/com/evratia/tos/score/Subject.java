package com.evratia.tos.score;

/**
 * 평가 대상은 다양한 형태가 가능하다.
 */
public interface Subject {

	/**
	 * Name used to identify the subject being evaluated.
	 */
	String getName();
}
