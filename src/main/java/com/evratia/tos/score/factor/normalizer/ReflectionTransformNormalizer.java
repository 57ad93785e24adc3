/*
 * Wraps another Normalizer and returns 1 minus its result, reversing the delegate's ordering.
 */
package com.evratia.tos.score.factor.normalizer;

import com.evratia.tos.score.FactorRawValue;
import com.evratia.tos.score.Normalizer;

/**
 * delegate Normailzer에 의해 생성된 정규화값을 도치.
 *
 */
public class ReflectionTransformNormalizer implements Normalizer {

	private Normalizer delegate;

	public ReflectionTransformNormalizer(Normalizer delegate) {
		this.delegate = delegate;
	}

	@Override
	public void addRawValue(FactorRawValue factorRawValue) {
		// Values must reach the delegate so its collected state, such as a max, matches what
		// normalize sees.
		delegate.addRawValue(factorRawValue);
	}

	@Override
	public double normalize(FactorRawValue factorRawValue) {
		double nmlValue = delegate.normalize(factorRawValue);

		// A delegate result of 0.25 becomes 0.75; [0, 1] maps onto [1, 0].
		return 1 - nmlValue;
	}

	@Override
	public String toString() {
		return "ReflectionTransformNormalizer [delegate=" + delegate + "]";
	}
}
