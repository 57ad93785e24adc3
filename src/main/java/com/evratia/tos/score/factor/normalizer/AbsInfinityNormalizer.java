/*
 * Scales by the largest finite absolute value; infinities stay out of that max and map to -1 or 1.
 * Once any infinity is added, the divisor grows by incrementFromMax, so with a positive increment
 * the largest finite value maps below the ±1 given to infinities.
 */
package com.evratia.tos.score.factor.normalizer;

import com.evratia.tos.score.FactorRawValue;
import com.evratia.tos.score.Normalizer;

/**
 * 절대값의 max를 기준으로 정규화한다. 음의 무한대는 -1, 양의 무한대는 1로 정규화하며,
 * 무한대가 존재하면 max에 incrementFromMax를 더한 값을 기준으로 한다.
 */
public class AbsInfinityNormalizer implements Normalizer {

	private double max;
	private double incrementFromMax;
	private boolean hasInfinity = false;

	public AbsInfinityNormalizer(double incrementFromMax) {
		// A negative increment is rejected, since it would shrink the divisor below max.
		if (incrementFromMax < 0) {
			throw new RuntimeException(
					"The parameter 'incrementFromMax' must be positive value or zero.");
		}
		this.incrementFromMax = incrementFromMax;
	}

	@Override
	public void addRawValue(FactorRawValue factorRawValue) {
		double rawValue = factorRawValue.getRawValue();
		// Infinities only set the flag; letting them into max would make every finite value
		// normalize to 0.
		if (Double.NEGATIVE_INFINITY == rawValue
				|| Double.POSITIVE_INFINITY == rawValue) {
			hasInfinity = true;

		} else {
			rawValue = Math.abs(rawValue);

			if (max < rawValue) {
				max = rawValue;
			}
		}

	}

	@Override
	public double normalize(FactorRawValue factorRawValue) {
		double rawValue = factorRawValue.getRawValue();

		if (Double.NEGATIVE_INFINITY == rawValue) {
			return -1;
		} else if (Double.POSITIVE_INFINITY == rawValue) {
			return 1;
		}

		double max = getMax();
		if (max == 0)
			return 0;

		return rawValue / max;
	}

	private double getMax() {
		if (hasInfinity) {
			// With max 6 and increment 2 after an infinity was added, a raw 6 normalizes to 6 / 8
			// = 0.75.
			return max + incrementFromMax;
		}

		return max;
	}

	@Override
	public String toString() {
		return "AbsInfinityNormalizer [max=" + max
				+ ", incrementFromMax=" + incrementFromMax
				+ ", hasInfinity=" + hasInfinity + "]";
	}
}
