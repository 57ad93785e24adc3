/*
 * Two-phase scaling: addRawValue collects values first, then normalize maps each one.
 */
package com.evratia.tos.score;

public interface Normalizer {

	void addRawValue(FactorRawValue rawValue);

	double normalize(FactorRawValue rawValue);
}
