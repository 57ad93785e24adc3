/*
 * Declares a weighted scoring equation: factors are registered by id, each Subject is evaluated
 * into a RawScore, and lists of raw scores are normalized into sorted-capable Scores.
 */
package com.evratia.tos.score;

import java.util.List;
import java.util.Set;

public interface Equation {
	String getName();

	void addFactor(final String id, final Factor factor);

	RawScore evaluate(final Subject subject);

	List<Score> normalize(final List<RawScore> rawScores);

	/**
	 * Variant of normalize that also takes a Logable, whose isLogable check is made per RawScore.
	 */
	List<Score> normalize(final List<RawScore> rawScores, Logable isLoggable);

	EquationContext getContext();

	List<RawScore> revaluate(List<RawScore> results, Subject subject);

	String getNextFactorId();

	List<Score> evaluate(String equationId, List<Subject> subjectList);
	
	long getRemainedWeightSum();
	
	long getWeightSumExcept4Input(Set<String> skip);
	
	/**
	 * 로깅설정여부 반환.
	 */
	boolean isLogging();
	
	/**
	 * 대상객체 로깅 최종 평가치를 반환.
	 * @param subject
	 */
	RawScore evaluate4Logging(final Subject subject);
}
