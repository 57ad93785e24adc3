/*
 * Maps raw values from a fixed [min, max] range linearly onto [0, 1]; added values are ignored.
 */
package com.evratia.tos.score.factor.normalizer;

import com.evratia.tos.score.FactorRawValue;
import com.evratia.tos.score.Normalizer;

/**
 * 고정된 min ~ max값 기준의 정규화
 */

public class FixedMinMaxNormalizer implements Normalizer {

	private double min;
	private double max;
	private double shiftedMax;

	public FixedMinMaxNormalizer(double min, double max) {

		// Bounds may come in either order: (10, 2) becomes min 2, max 10.
		if (min > max) {
			double x = min;
			min = max;
			max = x;
		}

		this.min = min;
		this.max = max;

		this.shiftedMax = max - min;
	}

	@Override
	public void addRawValue(FactorRawValue factorRawValue) {

	}

	@Override
	public double normalize(FactorRawValue factorRawValue) {
		double rawValue = factorRawValue.getRawValue();
		// Out-of-range values throw rather than yield results outside [0, 1].
		if (rawValue < min || rawValue > max) {
			throw new RuntimeException("Out of range : Normalizing value[" + rawValue
					+ "] must be between Min[" + min
					+ "] and Max[" + max + "].");
		}

		if (shiftedMax == 0) {
			return 0;
		}

		rawValue -= min;

		// With min 2 and max 10, raw 6 gives (6 - 2) / 8 = 0.5.
		return rawValue / shiftedMax;
	}

	@Override
	public String toString() {
		return "FixedMinMaxNormalizer [min=" + min
				+ ", max=" + max
				+ ", shiftedMax=" + shiftedMax + "]";
	}
}
