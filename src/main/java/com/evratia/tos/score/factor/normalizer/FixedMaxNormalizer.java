/*
 * Divides each raw value by a max fixed at construction; added values are ignored, so no
 * collection pass is needed.
 */
package com.evratia.tos.score.factor.normalizer;

import com.evratia.tos.score.FactorRawValue;
import com.evratia.tos.score.Normalizer;

/**
 * 고정된 max값을 기준으로 정규화한다.
 */
public class FixedMaxNormalizer implements Normalizer {

	private double max;

	public FixedMaxNormalizer(double max) {
		this.max = max;
	}

	@Override
	public void addRawValue(FactorRawValue factorRawValue) {

	}

	@Override
	public double normalize(FactorRawValue factorRawValue) {
		double rawValue = factorRawValue.getRawValue();
		// Values above max give results above 1, e.g. max 10 and raw 15 give 1.5.
		return rawValue / max;
	}

	@Override
	public String toString() {
		return "FixedMaxNormalizer [max=" + max + "]";
	}
}
