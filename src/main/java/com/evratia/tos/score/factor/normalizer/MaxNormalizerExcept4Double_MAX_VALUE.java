/*
 * Scales raw values by the largest absolute value added, leaving Double.MAX_VALUE out of that max
 * and mapping it to 1.
 */
package com.evratia.tos.score.factor.normalizer;

import com.evratia.tos.score.FactorRawValue;
import com.evratia.tos.score.Normalizer;

/**
 * Double.MAX_VALUE를 제외한 절대값의 max를 기준으로 정규화한다.
 * Double.MAX_VALUE는 1로 정규화한다.
 */
public class MaxNormalizerExcept4Double_MAX_VALUE implements Normalizer {

	private double max;

	@Override
	public void addRawValue(FactorRawValue factorRawValue) {
		double rawValue = factorRawValue.getRawValue();
		
		rawValue = Math.abs(rawValue);
		if(rawValue == Double.MAX_VALUE) {
			return;
		}
		
		if (max < rawValue) {
			max = rawValue;
		}
	}

	@Override
	public double normalize(FactorRawValue factorRawValue) {
		double rawValue = factorRawValue.getRawValue();
		
		// With max 0 (only zeros or Double.MAX_VALUE added), Double.MAX_VALUE gives 1 and anything
		// else 0.
		if (max == 0 && rawValue == Double.MAX_VALUE) {
			return 1;
		}
		else if (max == 0 && rawValue != Double.MAX_VALUE) {
			return 0;
		}
		
		if(rawValue == Double.MAX_VALUE) {
			// Substituting max makes Double.MAX_VALUE come out as exactly 1; otherwise max 4 and
			// raw 2 give 0.5.
			rawValue = max;
		}
		
		return rawValue / max;
	}
	
	public double getMax() {
		return max;
	}
	
	@Override
	public String toString() {
		return "MaxNormalizerExcept4Double_MAX_VALUE [max=" + max + "]";
	}
}
