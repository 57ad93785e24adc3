package com.evratia.tos.score;

/**
 * A factor that can recompute a subject's value when its state has changed, instead of a full
 * evaluation.
 */
public interface HkFactor extends Factor {
	
	
	/**
	 * 이전 정보와 비교해서 현재의 정보에 대한 재평가가 필요한지 판단
	 * prevSubject 이전의 정보 
	 * currentSubject 현재의 정보
	 * @param prevSubject
	 * @param currentSubject
	 */
	boolean needRevaluate(Subject prevSubject, Subject currentSubject);
	
	/**
	 *  Subject 재평가가 필요한 경우
	 * @param subject
	 * @param context
	 */
	double revaluate(Subject subject, EquationContext context);
}
