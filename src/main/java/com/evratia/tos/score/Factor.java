/*
 * Weighted term: scores a Subject in an EquationContext and supplies its Normalizer.
 */
package com.evratia.tos.score;

public interface Factor {

	long getWeight();

	double evaluate(Subject subject, EquationContext context);

	Normalizer createNormalizer();
}
