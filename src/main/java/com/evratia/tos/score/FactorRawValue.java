/*
 * One factor's unnormalized value for one Subject, keyed by factor id.
 */
package com.evratia.tos.score;

public interface FactorRawValue {

	String getFactorId();

	double getRawValue();

	Subject getSubject();
}
