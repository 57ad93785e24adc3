/*
 * Scales raw values by the largest absolute value added, so added values land in [-1, 1]; every
 * value must pass through addRawValue before normalize is called.
 */
package com.evratia.tos.score.factor.normalizer;

import com.evratia.tos.score.FactorRawValue;
import com.evratia.tos.score.Normalizer;

/**
 * 정규화의 기준이 음수, 양수 동시에 존재 가능한 경우에 대해서 절대값을 취하고 max값을 기준으로 정규화한다.
 */
public class AbsGeneralNormalizer implements Normalizer {

	/**
	 * Largest absolute raw value so far; starts at 0, which normalize answers with 0.
	 */
	private double max;

	@Override
	public void addRawValue(FactorRawValue factorRawValue) {
		double rawValue = factorRawValue.getRawValue();

		rawValue = Math.abs(rawValue);

		if (max < rawValue) {
			max = rawValue;
		}

	}

	@Override
	public double normalize(FactorRawValue factorRawValue) {
		double rawValue = factorRawValue.getRawValue();

		if (max == 0)
			return 0;

		// Sign is kept: with max 8, a raw -4 gives -0.5.
		return rawValue / max;
	}

	public double getMax() {
		return max;
	}

	@Override
	public String toString() {
		return "AbsGeneralNormalizer [max=" + max + "]";
	}
}
